/*
 * Field types of a quick app DTO, each paired with a lowercase string that toString returns and
 * fromValue reads.
 */
package com.torneno.type.cdt;

public enum QuickAppsDtoFieldType {
    TEXT("text"),
    PARAGRAPH("paragraph"),
    NUMBER("number"),
    DATE("date"),
    DROPDOWN("dropdown"),
    CHECKBOXES("checkboxes"),
    USER("user");

    private final String value;

    QuickAppsDtoFieldType(String value) {
        this.value = value;
    }

    /**
     * Performs a linear, case-sensitive search over all constants. An input such as "Dropdown", or
     * null, throws IllegalArgumentException carrying that input.
     */
    public static QuickAppsDtoFieldType fromValue(String value) {
        for (QuickAppsDtoFieldType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
