/*
 * Narrows the generic converter to turning QuickAppsDtoFieldConfig CDTs back into backend field
 * configs.
 */
package com.torneno.convert.quickapp;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.object.quickapps.backend.QuickAppFieldConfig;
import com.torneno.type.cdt.QuickAppsDtoFieldConfig;

public interface QuickAppFieldConfigDtoConverter extends CollectedItemConverter<QuickAppsDtoFieldConfig, QuickAppFieldConfig> {
}
