/*
 * Turns a Volley request's callbacks into a blocking Future: the instance serves as both response
 * and error listener, and get blocks until one of them fires or the timeout passes. onResponse and
 * onErrorResponse store the outcome and wake the waiters, and waitForResult checks the error
 * before the result. Cancellation isn't supported, so cancel and isCancelled always return false.
 */
package net.jalvovia.toolbox;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that blocks until either the response listener or the error listener is called. All
 * of its state is guarded by this instance's monitor.
 */
public final class ResponseFuture<T> implements Response.ErrorListener, Response.Listener<T>, Future<T> {
    private boolean resultReceived = false;
    private T result;
    private VolleyError error;

    private ResponseFuture() {
    }

    public static <E> ResponseFuture<E> create() {
        return new ResponseFuture<>();
    }

    @Override
    public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final T get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult((Long) null);
        } catch (TimeoutException e) {
            // An unbounded wait can't end by timing out, so a TimeoutException here is reported as
            // an assertion failure.
            throw new AssertionError(e);
        }
    }

    @Override
    public final T get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // For example, 2 seconds becomes 2000 ms, while 500 microseconds truncates to 0, which
        // returns or fails at once without waiting.
        return waitForResult(Long.valueOf(TimeUnit.MILLISECONDS.convert(timeout, timeUnit)));
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final synchronized boolean isDone() {
        if (this.resultReceived || this.error != null) {
            return true;
        }
        return isCancelled();
    }

    // A null timeout waits without limit; a non-positive one does not wait at all.
    private synchronized T waitForResult(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        // An error wins over a result when both are set.
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        if (this.resultReceived) {
            return this.result;
        }
        // Waits again after a wakeup that brought neither, until the time left runs out.
        long waitMs;
        if (timeoutMs == null) {
            waitMs = 0;
            while (!isDone()) {
                // wait(0) waits with no time limit until notifyAll.
                wait(0);
            }
        } else if (timeoutMs.longValue() > 0) {
            waitMs = timeoutMs.longValue();
            long deadline = System.currentTimeMillis() + waitMs;
            while (!isDone() && waitMs > 0) {
                wait(waitMs);
                // Recomputed from the deadline, so early wakeups don't extend the total wait.
                waitMs = deadline - System.currentTimeMillis();
            }
        }
        if (this.error != null) {
            throw new ExecutionException(this.error);
        } else if (this.resultReceived) {
            return this.result;
        } else {
            // Reached when the time runs out, or at once for a zero or negative timeout with no
            // outcome yet.
            throw new TimeoutException();
        }
    }

    @Override
    public final synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        notifyAll();
    }

    @Override
    public final void onResponse(T response) {
        synchronized (this) {
            // The flag, not the value, marks completion, so a null response still ends the wait
            // and returns null.
            this.resultReceived = true;
            this.result = response;
            notifyAll();
        }
    }
}
