/*
 * Vertical list of chained rows with focus, scrolling and painting. layoutItems sets each row's y
 * and height and has to run after the rows change. handleKey moves the focus or scrolls and
 * reports selection, and paint scrolls so the focused row shows.
 */
package unnamed;

public class ScrollList {

    /**
     * Head row with no content of its own; the real rows start at entries.first().
     */
    public ListEntry entries = new ListEntry();
    public ListEntry focused;
    public ListEntry selected;
    private ScreenListener listener;
    private boolean focusable = true;
    private int width;
    private int height;
    private int top;
    private int topOffset;
    private int total;

    public ScrollList(int width, int height, ScreenListener listener) {
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void add(ListEntry entry) {
        ListEntry e = entries;
        while (e.next != null) {
            e = e.next;
        }
        e.next = entry;
        // This cuts off anything chained after the added row, so rows are added one at a time.
        entry.next = null;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setTopOffset(int offset) {
        topOffset = offset;
    }

    public void resize(int w) {
        width = w;
        layoutItems();
    }

    public void layoutItems() {
        // With topOffset 0 and three rows of 20, the rows get y 0, 20 and 40 and a total of 60.
        int y = topOffset;
        ListEntry keep = null;
        ListEntry first = null;
        for (ListEntry e = entries.first(); e != null; e = e.next()) {
            e.y = y;
            e.h = e.layout(width);
            y += e.h;
            if (e == focused) {
                keep = e;
            }
            if (first == null && e.isFocusable()) {
                first = e;
            }
        }
        total = y;
        // Keeps the focus if its row is still in the chain. Otherwise the focus moves to the first
        // focusable row, or to null when there is none.
        focused = keep != null ? keep : first;
    }

    public void refresh() {
        Navigator.getInstance().repaint();
    }

    public boolean handleKey(int key) {
        // -5 and -16 select, and the listener gets "select" with the focused row.
        if (key == -5 || key == -16) {
            if (!focusable || focused == null) {
                return false;
            }
            selected = focused;
            listener.onAction("select", new Object[]{focused});
            return true;
        }
        if (key != -1 && key != -2) {
            return false;
        }
        if (!focusable) {
            // A list without focus scrolls by one text line per key, and paint clamps the offset.
            top += (key == -1 ? -1 : 1) * ListEntry.lineHeight();
            return true;
        }
        // Up: the last focusable row before the focused one; down: the first after it.
        ListEntry target = null;
        boolean past = false;
        // For rows A, B (focused), C and D, up lands on A because each earlier match overwrites
        // target. Down lands on C because only the first match after the focus is taken.
        for (ListEntry e = entries.first(); e != null; e = e.next()) {
            if (e == focused) {
                past = true;
            } else if (e.isFocusable() && past == (key == -2) && (key == -1 || target == null)) {
                target = e;
            }
        }
        // At either end the focus stays put, but the key still counts as handled.
        if (target != null) {
            focused = target;
        }
        return true;
    }

    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);
        if (focusable && focused != null) {
            // With a focused y of 120, h 20, height 100 and top 0, min keeps 0 and max raises top
            // to 40. The row's bottom then meets the view's bottom.
            top = Math.min(top, focused.y);
            top = Math.max(top, focused.y + focused.h - height);
        }
        // When the rows are shorter than the view, total minus height is negative and top becomes
        // 0.
        top = Math.max(0, Math.min(top, total - height));
        for (ListEntry e = entries.first(); e != null; e = e.next()) {
            e.paint(g, e.y - top, width, focusable && e == focused);
        }
    }
}
