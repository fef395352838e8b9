/*
 * Small UI helpers shared by the screens.
 */
package net.norvovo.controller;

import javax.microedition.lcdui.Font;

import unnamed.*;

public final class UiHelper {

    public static int screenHeight;

    public static Font getFont() {
        return Font.getDefaultFont();
    }

    /**
     * Builds a dialog and repaints, but does not attach the dialog to the screen. Callers store
     * the returned dialog, for example through the screens' static setDialog helpers.
     */
    public static Dialog showDialog(String message, Screen screen, String leftLabel, String leftAction, String rightLabel, String rightAction) {
        Dialog dialog = new Dialog(screen, message, leftLabel, leftAction, rightLabel, rightAction);
        Application.instance.getNavigator().repaint();
        return dialog;
    }
}
