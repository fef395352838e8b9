/*
 * MIDlet entry point. It publishes itself in instance, wires the display, server URL and screen
 * size into static fields, then shows the main menu.
 */
package net.norvovo.controller;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import net.norvovo.MainMenuScreen;
import unnamed.*;

public final class Application extends MIDlet {

    public static Application instance;

    public Application() {
        instance = this;
    }

    protected void startApp() {
        // getAppProperty reads the Server-Url attribute from the descriptor or manifest.
        // DownloadDialog and ImageLoader prefix their requests with it.
        DownloadDialog.serverUrl = getAppProperty("Server-Url");
        // This must come before show, which calls display.setCurrent.
        Navigator.display = Display.getDisplay(this);
        // Sizes are stored before the first screen is built, because TextScreen's constructor
        // reads Theme.screenWidth.
        Theme.screenWidth = getNavigator().getWidth();
        UiHelper.screenHeight = getNavigator().getHeight();
        // MIDP also calls startApp on resume after a pause, which brings the main menu back.
        getNavigator().show(MainMenuScreen.getInstance());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void exit() {
        // destroyApp runs first, then notifyDestroyed tells the platform the MIDlet has ended.
        destroyApp(true);
        notifyDestroyed();
    }

    public Navigator getNavigator() {
        return Navigator.getInstance();
    }

    public TextInput getTextInput() {
        return TextInput.getInstance();
    }
}
