/*
 * Converts a backend field config into its CDT, narrowing the Long id and lookup key to Integer.
 */
package com.torneno.convert.quickapp;

import com.torneno.object.quickapps.backend.QuickAppFieldConfig;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.QuickAppsDtoFieldConfig;

import java.util.Objects;

public class QuickAppFieldConfigConverterImpl implements QuickAppFieldConfigConverter {
    private final TypeService typeService;

    public QuickAppFieldConfigConverterImpl(TypeService typeService) {
        this.typeService = typeService;
    }

    @Override
    public QuickAppsDtoFieldConfig convert(QuickAppFieldConfig item) {
        Objects.requireNonNull(item, "Quick App Field Config Dto must not be null!");
        QuickAppsDtoFieldConfig dtoFieldConfig = new QuickAppsDtoFieldConfig(typeService);
        // Unlike the lookup key, the id must be present, because a null id throws here.
        dtoFieldConfig.setId(item.getId().intValue());
        dtoFieldConfig.setData(item.getData());

        Long lookupKey = item.getLookupKey();
        // A missing lookup key stays null instead of throwing, so null maps to null and 7L maps to
        // 7.
        dtoFieldConfig.setLookupKey(lookupKey == null ? null : lookupKey.intValue());
        return dtoFieldConfig;
    }
}
