/*
 * Empty DTO bound to the RecordLink datatype; it has no setters, so its map stays empty.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import javax.xml.namespace.QName;

public class RecordLink extends GeneratedCdt {
    public RecordLink(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "RecordLink"));
    }
}
