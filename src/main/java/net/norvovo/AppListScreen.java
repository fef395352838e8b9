/*
 * Shows a list of downloadable apps. loadApps fills the list from a DataList and hands the icon
 * URLs to an ImageLoader, which calls back onDataReceived for each icon it fetches. The left
 * command opens a confirm dialog, and its "yes"/"no" replies return through onAction, where "yes"
 * starts an AppDownloadThread. The dialog field is shared with worker threads through the static
 * setDialog. While a dialog is open, the back command only closes it; otherwise it returns to the
 * apps menu.
 */
package net.norvovo;

import java.util.Vector;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.AppInfo;
import unnamed.AppItem;
import unnamed.AppListView;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.DataList;
import unnamed.DataNode;
import unnamed.Dialog;
import unnamed.Graphics;
import unnamed.ImageListener;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.Texts;
import unnamed.Theme;

public final class AppListScreen extends Screen implements ImageListener, ScreenListener{   

    /**
     * Filled lazily by getInstance; onCommand passes it as the listener of the confirm dialog.
     */
    public static Screen instance = null;
    private AppListView appList;
    private ImageLoader loader;
    /**
     * Icon requests built by loadApps, one per item, handed to the loader as a single batch.
     */
    private Vector items = new Vector();

    public AppListScreen() {
        appList = new AppListView(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        setTitle("Danh sách");
        super.setListener(this);
        setLeftCommand(new Command(0, "Tải về"));
        setRightCommand(new Command(1, Texts.get("COMMON_BACK")));
    }

    public boolean onKeyPressed(int key) {
        // The base screen sees each key first; the list only gets keys the base screen did not
        // consume.
        if (super.onKeyPressed(key)) {
            return true;
        }
        if (appList.handleKey(key)) {
            return true;
        }
        return false;
    }

    public void loadApps(DataList appsList) {
        // Load du lieu ve
        items.removeAllElements();
        appList.clear();
        for (int i = 0; i < appsList.size(); i++) {
            DataNode object = appsList.getNode(i);
            String appName = object.get("name").getString();
            String appIcon = object.get("image").getString();
            String appInfo = object.get("content").getString();
            String cuPhap = object.get("cuphap").getString();
            String dauSo = object.get("dauso").getString();
            String rate = object.get("rate").getString();
            AppInfo info = new AppInfo(appName, appIcon, appInfo, cuPhap, dauSo, rate);
            // The loop index serves as both the item key and its id, so three nodes give keys "0",
            // "1" and "2"; each icon request below carries the same key as its item.
            AppItem item = new AppItem(appName, appInfo, appIcon, i+"", i, false);
            item.info = info;
            appList.add(item);
            item.setIconVisible(true);
            items.addElement(new ImageRequest(item.getIconUrl(), item.getKey()));
        }
        // Layout runs once after the loop rather than after each item.
        appList.layoutItems();
        // Focus the first entry, skipping it when it cannot take focus
        appList.focused = appList.entries.first();
        // When the first entry cannot take focus, focus moves to the one after it; an empty list
        // leaves focused null.
        if (appList.focused != null && !appList.focused.isFocusable()) {
            appList.focused = appList.focused.next();
        }
        appList.refresh();
        // No loader is created for an empty DataList, so loader then keeps whatever value it had
        // before.
        if (items.size() > 0) {
            loader = new ImageLoader(this);
            loader.setRequests(items);
            loader.start();
        }
    }

    public void onAction(String actionId, Object[] param) {
        if (actionId.equals("download_completed")) {
            // nothing to do when the download completes
        } else if ("download_error".equals(actionId)) {
            // On a download error, the open dialog, if any, gets a quit button that fires "exit"
            // back into this method.
            if (dialog != null) {
                dialog.setButton(Texts.get("COMMON_QUIT"), "exit", null);
            }
        } else if (actionId.equals("exit")) {
            Application.instance.exit();
        } else if ("close".equals(actionId)) {
            dialog = null;
        } else if ("no".equals(actionId)) {
            dialog = null;
        } else if ("yes".equals(actionId)) {
            // Only the dialog reference is dropped here; the download itself runs on its own
            // thread.
            new AppDownloadThread(this).start();
            dialog = null;

        }
    }

    public static Screen getInstance() {
        if (instance == null) {
            instance = new AppListScreen();
        }
        return instance;
    }

    public void onResize(int w) {
        super.onResize(w);
        appList.resize(w);
    }

    public void paintItem(Graphics g, boolean selected) {
        super.paintItem(g, selected);
        appList.paint(g);
    }

    public void hideItem(Graphics g, boolean selected) {
        super.hideItem(g, selected);
    }

    /**
     * Called by the loader for each fetched icon; the URL picks which item receives the bytes.
     */
    public void onDataReceived(String url, byte[] data) {
        appList.setImage(url, data, null);
    }

    public void onCommand(CommandEvent c) {
        if (c.getSource() instanceof Command) {
            if (((Command) c.getSource()).getId() == 0) {
                // The dialog's "yes" and "no" action ids come back through onAction.
                dialog = UiHelper.showDialog("Bạn có đồng ý tải ứng dụng này không?", instance, "Yes", "yes", "No", "no");
                return;
            } else if (((Command) c.getSource()).getId() == 1) {
                // Back leaves the screen only when no dialog is open; otherwise it only closes the
                // dialog.
                if (dialog == null) {
                    Application.instance.getNavigator().show(AppsMenuScreen.getInstance());
                } else {
                    dialog = null;
                    closeDialog();
                }
            }
        }
    }

    /**
     * Gives other classes in the package access to the private list view.
     */
    static AppListView getAppList(AppListScreen screen) {
        return screen.appList;
    }

    // Lets the worker threads replace this screen's dialog.
    static void setDialog(AppListScreen screen, Dialog dialog) {
        screen.dialog = dialog;
    }
}
