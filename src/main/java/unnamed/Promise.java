/*
 * Holds one outcome that may arrive before or after the callbacks are registered. resolve and
 * reject both go through settle, which records the outcome only the first time. Delivery happens
 * in whichever of settle and then runs second.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * A result that comes later: it settles once, resolved with a value or rejected with an error;
 * later calls of resolve or reject are ignored. then() hands the outcome on once it is there.
 */
public class Promise<T> {
    private boolean settled;
    private T value;
    private Throwable error;
    private Consumer<T> onResolve;
    private Consumer<Throwable> onReject;

    public void resolve(T value) {
        settle(value, null);
    }

    public void reject(Throwable error) {
        settle(null, error);
    }

    /**
     * Registering replaces any earlier pair of callbacks. If the outcome is already there, it is
     * delivered right away on the calling thread; otherwise it is delivered later on the thread
     * that settles.
     */
    public synchronized void then(Consumer<T> onResolve, Consumer<Throwable> onReject) {
        this.onResolve = onResolve;
        this.onReject = onReject;
        if (settled) {
            deliver();
        }
    }

    /**
     * settle and then share the instance lock, so a settle that races with then cannot miss the
     * callbacks: one of the two always sees the other's state. Callbacks run while that lock is
     * held.
     */
    private synchronized void settle(T value, Throwable error) {
        if (settled) {
            return;
        }
        settled = true;
        this.value = value;
        this.error = error;
        deliver();
    }

    private void deliver() {
        // The outcome is judged only by whether error is null, so reject(null) reaches onResolve
        // with a null value.
        if (error == null) {
            if (onResolve != null) {
                onResolve.accept(value);
            }
        } else if (onReject != null) {
            onReject.accept(error);
        }
    }
}
