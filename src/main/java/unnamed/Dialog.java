/*
 * Holds the dialog state that Navigator draws and Screen.onKeyPressed reads. It also has the
 * helper that sends a text SMS through the Wireless Messaging API.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.*;

// A message over the screen with up to two buttons, pressed by the soft keys.
public class Dialog {

    Screen screen;
    TextBlock text = new WrappedText();
    /**
     * Index 0 is the left soft key and 1 the right. An empty label disables that key.
     */
    String[] label = new String[2];
    String[] action = new String[2];
    /**
     * Sent as the only element of the parameter array with either button's action.
     */
    Object param;

    public Dialog(Screen screen, String message, String leftLabel, String leftAction, String rightLabel, String rightAction) {
        this.screen = screen;
        text.setText(message);
        // The width is 16 pixels narrower than the screen to leave room for the box that Navigator
        // draws around the text.
        text.setWidth(Theme.screenWidth - 16);
        label[0] = leftLabel;
        action[0] = leftAction;
        // The right button goes through setButton, which also resets param to null.
        setButton(rightLabel, rightAction, null);
    }

    public void setButton(String label, String action, Object param) {
        this.label[1] = label;
        this.action[1] = action;
        this.param = param;
    }

    public static void sendMessage(String number, String text, int port) throws IOException {
        MessageConnection c = (MessageConnection) Connector.open("sms://" + number + (port >= 0 ? ":" + port : ""));
        TextMessage message = (TextMessage) c.newMessage(MessageConnection.TEXT_MESSAGE);
        message.setPayloadText(text);
        c.send(message);
        c.close();
    }
}
