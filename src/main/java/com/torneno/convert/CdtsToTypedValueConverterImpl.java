/*
 * Resolves the named type through the type service, then packs each CDT's raw value into an array
 * tagged with that type's list datatype id.
 */
package com.torneno.convert;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.cdt.GeneratedCdt;

import java.util.Collection;
import java.util.Objects;

import javax.xml.namespace.QName;

public class CdtsToTypedValueConverterImpl implements CdtsToTypedValueConverter  {
    private TypeService typeService;

    public CdtsToTypedValueConverterImpl(TypeService typeService) {
        this.typeService = typeService;
    }

    @Override
    public <S extends GeneratedCdt> TypedValue convert(Collection<S> cdts, QName type) {
        Objects.requireNonNull(cdts, "CDT collection must not be null");
        Objects.requireNonNull(type, "QName must not be null");

        Datatype datatype = typeService.getTypeByQualifiedName(type);
        // A type the service cannot resolve comes back as null and is reported as an
        // InvalidTypeException, not passed on.
        if(datatype == null) {
            throw new InvalidTypeException("Type for Qualified name " + type + " could not be found");
        }

        // The result is typed as the list form of the named type, not the type itself.
        Long listDatatypeId = datatype.getList();
        // Elements keep the collection's iteration order, and an empty collection gives an empty
        // array.
        Object[] values = cdts.stream().map(cdt -> cdt.toTypedValue().getValue()).toArray(Object[]::new);

        return new TypedValue(listDatatypeId, values);
    }
}
