package unnamed;

import java.util.Vector;

// Fetches each requested image under Server-Url and hands its bytes to the listener.
public final class ImageLoader extends Thread {

    private ImageListener listener;
    private Vector requests;

    public ImageLoader(ImageListener listener) {
        this.listener = listener;
    }

    public void setRequests(Vector requests) {
        this.requests = requests;
    }

    public void run() {
        for (int i = 0; i < requests.size(); i++) {
            ImageRequest r = (ImageRequest) requests.elementAt(i);
            try {
                listener.onDataReceived(r.url, DownloadDialog.fetch(DownloadDialog.serverUrl + r.url, "GET"));
            } catch (Exception e) {
                // the placeholder icon stays
            }
        }
    }
}
