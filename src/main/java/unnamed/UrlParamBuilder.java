/*
 * Wraps Uri.Builder so parameters can be chained. toString builds the url on every call, so it can
 * be called between appends.
 */
package unnamed;

import android.net.Uri;

/** Adds query parameters to a url. */
public class UrlParamBuilder {
    private final Uri.Builder mBuilder;

    private UrlParamBuilder(Uri.Builder builder) {
        mBuilder = builder;
    }

    public static UrlParamBuilder parse(String url) {
        return new UrlParamBuilder(Uri.parse(url).buildUpon());
    }

    /**
     * Appends even when the key is already present, so a repeated key gives two entries;
     * Uri.Builder percent-encodes both key and value.
     */
    public UrlParamBuilder appendParam(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
        return this;
    }

    @Override
    public String toString() {
        return mBuilder.build().toString();
    }
}
