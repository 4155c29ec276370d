/*
 * Setter-only DTO bound to the SortInfo datatype, holding a sort field name and an ascending flag
 * that may be null.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import javax.xml.namespace.QName;

public class SortInfo extends GeneratedCdt {
    public SortInfo(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "SortInfo"));
    }

    public void setAscending(Boolean ascending) {
        set("ascending", ascending);
    }

    public void setField(String field) {
        set("field", field);
    }
}
