/*
 * Declares the conversion of TypedValue facets into UserDtoFacetOptionGroup objects through the
 * generic CollectedItemConverter contract.
 */
package com.torneno.convert.record;

import com.torneno.common.query.Facet;
import com.torneno.convert.CollectedItemConverter;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.UserDtoFacetOptionGroup;

public interface UserDtoFacetOptionGroupConverter
    extends CollectedItemConverter<Facet<TypedValue>, UserDtoFacetOptionGroup> {
}
