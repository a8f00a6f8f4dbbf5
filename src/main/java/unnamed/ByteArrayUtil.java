/*
 * Renders a byte array as lowercase hex text for log lines.
 */
package unnamed;

public final class ByteArrayUtil {
    private ByteArrayUtil() {
    }

    /** The bytes in hex, for a log line; "null" for none. */
    public static String toLogString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff keeps negative bytes unsigned, so -1 prints as ff, and every byte
            // gives exactly two digits.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
