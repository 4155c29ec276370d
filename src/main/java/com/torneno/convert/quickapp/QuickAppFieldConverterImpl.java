/*
 * Converts a backend QuickAppField into its CDT, carrying the field type across by its text and
 * delegating the config list to the config converter.
 */
package com.torneno.convert.quickapp;

import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.QuickAppsDtoField;
import com.torneno.type.cdt.QuickAppsDtoFieldType;

import java.util.Objects;

public class QuickAppFieldConverterImpl implements QuickAppFieldConverter {
    private final TypeService typeService;
    private QuickAppFieldConfigConverter configConverter;

    public QuickAppFieldConverterImpl(TypeService typeService, QuickAppFieldConfigConverter configConverter) {
        this.typeService = typeService;
        this.configConverter = configConverter;
    }

    @Override
    public QuickAppsDtoField convert(QuickAppField item) {
        Objects.requireNonNull(item, "Quick App Field Dto must not be null!");
        QuickAppsDtoField dtoField = new QuickAppsDtoField(typeService);
        // The id must be non-null here, while the reverse converter accepts a missing id.
        dtoField.setId(item.getId().intValue());
        dtoField.setInstructions(item.getInstructions());
        dtoField.setName(item.getName());
        dtoField.setPlaceholderText(item.getPlaceholderText());
        dtoField.setRequired(item.isRequired());
        dtoField.setHelpTooltip(item.getHelpTooltip());
        // The backend type's getText value must be one that QuickAppsDtoFieldType.fromValue
        // accepts.
        dtoField.setType(QuickAppsDtoFieldType.fromValue(item.getType().getText()));
        // Configs go through the list default, which rejects a null list and keeps their order.
        dtoField.setConfigs(configConverter.convert(item.getConfigs()));

        return dtoField;
    }
}
