/*
 * Singleton screen, and base of the other text screens, that shows one text block in a menu that
 * takes no focus. Up and down therefore scroll it by a line.
 */
package net.norvovo;

import unnamed.*;

public class TextScreen extends FormScreen {

    private static TextScreen instance;
    private TextBlock text = new WrappedText();

    protected TextScreen() {
        super("", new String[0]);
        setLeftCommand(null);
        menu.setFocusable(false);
        // Theme.screenWidth must already be set, which Application.startApp does before any screen
        // is built.
        text.setWidth(Theme.screenWidth);
        menu.add(text);
        setPrevious(MainMenuScreen.getInstance());
    }

    public static TextScreen getInstance() {
        if (instance == null) {
            instance = new TextScreen();
        }
        return instance;
    }

    // Shows content, one line per piece between separators ("" shows it as it is).
    public void setContent(String content, String separator) {
        // "a|b|c" with the separator "|" gives "a\nb\nc".
        StringBuffer lines = new StringBuffer();
        int i;
        while (separator.length() > 0 && (i = content.indexOf(separator)) >= 0) {
            lines.append(content.substring(0, i)).append('\n');
            content = content.substring(i + separator.length());
        }
        text.setText(lines.append(content).toString());
        // Layout runs again because the text height may have changed.
        menu.layoutItems();
        menu.refresh();
    }
}
