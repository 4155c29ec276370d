/*
 * DTO for one field setting, bound to the QuickAppsDtoFieldConfig datatype, with a getter for each
 * setter that reads the same key by cast.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import javax.xml.namespace.QName;

public class QuickAppsDtoFieldConfig extends GeneratedCdt {
    public QuickAppsDtoFieldConfig(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "QuickAppsDtoFieldConfig"));
    }

    public void setId(Integer id) {
        set("id", id);
    }

    public Integer getId() {
        return (Integer) get("id");
    }

    public void setData(String data) {
        set("data", data);
    }

    public String getData() {
        return (String) get("data");
    }

    public void setLookupKey(Integer lookupKey) {
        set("lookupKey", lookupKey);
    }

    /**
     * Gives null when lookupKey was never set or was set to null.
     */
    public Integer getLookupKey() {
        return (Integer) get("lookupKey");
    }
}
