/*
 * Narrows the generic converter to turning backend field configs into QuickAppsDtoFieldConfig
 * CDTs.
 */
package com.torneno.convert.quickapp;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.object.quickapps.backend.QuickAppFieldConfig;
import com.torneno.type.cdt.QuickAppsDtoFieldConfig;

public interface QuickAppFieldConfigConverter extends CollectedItemConverter<QuickAppFieldConfig, QuickAppsDtoFieldConfig> {
}
