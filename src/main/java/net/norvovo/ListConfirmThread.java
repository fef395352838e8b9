/*
 * Sends the "XS DS" SMS to the service number off the key-event thread, then shows
 * DownloadListScreen. If sending throws, the owner gets a dialog with the error message and a
 * Close button.
 */
package net.norvovo;

import net.norvovo.controller.*;
import unnamed.*;

final class ListConfirmThread extends Thread {

    private NumberSendScreen owner;

    ListConfirmThread(NumberSendScreen owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            Dialog.sendMessage(AppState.serviceNumber, "XS DS", -1);
            Application.instance.getNavigator().show(DownloadListScreen.getInstance());
        } catch (Exception e) {
            NumberSendScreen.setDialog(owner, UiHelper.showDialog(Texts.get("SHARE_FAIL") + ": " + e.getMessage(), owner, "", "", Texts.get("COMMON_CLOSE"), "close"));
        }
    }
}
