/*
 * Shows a block of result text passed in through setResult, inside a form that cannot take focus,
 * with a back command to the province menu.
 */
package net.norvovo;

import net.norvovo.controller.Application;
import net.norvovo.controller.UiHelper;
import unnamed.Command;
import unnamed.CommandEvent;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.Screen;
import unnamed.ScreenListener;
import unnamed.TextBlock;
import unnamed.Texts;
import unnamed.Theme;
import unnamed.WrappedText;

public final class ResultScreen extends Screen implements ScreenListener {

    private static ResultScreen instance;
    private TextBlock resultText;
    private Form menu;

    public static ResultScreen getInstance() {
        if (instance == null) {
            instance = new ResultScreen();
        }
        return instance;
    }

    public ResultScreen() {
        setTitle("Kết quả");
        menu = new Form(Theme.screenWidth, UiHelper.screenHeight - Theme.barsHeight, this);
        menu.setFocusable(false);
        // Leaves one font line plus the top padding as space above the text.
        menu.setTopOffset(UiHelper.getFont().getHeight() + Theme.padding.top);
        resultText = new WrappedText();
        resultText.setWidth(Theme.screenWidth);
        // The text block starts out sized to the full area between the bars.
        resultText.setHeight(UiHelper.screenHeight - Theme.barsHeight);
        menu.add(resultText);
        setRightCommand(new Command(0, Texts.get("COMMON_BACK")));
        super.setListener(this);

    }

    public void onResize(int w) {
        super.onResize(w);
        if (menu != null) {
            menu.resize();
        }
    }

    public void onCommand(CommandEvent c) {
        if (c.getSource() instanceof Command) {
            switch (((Command) c.getSource()).getId()) {
                case 0:
                    Application.instance.getNavigator().show(ProvinceMenuScreen.getInstance());
                    break;
            }
        }
    }

    public void setResult(String result) {
        // The form is laid out again after each new text so it fits that text, then refreshed to
        // repaint.
        resultText.setText(result);
        menu.layoutItems();
        menu.refresh();
    }

    public void paintItem(Graphics g, boolean selected) {
        menu.paint(g);
    }

    public boolean onKeyPressed(int key) {
        if (super.onKeyPressed(key))
            return true;
        if (menu.handleKey(key))
            return true;
        return false;
    }
}
