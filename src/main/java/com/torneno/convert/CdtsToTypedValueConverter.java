/*
 * Declares conversion of a collection of generated CDT objects into a single typed list value for
 * a named type.
 */
package com.torneno.convert;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.GeneratedCdt;

import java.util.Collection;

import javax.xml.namespace.QName;

public interface CdtsToTypedValueConverter {
    public <S extends GeneratedCdt> TypedValue convert(Collection<S> cdts, QName type);
}
