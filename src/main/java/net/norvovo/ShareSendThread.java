/*
 * Sends the stored share content to the stored share number off the caller's thread, then shows
 * the download list, or on failure sets an error dialog on the owning menu screen.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Dialog;
import unnamed.Texts;

final class ShareSendThread extends Thread {

    private MainMenuScreen owner;

    ShareSendThread(MainMenuScreen owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            Dialog.sendMessage(AppState.shareNumber, AppState.shareContent, -1);
            Application.instance.getNavigator().show(DownloadListScreen.getInstance());
        } catch (Exception e) {
            // Any exception lands here, including one from navigation after the send completed.
            MainMenuScreen.setDialog(owner, UiHelper.showDialog(Texts.get("SHARE_FAIL"), MainMenuScreen.getInstance(), "", "", Texts.get("COMMON_CLOSE"), "close"));
        }
    }
}
