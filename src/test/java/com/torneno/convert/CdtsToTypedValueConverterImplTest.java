/*
 * Checks that the converter turns a list of DTOs into one TypedValue of the list type for a given
 * qualified name. It also checks that an unregistered name throws InvalidTypeException.
 */
package com.torneno.convert;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.cdt.GeneratedCdt;
import com.torneno.type.cdt.QuickAppsDtoFieldConfig;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

class CdtsToTypedValueConverterImplTest {
    private final InMemoryTypeService types = Cdts.types();
    private final CdtsToTypedValueConverterImpl converter = new CdtsToTypedValueConverterImpl(types);
    private final QName configType = new QName(GeneratedCdt.NAMESPACE, "QuickAppsDtoFieldConfig");

    @Test
    void wrapsTheCdtValuesInOrderInTheListType() {
        QuickAppsDtoFieldConfig first = new QuickAppsDtoFieldConfig(types);
        first.setId(1);
        QuickAppsDtoFieldConfig second = new QuickAppsDtoFieldConfig(types);
        second.setId(2);

        TypedValue list = converter.convert(List.of(first, second), configType);

        // The instance type must be the list type taken from the registered
        // QuickAppsDtoFieldConfig type, not the element type itself.
        assertEquals(types.getTypeByQualifiedName(configType).getList(), list.getInstanceType());
        // Elements are the DTOs' own value maps compared by position, so id 1 then id 2 must come
        // out as an array in input order.
        assertArrayEquals(new Object[] {Cdts.values(first), Cdts.values(second)}, (Object[]) list.getValue());
    }

    @Test
    void unknownQualifiedNameThrows() {
        assertThrows(InvalidTypeException.class, () -> converter.convert(List.of(), new QName("urn:none", "Missing")));
    }
}
