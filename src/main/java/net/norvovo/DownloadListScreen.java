/*
 * Singleton text screen that shows a DataList: its text first, then each item on a line of its
 * own.
 */
package net.norvovo;

import unnamed.DataList;

public final class DownloadListScreen extends TextScreen {

    private static DownloadListScreen instance;

    private DownloadListScreen() {
        setTitle("Danh sách số");
    }

    public static DownloadListScreen getInstance() {
        if (instance == null) {
            instance = new DownloadListScreen();
        }
        return instance;
    }

    public void setData(DataList list) {
        // Text "A" with items "1" and "2" gives "A\n1\n2".
        StringBuffer content = new StringBuffer(list.getString());
        for (int i = 0; i < list.size(); i++) {
            content.append('\n').append(list.getString(i));
        }
        setContent(content.toString(), "\n");
    }
}
