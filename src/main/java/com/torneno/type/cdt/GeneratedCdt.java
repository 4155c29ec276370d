package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Base of the DTOs: keeps the field values by name, in the order they were set, and reads back as
 * a value of the datatype registered under the DTO's qualified name.
 */
public abstract class GeneratedCdt {
    public static final String NAMESPACE = "urn:com:torneno:types:cdt";

    private final TypeService typeService;
    private final QName qName;
    private final Map<String, Object> values = new LinkedHashMap<>();

    protected GeneratedCdt(TypeService typeService, QName qName) {
        this.typeService = typeService;
        this.qName = qName;
    }

    protected void set(String name, Object value) {
        values.put(name, value);
    }

    protected Object get(String name) {
        return values.get(name);
    }

    public TypedValue toTypedValue() {
        return new TypedValue(typeService.getTypeByQualifiedName(qName).getId(), new LinkedHashMap<>(values));
    }

    @Override
    public String toString() {
        return qName.getLocalPart() + values;
    }
}
