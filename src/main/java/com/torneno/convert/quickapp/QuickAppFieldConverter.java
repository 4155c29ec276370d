/*
 * Narrows the generic converter to turning backend QuickAppField objects into QuickAppsDtoField
 * CDTs.
 */
package com.torneno.convert.quickapp;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.type.cdt.QuickAppsDtoField;

public interface QuickAppFieldConverter extends CollectedItemConverter<QuickAppField, QuickAppsDtoField> {
}
