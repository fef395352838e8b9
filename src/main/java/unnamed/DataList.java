/*
 * Parses the server's JSON answer and gives access to its "text" and to each entry of its "items"
 * array.
 */
package unnamed;

import org.json.*;

// The server's answer {"text": "...", "items": [...]}.
public final class DataList extends DataNode {

    private JSONArray items;

    public DataList(String json) {
        super(new JSONObject(json));
        // org.json's getJSONArray throws when "items" is missing or is not an array, so the
        // constructor fails on such input.
        items = ((JSONObject) value).getJSONArray("items");
    }

    public String getString() {
        // optString yields "" when "text" is absent.
        return ((JSONObject) value).optString("text");
    }

    public int size() {
        return items.length();
    }

    public DataNode getNode(int i) {
        return new DataNode(items.get(i));
    }

    public String getString(int i) {
        return getNode(i).getString();
    }
}
