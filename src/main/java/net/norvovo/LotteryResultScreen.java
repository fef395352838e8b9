/*
 * Singleton text screen that downloads the results for AppState.provinceId and shows the server's
 * text, one line per newline.
 */
package net.norvovo;

import unnamed.DownloadDialog;

public final class LotteryResultScreen extends TextScreen {

    private static LotteryResultScreen instance;

    private LotteryResultScreen() {
        setTitle("Kết quả xổ số");
    }

    public static LotteryResultScreen getInstance() {
        if (instance == null) {
            instance = new LotteryResultScreen();
        }
        return instance;
    }

    public void clearData() {
        setContent("", "");
    }

    public void loadData() {
        // A provinceId of 2 requests "getresult/2". The download dialog answers with
        // "download_completed".
        request("getresult/" + AppState.provinceId, "GET", true);
    }

    public void onAction(String actionId, Object[] param) {
        if (actionId.equals("download_completed")) {
            // The result must be taken before closeDialog drops the dialog that holds it.
            setContent(((DownloadDialog) dialog).getResult().getString(), "\n");
            closeDialog();
        } else {
            super.onAction(actionId, param);
        }
    }
}
