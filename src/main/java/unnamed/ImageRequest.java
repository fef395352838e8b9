/*
 * One image to fetch: a path that ImageLoader appends to the server URL, and a key.
 */
package unnamed;

public final class ImageRequest {

    String url;
    String key;

    public ImageRequest(String url, String key) {
        this.url = url;
        this.key = key;
    }
}
