package sibs.connector.core.Utils;

/**
 * Hands one value from the thread that sets it to the thread that waits in get. get consumes the
 * value, so a latch can be used again for the next answer.
 */
public class Latch<T> {
    private boolean isSet;
    private T value;

    public synchronized void set(T value) {
        this.value = value;
        isSet = true;
        notifyAll();
    }

    public synchronized T get() throws InterruptedException {
        while (!isSet) {
            wait();
        }
        isSet = false;
        T result = value;
        value = null;
        return result;
    }
}
