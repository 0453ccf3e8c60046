package app.base.core.constant;

/**
 * Kinds of IM message, as the custom element's messageType.
 */
public enum MessageType {
    COMMAND(2);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
