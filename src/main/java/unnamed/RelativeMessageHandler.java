/*
 * Declares how a handler is told that a message was revoked, and which message it relates to: by
 * id and business type, or by a net info object.
 */
package unnamed;

public interface RelativeMessageHandler {
    void doWhenMessageRevoked(long messageId);

    void setRelativeMessageID(long messageId, int businessType);

    void setRelativeMessageID(Object businessNetInfo);
}
