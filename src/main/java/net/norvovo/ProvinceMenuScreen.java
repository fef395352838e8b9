/*
 * Singleton menu for the chosen province. Its title comes from AppState.provinceName, and its two
 * rows lead to LottoDaysScreen and PairStatsScreen.
 */
package net.norvovo;

import net.norvovo.controller.Application;

public final class ProvinceMenuScreen extends FormScreen {

    private static ProvinceMenuScreen instance;

    private ProvinceMenuScreen() {
        super("", new String[]{"Lô gan", "Thống kê cặp số"});
    }

    public static ProvinceMenuScreen getInstance() {
        if (instance == null) {
            instance = new ProvinceMenuScreen();
        }
        return instance;
    }

    /**
     * Runs on every show, so the title follows any province chosen since the last visit.
     */
    public void onEnter() {
        setTitle(AppState.provinceName);
    }

    public void onAction(String actionId, Object[] param) {
        // The route depends only on the selected row, not on actionId.
        if (selectedId() == 0) {
            Application.instance.getNavigator().show(LottoDaysScreen.getInstance());
        } else {
            Application.instance.getNavigator().show(PairStatsScreen.getInstance());
        }
    }
}
