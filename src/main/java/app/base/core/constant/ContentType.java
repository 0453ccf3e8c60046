package app.base.core.constant;

/**
 * Content of an IM message, as the custom element's contentType.
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(2);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
