/*
 * Test helper. types() gives a fresh in-memory registry holding each DTO class's datatype so that
 * toTypedValue can resolve them. values() reads a DTO's stored map back through toTypedValue.
 */
package com.torneno.convert;

import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.type.cdt.GeneratedCdt;

import java.util.Map;
import java.util.stream.Stream;

import javax.xml.namespace.QName;

/** A type registry holding every DTO's datatype, and a reader of a DTO's values. */
public final class Cdts {
    public static InMemoryTypeService types() {
        InMemoryTypeService types = new InMemoryTypeService();
        // Each new DTO class needs its local name added to this list before tests can convert it.
        Stream.of("QuickAppsDtoQuickApp", "QuickAppsDtoField", "QuickAppsDtoFieldConfig", "DesignerDtoRecordType",
                "DesignerDtoRecordTypeSource", "DesignerDtoUserFilter", "DesignerDtoUserFilterOption", "DesignerDtoDetailViewCfg",
                "DesignerDtoRelatedActionCfg", "QueryFilter", "SortInfo", "UserDtoRecordItem", "UserDtoRecordTypeItem",
                "UserDtoFacetOptionGroup", "UserDtoRecordList", "ImageWrapper", "RecordLink")
                .forEach(name -> types.register(new QName(GeneratedCdt.NAMESPACE, name)));
        return types;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> values(Object cdt) {
        // Going through toTypedValue also exercises the type lookup. Anything that is not a
        // GeneratedCdt fails the cast with ClassCastException.
        return (Map<String, Object>) ((GeneratedCdt) cdt).toTypedValue().getValue();
    }
}
