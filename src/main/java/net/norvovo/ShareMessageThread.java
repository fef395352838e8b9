/*
 * Sends the text of the owner's message field to the number in its phone field, off the key-event
 * thread. The owner then gets a dialog saying sent or failed; the cause of a failure is not shown.
 */
package net.norvovo;

import net.norvovo.controller.UiHelper;
import unnamed.*;

final class ShareMessageThread extends Thread {

    private ShareScreen owner;

    ShareMessageThread(ShareScreen owner) {
        this.owner = owner;
    }

    public void run() {
        String message = "Đã gửi lời giới thiệu";
        try {
            Dialog.sendMessage(ShareScreen.getPhoneField(owner).getText(), ShareScreen.getMessageField(owner).getText(), -1);
        } catch (Exception e) {
            message = Texts.get("SHARE_FAIL");
        }
        ShareScreen.setDialog(owner, UiHelper.showDialog(message, owner, "", "", Texts.get("COMMON_CLOSE"), "close"));
    }
}
