/*
 * ScrollList whose items field is another name for the head of its row chain. It is resized to the
 * stored screen width.
 */
package unnamed;

public class Form extends ScrollList {

    public ListEntry items;

    public Form(int width, int height, ScreenListener listener) {
        super(width, height, listener);
        items = entries;
    }

    public void resize() {
        resize(Theme.screenWidth);
    }
}
