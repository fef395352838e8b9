/*
 * Base of every screen: title, soft-key commands, a listener and at most one dialog. onKeyPressed
 * turns the two soft keys into dialog actions or commands. request shows a download dialog while
 * the download runs on its own thread.
 */
package unnamed;

public class Screen {

    String title = "";
    ScreenListener listener;
    Command left;
    Command right;
    protected Dialog dialog;
    protected Screen previous;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(ScreenListener listener) {
        this.listener = listener;
    }

    public void setLeftCommand(Command command) {
        left = command;
    }

    public void setRightCommand(Command command) {
        right = command;
    }

    public void setPrevious(Screen screen) {
        previous = screen;
    }

    // Called each time the screen is shown.
    public void onEnter() {
    }

    public void onResize(int w) {
    }

    public void onAction(String actionId, Object[] param) {
    }

    public boolean onKeyPressed(int key) {
        // Key -6 maps to button 0 (left) and -7 to button 1 (right); other keys give values
        // outside 0 and 1.
        int button = -6 - key;
        // While a dialog is up it takes every key, so nothing reaches the commands below it.
        if (dialog != null) {
            if ((button == 0 || button == 1) && dialog.label[button].length() > 0) {
                // The dialog's param travels as the only element of the array.
                listener.onAction(dialog.action[button], new Object[]{dialog.param});
            }
            return true;
        }
        Command command = button == 0 ? left : button == 1 ? right : null;
        if (command == null) {
            return false;
        }
        // The event goes to the listener, not to this screen's onAction.
        listener.onCommand(new CommandEvent(command));
        return true;
    }

    public void paintItem(Graphics g, boolean selected) {
        g.setColor(0xFFFFFF);
        // Fills the area between the bars, since Navigator has moved the origin below the top bar.
        g.fillRect(0, 0, Theme.screenWidth, Navigator.getInstance().getHeight() - Theme.barsHeight);
    }

    public void hideItem(Graphics g, boolean selected) {
    }

    public void closeDialog() {
        // The next paint shows the screen's own command labels again.
        dialog = null;
        Navigator.getInstance().repaint();
    }

    // No request of this program sends data.
    public void request(String path, String method, String data, boolean wait) {
        DownloadDialog download = new DownloadDialog(this, path, method);
        // The download becomes the dialog. Handlers read the result from it on
        // "download_completed" before closeDialog clears the field.
        dialog = download;
        new Thread(download).start();
    }

    public void request(String path, String method, boolean wait) {
        request(path, method, null, wait);
    }
}
