/*
 * Collects a two-character number pair, then hands off to TimeRangeScreen to pick the period. The
 * form holds a pair text field and a time item. Selecting the field opens a numeric text box whose
 * reply comes back as "onTextBox". Selecting the item checks the pair's length before moving on.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.ListItem;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.TextField;
import unnamed.Texts;
import unnamed.Theme;

public final class PairStatsScreen extends Screen implements ScreenListener{

    private Form menu;
    private static PairStatsScreen instance;
    /**
     * Package-private, unlike the other fields, so other classes in the package can read it.
     */
    TextField pairInput;

    private PairStatsScreen() {
        setTitle("TK cặp số");
        super.setListener(this);
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        pairInput = new TextField("Cặp số:", "");
        ListItem timeItem = new ListItem("Chọn thời gian", Theme.itemIcon, 1);

        menu.add(pairInput);
        menu.add(timeItem);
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

    public void paintItem(Graphics g, boolean selected) {
        menu.paint(g);
    }

    public boolean onKeyPressed(int key) {
        if (super.onKeyPressed(key))
            return true;
        if (menu.handleKey(key))
            return true;
        return false;
    }

    public static PairStatsScreen getInstance() {
        if(instance == null) {
            instance = new PairStatsScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        if (actionId.equals("select")) {
            // The reply's text box id is not checked, since this screen opens only one kind of
            // text box.
            if (param[0] instanceof TextField) {

                Application.instance.getTextInput().open("Nhap cap so", "", "enternum", javax.microedition.lcdui.TextField.NUMERIC, 2);
                return;

            } else {
                String pair = pairInput.getText();
                // Only the length is checked, so an empty field or a single character brings up
                // the error dialog.
                if (pair.length() != 2) {
                    dialog = UiHelper.showDialog("Vui lòng nhập cặp số hợp lệ", this, "", "", Texts.get("COMMON_CLOSE"), "close");
                    return;
                }
                TimeRangeScreen.getInstance().setPrevious(this);
                // The shared TimeRangeScreen instance gets its range index reset to 0 on every
                // visit, so a pick from an earlier visit does not carry over.
                TimeRangeScreen.getInstance().rangeIndex = 0;
                Application.instance.getNavigator().show(TimeRangeScreen.getInstance());
            }
        } else if ("onTextBox".equals(actionId)) {
            if ("Ok".equals(param[1])) {
                pairInput.setText((String) param[2]);
                return;
            }
        } else if ("close".equals(actionId)) {
            closeDialog();
            return;
        } else if (actionId.equals("download_canceled")) {
            closeDialog();
        }
    }
}
