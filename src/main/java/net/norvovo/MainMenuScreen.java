/*
 * Root menu and singleton. Each row index picks a screen or an action, and the right soft key
 * carries the quit command with id 2.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import unnamed.*;

public final class MainMenuScreen extends FormScreen {

    private static MainMenuScreen instance;

    private MainMenuScreen() {
        super("Xổ số", new String[]{"Xổ số miền Nam", "Xổ số miền Bắc", "Thống kê", "Số lộc", "Danh sách số",
            "Ứng dụng", Texts.get("MMENU_SHARE"), "Gửi lời mời"});
        setRightCommand(new Command(2, Texts.get("COMMON_QUIT")));
    }

    public static MainMenuScreen getInstance() {
        if (instance == null) {
            instance = new MainMenuScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        // Actions other than "select" map to -1 and go to FormScreen's default handling.
        int id = actionId.equals("select") ? selectedId() : -1;
        if (id < 0) {
            super.onAction(actionId, param);
        } else if (id < 2) {
            AppState.lotteryType = id == 0 ? 1 : 5;
            ProvinceScreen.getInstance().reloadList();
            Application.instance.getNavigator().show(ProvinceScreen.getInstance());
        } else if (id < 5) {
            NumberSendScreen.mode = id - 2;
            NumberSendScreen.getInstance().reloadList();
            Application.instance.getNavigator().show(NumberSendScreen.getInstance());
        } else if (id == 5) {
            Application.instance.getNavigator().show(AppsMenuScreen.getInstance());
        } else if (id == 6) {
            Application.instance.getNavigator().show(ShareScreen.getInstance());
        } else {
            new ShareSendThread(this).start();
        }
    }

    // Lets the worker threads replace this screen's dialog.
    static void setDialog(MainMenuScreen screen, Dialog dialog) {
        screen.dialog = dialog;
    }
}
