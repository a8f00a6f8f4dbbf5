/*
 * Turns raw bytes into text by decoding them as UTF-8.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    private ByteStrings() {
    }

    /** The UTF-8 text of the bytes; null gives null. */
    public static String decode(byte[] bytes) {
        // Malformed UTF-8 sequences become replacement characters rather than an exception.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
