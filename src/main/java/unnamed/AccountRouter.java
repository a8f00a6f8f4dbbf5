/*
 * A singleton that forwards getVid to AccountApi.getCurrentVid and adds no state of its own.
 */
package unnamed;

/** The signed-in account of the core. */
public final class AccountRouter {
    private static final AccountRouter sInstance = new AccountRouter();

    public static AccountRouter get() {
        return sInstance;
    }

    public long getVid() {
        return AccountApi.get().getCurrentVid();
    }
}
