/*
 * Catalogue row that adds a description line under ListItem's label and icon. It carries the icon
 * URL that AppListView.setImage matches when an image arrives.
 */
package unnamed;

// An app of the catalogue: its name, its description below it and its icon.
public final class AppItem extends ListItem {

    public AppInfo info;
    private String description;
    private String iconUrl;
    private String key;

    public AppItem(String name, String description, String iconUrl, String key, int index, boolean selected) {
        super(name, null, index);
        this.description = description;
        this.iconUrl = iconUrl;
        this.key = key;
    }

    public void setIconVisible(boolean visible) {
        // Theme.itemIcon is the shared placeholder. Hiding drops the icon, so the row shrinks at
        // the next layout.
        icon = visible ? Theme.itemIcon : null;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getKey() {
        return key;
    }

    int layout(int width) {
        // One extra text line below ListItem's height holds the description.
        return super.layout(width) + lineHeight();
    }

    void paint(Graphics g, int y, int width, boolean focused) {
        super.paint(g, y, width, focused);
        // The description is drawn on the row's last line, 2 pixels above its bottom edge.
        g.drawString(description, 2, y + h - lineHeight() - 2);
    }
}
