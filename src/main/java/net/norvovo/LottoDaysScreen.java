/*
 * Takes a number of draws from 1 to 30, fetches the matching statistic for the current province,
 * and shows the downloaded text on the shared TextScreen. The form holds a text field and a stats
 * item. Selecting the field opens a numeric text box whose answer returns as an "onTextBox"
 * action. Selecting the item checks the number and starts the request, and the result or a cancel
 * comes back through onAction while the download dialog is open.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.DataNode;
import unnamed.DownloadDialog;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.ListItem;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.TextField;
import unnamed.Texts;
import unnamed.Theme;

public final class LottoDaysScreen extends Screen implements ScreenListener{

    private Form menu;
    /**
     * Set once by getInstance; the constructor is private.
     */
    private static LottoDaysScreen instance;
    private TextField inputField;

    private LottoDaysScreen() {
        setTitle("Trong vòng");
        super.setListener(this);
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        inputField = new TextField("(1-30) lần xổ", "");
        ListItem statsItem = new ListItem("Thống kê", Theme.statsIcon, 1);
        menu.add(inputField);
        menu.add(statsItem);
        menu.layoutItems();
        menu.refresh();
        setLeftCommand(new Command(0, Texts.get("COMMON_SELECT")));
        setRightCommand(new Command(2, Texts.get("COMMON_BACK")));
    }

    public void onResize(int w) {
        super.onResize(w);
        if (menu != null) {
            menu.resize();
        }
    }

    public void onEnter() {

    }

    public void onCommand(CommandEvent c) {
        if (c.getSource() instanceof Command) {
            if (((Command) c.getSource()).getId() == 0) {
                // Rather than acting itself, the select command hands key code -16 to the form's
                // own key handling.
                menu.handleKey(-16);
            } else if (((Command) c.getSource()).getId() == 2) {
                Application.instance.getNavigator().show(ProvinceMenuScreen.getInstance());
            }
        }
    }

    public void paintItem(Graphics graph, boolean selected) {
        menu.paint(graph);
    }

    public boolean onKeyPressed(int key) {
        if (super.onKeyPressed(key))
            return true;
        if (menu.handleKey(key))
            return true;
        return false;
    }

    public static LottoDaysScreen getInstance() {
        if (instance == null) {
            instance = new LottoDaysScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object param[]) {
        if (actionId.equals("select")) {
            if (param[0] instanceof TextField) {
                // The text box opens with id "enternum"; its reply carries "Ok" in param[1] and
                // the typed text in param[2].
                Application.instance.getTextInput().open("So ngay(1-30)", "", "enternum", javax.microedition.lcdui.TextField.NUMERIC, 2);
                return;
            } else {
                int draws = 0;
                // An empty field skips parsing and falls through to the error dialog, as does any
                // number outside 1 to 30.
                if (inputField.getText().length() > 0) {
                    draws = Integer.parseInt(inputField.getText());
                    if (draws > 0 && draws < 31) {
                        // For 7 draws in province 3 this builds "getlottogan/7/3".
                        String link = "getlottogan/" + draws + "/" + AppState.provinceId;
                        request(link, "GET", null, true);
                        return;
                    }
                }

                dialog = UiHelper.showDialog("Vui lòng nhập số ngày hợp lệ (từ 0 đến 30)", this, "", "", Texts.get("COMMON_CLOSE"), "close");
            }
        } else if ("onTextBox".equals(actionId)) {
            if ("Ok".equals(param[1])) {
                inputField.setText((String) param[2]);
                return;
            }
        } else if (actionId.equals("download_completed")) {
            // The result is read from the dialog before closeDialog runs.
            DataNode result = ((DownloadDialog) dialog).getResult();
            closeDialog();
            TextScreen.getInstance().setTitle("Cặp số chưa về");
            // Setting this screen as previous lets TextScreen lead back here.
            TextScreen.getInstance().setPrevious(this);
            TextScreen.getInstance().setContent(result.getString(), "\n");
            Application.instance.getNavigator().show(TextScreen.getInstance());
            return;
        } else if ("close".equals(actionId)) {
            closeDialog();
            return;
        } else if (actionId.equals("download_canceled")) {
            closeDialog();
        }
    }
}
