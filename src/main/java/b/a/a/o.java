package b.a.a;

/**
 * Parsed response of a request, with the two listener types that a request delivers to. The cache
 * entry (a b.a, whose name the nested type b hides here) is not kept: nothing is cached.
 */
public class o<T> {
    public final T a;

    public o(T result, Object cacheEntry) {
        this.a = result;
    }

    /** Error listener. */
    public interface a {
        void a(t error);
    }

    /** Response listener. */
    public interface b<T> {
        void a(T response);
    }
}
