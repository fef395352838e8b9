/*
 * Singleton menu that fetches the app catalogue for the chosen category and opens AppListScreen
 * with it. Its previous screen is the main menu.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import unnamed.DownloadDialog;

public final class AppsMenuScreen extends FormScreen {

    private static AppsMenuScreen instance;

    private AppsMenuScreen() {
        super("Ứng dụng", new String[]{"Trò chơi", "Tiện ích"});
        setPrevious(MainMenuScreen.getInstance());
    }

    public static AppsMenuScreen getInstance() {
        if (instance == null) {
            instance = new AppsMenuScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        if (actionId.equals("select")) {
            // The row index becomes the path; row 1 gives "getapps/1". The download dialog then
            // reports back here as "download_completed".
            request("getapps/" + selectedId(), "GET", true);
        } else if (actionId.equals("download_completed")) {
            AppListScreen appList = (AppListScreen) AppListScreen.getInstance();
            // The result is read from the download dialog before closeDialog clears that dialog.
            appList.loadApps(((DownloadDialog) dialog).getResult());
            closeDialog();
            Application.instance.getNavigator().show(appList);
        } else {
            super.onAction(actionId, param);
        }
    }
}
