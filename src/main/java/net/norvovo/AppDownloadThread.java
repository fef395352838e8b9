/*
 * Sends the SMS order for the app focused in an AppListScreen, off the key-event thread, then
 * reports to the owner screen. The owner gets its result dialog before its onAction hears
 * "download_completed" or "download_error", so the handler can already see that dialog.
 */
package net.norvovo;

import net.norvovo.controller.UiHelper;
import unnamed.*;

final class AppDownloadThread extends Thread {

    private AppListScreen owner;

    AppDownloadThread(AppListScreen owner) {
        this.owner = owner;
    }

    public void run() {
        // The focused row has to be an AppItem, or the cast throws before the try. Its info gives
        // the target number dauSo and the message text cuPhap.
        AppInfo info = ((AppItem) AppListScreen.getAppList(owner).focused).info;
        try {
            Dialog.sendMessage(info.dauSo, info.cuPhap, -1);
            AppListScreen.setDialog(owner, UiHelper.showDialog("Đã gửi yêu cầu tải " + info.name, owner, "", "", Texts.get("COMMON_CLOSE"), "close"));
            owner.onAction("download_completed", null);
        } catch (Exception e) {
            AppListScreen.setDialog(owner, UiHelper.showDialog(Texts.get("SHARE_FAIL") + ": " + e.getMessage(), owner, Texts.get("COMMON_CLOSE"), "close", "", ""));
            owner.onAction("download_error", null);
        }
    }
}
