/*
 * Sends "XS LOC " plus the given code to the service number off the key-event thread, then shows
 * the shared TextScreen. A failed send leaves the owner on screen with an error dialog instead.
 */
package net.norvovo;

import net.norvovo.controller.*;
import unnamed.*;

final class LuckyNumberSendThread extends Thread {

    private NumberSendScreen owner;
    private String code;

    LuckyNumberSendThread(NumberSendScreen owner, String code) {
        this.owner = owner;
        this.code = code;
    }

    public void run() {
        try {
            // A code of "ABC" gives the text "XS LOC ABC".
            Dialog.sendMessage(AppState.serviceNumber, "XS LOC " + code, -1);
            Application.instance.getNavigator().show(TextScreen.getInstance());
        } catch (Exception e) {
            NumberSendScreen.setDialog(owner, UiHelper.showDialog(Texts.get("SHARE_FAIL") + ": " + e.getMessage(), owner, "", "", Texts.get("COMMON_CLOSE"), "close"));
        }
    }
}
