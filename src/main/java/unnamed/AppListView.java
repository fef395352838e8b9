package unnamed;

import javax.microedition.lcdui.Image;

public final class AppListView extends ScrollList {

    public AppListView(int width, int height, ScreenListener listener) {
        super(width, height, listener);
    }

    public void clear() {
        entries.clear();
    }

    // Sets the icon of the items whose icon is at url; fallback when the data is no image.
    public void setImage(String url, byte[] data, Image fallback) {
        Image image;
        try {
            image = Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            image = fallback;
        }
        for (ListEntry e = entries.first(); e != null; e = e.next()) {
            if (url.equals(((AppItem) e).getIconUrl())) {
                ((AppItem) e).icon = image;
            }
        }
        layoutItems();
        refresh();
    }
}
