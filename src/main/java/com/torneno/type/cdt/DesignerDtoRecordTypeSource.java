/*
 * Setter-only DTO describing a record type's source. Its values go into the base class map under
 * their own keys and leave only through toTypedValue or toString, bound to the
 * DesignerDtoRecordTypeSource datatype.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import javax.xml.namespace.QName;

public class DesignerDtoRecordTypeSource extends GeneratedCdt {
    public DesignerDtoRecordTypeSource(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "DesignerDtoRecordTypeSource"));
    }

    public void setInvalid(Boolean invalid) {
        set("invalid", invalid);
    }

    public void setType(Long type) {
        set("type", type);
    }

    public void setName(String name) {
        set("name", name);
    }

    public void setUuid(String uuid) {
        set("uuid", uuid);
    }
}
