/*
 * One shared text box that screens open with a title, starting text, id and constraints. Either
 * command shows the navigator's current screen again and gives that screen's listener the id, Ok
 * or Cancel, and the typed text, so a screen tells replies apart by id.
 */
package unnamed;

import javax.microedition.lcdui.*;
import javax.microedition.lcdui.Command;

// The phone's text box: OK or Cancel goes back and sends "onTextBox" to the current screen.
public final class TextInput extends TextBox implements CommandListener {

    private static TextInput instance;
    Command ok = new Command("OK", Command.OK, 1);
    private String id;

    private TextInput() {
        super("", "", 500, javax.microedition.lcdui.TextField.ANY);
        addCommand(ok);
        addCommand(new Command(Texts.get("COMMON_CANCEL"), Command.CANCEL, 1));
        setCommandListener(this);
    }

    public static TextInput getInstance() {
        if (instance == null) {
            instance = new TextInput();
        }
        return instance;
    }

    public void open(String title, String text, String id, int constraints) {
        open(title, text, id, constraints, 500);
    }

    public void open(String title, String text, String id, int constraints, int maxSize) {
        this.id = id;
        setTitle(title);
        // The old text is cleared before the new constraints and size apply, and the new text is
        // set after them, so MIDP throws if the new text breaks them.
        setString("");
        setConstraints(constraints);
        setMaxSize(maxSize);
        setString(text);
        Navigator.display.setCurrent(this);
    }

    public void commandAction(Command c, Displayable d) {
        Navigator navigator = Navigator.getInstance();
        navigator.show(navigator.current);
        navigator.current.listener.onAction("onTextBox", new Object[]{id, c == ok ? "Ok" : "Cancel", getString()});
    }
}
