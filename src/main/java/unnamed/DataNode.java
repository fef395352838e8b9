package unnamed;

import org.json.JSONObject;

// One value of the server's JSON answer.
public class DataNode {

    Object value;

    public DataNode(Object value) {
        this.value = value;
    }

    public DataNode get(String key) {
        return new DataNode(((JSONObject) value).opt(key));
    }

    public String getString() {
        return String.valueOf(value);
    }
}
