/*
 * Shows a cancelable waiting dialog and, when run on a thread, reads the whole response of
 * serverUrl plus path into a DataList. The outcome reaches the screen's listener as
 * download_completed or download_error only while this dialog is still the screen's dialog. The
 * static fetch is also used by ImageLoader for raw image bytes.
 */
package unnamed;

import java.io.*;

import javax.microedition.io.*;

// Fetches Server-Url + path in a thread while it shows "Đang tải...".
public final class DownloadDialog extends Dialog implements Runnable {

    /**
     * The constructor reads this, so it must be set first; a null here would put the text null at
     * the start of the URL.
     */
    public static String serverUrl;
    private String url;
    private String method;
    private DataList result;

    public DownloadDialog(Screen screen, String path, String method) {
        super(screen, "Đang tải...", "", "", Texts.get("COMMON_CANCEL"), "download_canceled");
        this.url = serverUrl + path;
        this.method = method;
    }

    public DataList getResult() {
        return result;
    }

    public void run() {
        String done = "download_completed";
        try {
            result = new DataList(new String(fetch(url, method), "UTF-8"));
        } catch (Exception e) {
            // On failure the dialog stays open with the error text and a Close button that fires
            // close.
            text.setText("Lỗi tải dữ liệu: " + e.getMessage());
            setButton(Texts.get("COMMON_CLOSE"), "close", null);
            done = "download_error";
        }
        // A canceled download ends here.
        if (screen.dialog == this) {
            screen.listener.onAction(done, null);
        }
        Navigator.getInstance().repaint();
    }

    static byte[] fetch(String url, String method) throws IOException {
        HttpConnection c = (HttpConnection) Connector.open(url);
        InputStream in = null;
        try {
            c.setRequestMethod(method);
            in = c.openInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b = in.read(); b >= 0; b = in.read()) {
                bytes.write(b);
            }
            return bytes.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
            c.close();
        }
    }
}
