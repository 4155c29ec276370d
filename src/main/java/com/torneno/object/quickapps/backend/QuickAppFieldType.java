/*
 * Quick app field types, each tied to a lowercase text; fromText maps that text back to a
 * constant.
 */
package com.torneno.object.quickapps.backend;

public enum QuickAppFieldType {
    TEXT("text"),
    PARAGRAPH("paragraph"),
    NUMBER("number"),
    DATE("date"),
    DROPDOWN("dropdown"),
    CHECKBOXES("checkboxes"),
    USER("user");

    private final String text;

    QuickAppFieldType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Linear scan with a case-sensitive exact match: fromText("dropdown") returns DROPDOWN, while
     * "Dropdown" or null matches nothing and throws IllegalArgumentException.
     */
    public static QuickAppFieldType fromText(String text) {
        for (QuickAppFieldType type : values()) {
            if (type.text.equals(text)) {
                return type;
            }
        }
        throw new IllegalArgumentException(text);
    }
}
