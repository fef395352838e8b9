/*
 * Callback that receives the raw bytes fetched for an image URL. ImageLoader calls it on its own
 * thread.
 */
package unnamed;

public interface ImageListener {

    void onDataReceived(String url, byte[] data);
}
