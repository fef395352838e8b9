/*
 * Lists provinces, and the static mode decides what selecting one does. Mode 0 opens the province
 * menu, mode 1 fetches lucky numbers and offers to send them, and mode 2 fetches a list and offers
 * to confirm it. reloadList fills the form from one of two AppState province tables, chosen by
 * lotteryType. Downloads finish as "download_completed" actions, and a confirm dialog then leads
 * to "dosend" or "OK", each of which starts a worker thread. Those threads can replace this
 * screen's dialog through the static setDialog.
 */
package net.norvovo;

import java.util.Enumeration;
import java.util.Hashtable;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.DataList;
import unnamed.Dialog;
import unnamed.DownloadDialog;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.ListItem;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.Texts;
import unnamed.Theme;

public final class NumberSendScreen extends Screen implements ScreenListener {

    private Form menu;
    private static NumberSendScreen instance;
    /**
     * Set by callers before a select; any value other than 0, 1 or 2 makes select do nothing.
     */
    public static int mode = 0;

    private NumberSendScreen() {
        setTitle("Chọn tỉnh");
        super.setListener(this);
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        menu.layoutItems();
        menu.refresh();
        setLeftCommand(new Command(0, Texts.get("COMMON_SELECT")));
        setRightCommand(new Command(2, Texts.get("COMMON_BACK")));
    }

    public void reloadList() {
        ListItem item;
        menu.items.clear();
        Hashtable h = null;
        // Lottery type 5 uses the alternate province table; every other type uses the main one.
        if (AppState.lotteryType == 5) {
            h = AppState.altProvinces;
        } else {
            h = AppState.provinces;
        }

        // Hashtable keys come back in no fixed order, so the list order follows no province order.
        Enumeration e = h.keys();
        while (e.hasMoreElements()) {
            String province = (String) e.nextElement();
            Province data = (Province) h.get(province);
            // Keys are decimal strings of the province id, so key "12" gives an item with id 12,
            // which select later looks up again as "" + 12.
            item = new ListItem(data.name, Theme.itemIcon, Integer.parseInt(province));
            // The province code is stored on the item; "dosend" reads it back from the selection.
            item.setData(data.code);
            this.menu.add(item);
        }
        menu.layoutItems();
        menu.refresh();
    }

    public void onResize(int w) {
        super.onResize(w);
        if (menu != null) {
            menu.resize();
        }
    }

    public void onEnter() {

    }

    public void onCommand(CommandEvent c) {
        if (c.getSource() instanceof Command) {
            if (((Command) c.getSource()).getId() == 0) {
                menu.handleKey(-16);
            } else if (((Command) c.getSource()).getId() == 2) {
                // Back leaves the screen only when no dialog is open; otherwise it only closes the
                // dialog.
                if (dialog == null) {
                    Application.instance.getNavigator().show(MainMenuScreen.getInstance());
                } else {
                    dialog = null;
                    closeDialog();
                }

            }
        }
    }

    public void paintItem(Graphics graph, boolean selected) {
        menu.paint(graph);
    }

    public boolean onKeyPressed(int key) {
        if (super.onKeyPressed(key)) {
            return true;
        }
        if (menu.handleKey(key)) {
            return true;
        }
        return false;
    }

    public static NumberSendScreen getInstance() {
        if (instance == null) {
            instance = new NumberSendScreen();
        }
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        // The selection is read for every action, dialog replies included, so "dosend" sends for
        // whichever province is still selected in the list.
        ListItem selectedItem = (ListItem) menu.selected;
        if (actionId.equals("select")) {
            if (mode == 0) {
                AppState.provinceId = selectedItem.getId();
                AppState.provinceName = selectedItem.getLabel();
                ProvinceMenuScreen.getInstance().setPrevious(this);
                Application.instance.getNavigator().show(ProvinceMenuScreen.getInstance());
                return;
            } else if (mode == 1) {
                Hashtable h = null;
                if (AppState.lotteryType == 5) {
                    h = AppState.altProvinces;
                } else {
                    h = AppState.provinces;
                }
                int pid = selectedItem.getId();
                Province data = (Province) h.get("" + pid);
                String url = AppState.luckyNumberUrl + data.code;
                // The result arrives later as "download_completed" and is handled below under the
                // same mode.
                request(url, "GET", true);
                // TextScreen gets this screen as previous before the download starts, so it can
                // lead back here.
                TextScreen.getInstance().setPrevious(this);
                return;
            } else if (mode == 2) {
                Hashtable h = null;
                if (AppState.lotteryType == 5) {
                    h = AppState.altProvinces;
                } else {
                    h = AppState.provinces;
                }
                int pid = selectedItem.getId();
                Province data = (Province) h.get("" + pid);
                String url = AppState.listUrl + data.code;
                request(url, "GET", true);
                return;
            }
        } else if (actionId.equals("download_completed")) {
            DataList list = ((DownloadDialog) dialog).getResult();
            // Closing the download dialog first frees the dialog field for the confirm dialog that
            // follows.
            closeDialog();
            if (mode == 2) {
                // The confirm dialog's "OK" and "close" ids return to this method.
                dialog = UiHelper.showDialog(AppState.listMessage,getInstance(),"Đồng ý","OK", Texts.get("COMMON_CLOSE"),"close");
                DownloadListScreen.getInstance().setPrevious(this);
                DownloadListScreen.getInstance().setData(list);
                return;
            } else if (mode == 1) {
                // Joins list entries 1 and 0 with nothing between them, then adds entries 3 and 2
                // and the list's own string, each after a blank line.
                String res = list.getString(1) + list.getString(0) + "\n\n"+ list.getString(3) + "\n\n" +list.getString(2) + "\n\n" + list.getString();
                TextScreen.getInstance().setTitle("Số lộc");
                TextScreen.getInstance().setContent(res, "");
                // The content is staged on TextScreen while this dialog asks to confirm with
                // "dosend" or cancel with "close".
                dialog = UiHelper.showDialog(AppState.sendConfirmMessage,this,"Đồng ý","dosend",Texts.get("COMMON_CANCEL"),"close");
                return;
            }
        } else {
            if (actionId.equals("close")) {
                closeDialog();
                return;
            } else if (actionId.equals("dosend")) {
                // The province code from the selected item goes to the send thread, and then the
                // confirm dialog is closed.
                new LuckyNumberSendThread(this, (String) selectedItem.getData()).start();
                closeDialog();
            }else if (actionId.equals("OK")) {
                closeDialog();
                new ListConfirmThread(this).start();
            } else if (actionId.equals("download_canceled")) {
                closeDialog();
            }
        }
    }

    // Lets the worker threads replace this screen's dialog.
    static void setDialog(NumberSendScreen screen, Dialog dialog) {
        screen.dialog = dialog;
    }
}
