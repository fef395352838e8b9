/*
 * Lets the user enter a phone number and a message, which starts out as demo text, and sends them
 * through a ShareMessageThread. Selecting a field opens a text box with its own id, and the reply
 * comes back as "onTextBox" and is routed by that id into the matching field. The worker thread
 * gets this screen and can replace its dialog through setDialog; the static getters expose both
 * fields to other classes in the package.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.Dialog;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.TextField;
import unnamed.Texts;
import unnamed.Theme;

public final class ShareScreen extends Screen implements ScreenListener {

    private Form menu;
    private TextField phoneField;
    private TextField messageField;
    /**
     * Typed as Screen, which is also what getInstance returns.
     */
    private static Screen instance;

    private ShareScreen() {
        setTitle(Texts.get("MMENU_SHARE"));
        setLeftCommand(new Command(1, Texts.get("SHARE_SEND")));
        setRightCommand(new Command(0, Texts.get("COMMON_BACK")));

        super.setListener(this);
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        phoneField = new TextField(Texts.get("SHARE_PHONE"), "");
        messageField = new TextField(Texts.get("SHARE_TEXT"), Texts.get("SHARE_DEMO"));
        menu.add(phoneField);
        menu.add(messageField);
         menu.layoutItems();
        menu.refresh();
    }

    public void onResize(int w) {
        super.onResize(w);
        if (menu != null) {
            menu.resize();
        }
    }

    public void onCommand(CommandEvent c) {
        if (c.getSource() instanceof Command) {
            switch (((Command) c.getSource()).getId()) {
                case 0:
                    Application.instance.getNavigator().show(MainMenuScreen.getInstance());
                    break;
                case 1:
                    // Sending runs on a new thread, which gets this screen as its argument.
                    new ShareMessageThread(this).start();
                    break;
            }
        }
    }

    public void paintItem(Graphics g, boolean selected) {
        menu.paint(g);
    }

    public boolean onKeyPressed(int key) {
        if (super.onKeyPressed(key)) {
            return true;
        }

        if (menu.handleKey(key)) {
            return true;
        }
        return false;
    }

    public static Screen getInstance() {
        if (instance == null) {
            instance = new ShareScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        if (actionId.equals("select")) {
            if (param[0] instanceof TextField) {
                TextField inputField = (TextField) param[0];
                // Fields are matched by identity, not by label.
                if (inputField == phoneField) {
                    Application.instance.getTextInput().open("So dien thoai", "", "share_phone", javax.microedition.lcdui.TextField.PHONENUMBER);
                    return;
                } else if (inputField == messageField) {
                    // The message box opens with the current text so it can be edited instead of
                    // retyped.
                    Application.instance.getTextInput().open("Loi gioi thieu", messageField.getText(), "share_message", javax.microedition.lcdui.TextField.ANY);
                }

            }
        } else if ("onTextBox".equals(actionId)) {
                String textBoxId = (String) param[0];
                // Replies without "Ok" in param[1] leave both fields unchanged.
                if ("share_phone".equals(textBoxId) && "Ok".equals(param[1])) {
                    phoneField.setText((String) param[2]);
                    // The form is refreshed so it redraws with the new text.
                    menu.refresh();
                    return;
                } else if ("share_message".equals(textBoxId) && "Ok".equals(param[1])) {
                    messageField.setText((String) param[2]);
                    menu.refresh();
                    return;
                }
            } else if (actionId.equals("close")) {
                closeDialog();
            }
    }

    /**
     * Gives other classes in the package access to the private message field.
     */
    static TextField getMessageField(ShareScreen screen) {
        return screen.messageField;
    }

    /**
     * Gives other classes in the package access to the private phone field.
     */
    static TextField getPhoneField(ShareScreen screen) {
        return screen.phoneField;
    }

    // Lets the worker threads replace this screen's dialog.
    static void setDialog(ShareScreen screen, Dialog dialog) {
        screen.dialog = dialog;
    }
}
