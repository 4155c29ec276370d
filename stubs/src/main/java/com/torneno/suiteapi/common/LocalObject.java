// Stand-in for the platform's API type: a reference to a user (by name) or another object (by id).
package com.torneno.suiteapi.common;

public class LocalObject {
    private final Integer type;
    private final Long id;
    private final String stringId;

    public LocalObject(Integer type, Long id) {
        this.type = type;
        this.id = id;
        this.stringId = null;
    }

    public LocalObject(Integer type, String stringId) {
        this.type = type;
        this.id = null;
        this.stringId = stringId;
    }

    @Override
    public String toString() {
        return type + ":" + (stringId == null ? id : stringId);
    }
}
