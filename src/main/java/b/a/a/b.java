package b.a.a;

import java.util.Map;

/**
 * Response cache; only its entry type is used.
 */
public interface b {
    /** Cache entry: the response body and headers. */
    class a {
        public byte[] a;
        public Map<String, String> b;
    }
}
