/*
 * Mutable config entry of a quick app field: an id, a data string and an optional lookup key, each
 * null until set.
 */
package com.torneno.object.quickapps.backend;

public class QuickAppFieldConfig {
    private Long id;
    private String data;
    /**
     * Boxed, so an unset lookup key reads as null.
     */
    private Long lookupKey;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getLookupKey() {
        return lookupKey;
    }

    public void setLookupKey(Long lookupKey) {
        this.lookupKey = lookupKey;
    }
}
