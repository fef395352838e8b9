/*
 * Base for screens built on one Form: the constructor fills and lays out the form, then the screen
 * forwards painting, the keys it does not consume and its left command to it, and selectedId
 * returns the chosen row's index.
 */
package net.norvovo;

import net.norvovo.controller.*;
import unnamed.*;

// A Form of rows, one a label, whose ids are their indexes; the right soft key goes back, or exits at the top.
abstract class FormScreen extends Screen implements ScreenListener {

    protected Form menu;

    FormScreen(String title, String[] labels) {
        setTitle(title);
        super.setListener(this);
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        for (int i = 0; i < labels.length; i++) {
            menu.add(new ListItem(labels[i], Theme.itemIcon, i));
        }
        menu.layoutItems();
        menu.refresh();
        setLeftCommand(new Command(0, Texts.get("COMMON_SELECT")));
        setRightCommand(new Command(2, Texts.get("COMMON_BACK")));
    }

    public void onCommand(CommandEvent c) {
        if (((Command) c.getSource()).getId() == 0) {
            menu.handleKey(-16);
        } else if (previous == null) {
            Application.instance.exit();
        } else {
            Application.instance.getNavigator().show(previous);
        }
    }

    public void paintItem(Graphics g, boolean selected) {
        menu.paint(g);
    }

    public boolean onKeyPressed(int key) {
        // The screen's own handling runs first, and because || short-circuits, the form only gets
        // keys the screen did not consume.
        return super.onKeyPressed(key) || menu.handleKey(key);
    }

    public void onAction(String actionId, Object[] param) {
        // Close and download_canceled both just close the dialog; any other action is ignored.
        if (actionId.equals("close") || actionId.equals("download_canceled")) {
            closeDialog();
        }
    }

    int selectedId() {
        // The cast holds because the constructor adds only ListItem rows.
        return ((ListItem) menu.selected).getId();
    }
}
