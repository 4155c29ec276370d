/*
 * Narrows the generic converter to turning QuickAppsDtoField CDTs back into backend QuickAppField
 * objects.
 */
package com.torneno.convert.quickapp;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.type.cdt.QuickAppsDtoField;

public interface QuickAppFieldDtoConverter extends CollectedItemConverter<QuickAppsDtoField, QuickAppField> {
}
