/*
 * Turns a field config CDT back into a backend QuickAppFieldConfig, widening the Integer id and
 * lookup key to Long.
 */
package com.torneno.convert.quickapp;

import com.torneno.object.quickapps.backend.QuickAppFieldConfig;
import com.torneno.type.cdt.QuickAppsDtoFieldConfig;

import java.util.Objects;

public class QuickAppFieldConfigDtoConverterImpl implements QuickAppFieldConfigDtoConverter {
    @Override
    public QuickAppFieldConfig convert(QuickAppsDtoFieldConfig item) {
        Objects.requireNonNull(item, "Quick App Field Config Dto must not be null!");
        QuickAppFieldConfig fieldConfig = new QuickAppFieldConfig();
        Integer id = item.getId();
        // A new config has no id yet; it stays null.
        fieldConfig.setId(id == null ? null : id.longValue());
        fieldConfig.setData(item.getData());
        Integer lookupKey = item.getLookupKey();
        // The lookup key follows the same null rule as the id, so an unset key stays unset.
        fieldConfig.setLookupKey(lookupKey == null ? null : lookupKey.longValue());
        return fieldConfig;
    }
}
