/*
 * Lets the user pick a province and opens LotteryResultScreen for it. reloadList builds the list
 * from an AppState id order array and a table keyed by decimal id strings, both chosen by
 * lotteryType. Select stores the chosen id in AppState.provinceId, then clears the result screen,
 * shows it and tells it to load.
 */
package net.norvovo;

import java.util.Hashtable;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.ListItem;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.Texts;
import unnamed.Theme;

public final class ProvinceScreen extends Screen implements ScreenListener{

    private Form menu;
    private static ProvinceScreen instance;

    private ProvinceScreen() {
        setTitle("Chọn tỉnh");
        super.setListener(this);
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        menu.layoutItems();
        menu.refresh();
        setLeftCommand(new Command(0, Texts.get("COMMON_SELECT")));
        setRightCommand(new Command(2, Texts.get("COMMON_BACK")));
    }

    public void reloadList(){
        ListItem item;
        menu.items.clear();
        Hashtable h = null;
        int[] order = null;
        // Lottery type 5 uses the alternate table and order; every other type uses the main ones.
        if(AppState.lotteryType == 5){
            h = AppState.altProvinces;
            order = AppState.altProvinceOrder;
        }else{
            h = AppState.provinces;
            order = AppState.provinceOrder;
        }     
        // Items follow the order array, not the table. Every id in the array needs a table entry,
        // since a missing key gives null and data.name then throws.
        for(int i=0;i <order.length; i++){
            Province data = (Province)h.get(""+order[i]);
            // The item id is the province id itself, and select stores it unchanged.
            item = new ListItem(data.name, Theme.itemIcon, order[i]);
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
                Application.instance.getNavigator().show(MainMenuScreen.getInstance());
            }
        }
    }

    public void paintItem(Graphics graph, boolean selected) {
        menu.paint(graph);
    }

    public boolean onKeyPressed(int key) {
        if(super.onKeyPressed(key)){
            return true;
        }
        if (menu.handleKey(key)) {
            return true;
        }
        return false;
    }

    public static ProvinceScreen getInstance() {
        if(instance == null)
            instance = new ProvinceScreen();
        return instance;
    }

    public void onAction(String actionId, Object[] param) {
        ListItem selectedItem = (ListItem) menu.selected;
        if (actionId.equals("select")) {
            AppState.provinceId = selectedItem.getId();
            LotteryResultScreen.getInstance().setPrevious(this);
            // Old data is cleared before the screen is shown, and loading starts only after it is
            // shown.
            LotteryResultScreen.getInstance().clearData();
            Application.instance.getNavigator().show(LotteryResultScreen.getInstance());
            LotteryResultScreen.getInstance().loadData();
        }
    }
}
