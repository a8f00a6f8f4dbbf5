/*
 * Singleton that callers ask about the current corp, reached through get(). Its one answer is a
 * constant, so every caller gets the same result.
 */
package unnamed;

/** Facts about the current corp. */
public final class CorpInfoRouter {
    private static final CorpInfoRouter sInstance = new CorpInfoRouter();

    public static CorpInfoRouter get() {
        return sInstance;
    }

    /** The core tells no industry of the corp, so it is not taken for a school. */
    public boolean isCurrentCorpEducationIndustry() {
        return false;
    }
}
