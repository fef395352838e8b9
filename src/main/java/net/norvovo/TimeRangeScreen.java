package net.norvovo;

import net.norvovo.controller.Application;
import unnamed.DownloadDialog;

/**
 * Singleton menu of draw counts. It fetches pair statistics for the pair typed on PairStatsScreen
 * and shows the answer on ResultScreen.
 */
public final class TimeRangeScreen extends FormScreen {

    private static final String[] DRAWS = {"10", "20", "30", "60"};
    private static TimeRangeScreen instance;
    /**
     * Index into DRAWS of the last chosen row.
     */
    public int rangeIndex;

    private TimeRangeScreen() {
        super("Số lần xổ gần nhất", DRAWS);
    }

    public static TimeRangeScreen getInstance() {
        if (instance == null) {
            instance = new TimeRangeScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        if (actionId.equals("select")) {
            rangeIndex = selectedId();
            // Pair "27", row 2 and provinceId 1 give "getpairstats/27/30/1".
            request("getpairstats/" + PairStatsScreen.getInstance().pairInput.getText() + "/" + DRAWS[rangeIndex]
                    + "/" + AppState.provinceId, "GET", true);
        } else if (actionId.equals("download_completed")) {
            // The result is read before closeDialog drops the download dialog.
            ResultScreen.getInstance().setResult(((DownloadDialog) dialog).getResult().getString());
            closeDialog();
            Application.instance.getNavigator().show(ResultScreen.getInstance());
        } else {
            super.onAction(actionId, param);
        }
    }
}
