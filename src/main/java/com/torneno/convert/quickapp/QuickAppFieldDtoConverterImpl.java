/*
 * Turns a field CDT into a backend QuickAppField, widening the optional id and converting configs
 * through the config DTO converter.
 */
package com.torneno.convert.quickapp;

import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.object.quickapps.backend.QuickAppFieldType;
import com.torneno.type.cdt.QuickAppsDtoField;

import java.util.Objects;

public class QuickAppFieldDtoConverterImpl implements QuickAppFieldDtoConverter {
    private QuickAppFieldConfigDtoConverter configConverter;

    public QuickAppFieldDtoConverterImpl(QuickAppFieldConfigDtoConverter configConverter) {
        this.configConverter = configConverter;
    }

    @Override
    public QuickAppField convert(QuickAppsDtoField item) {
        Objects.requireNonNull(item, "Quick App Field Dto must not be null!");
        QuickAppField rdbmsField = new QuickAppField();
        Integer id = item.getId();
        // A null id stays null rather than throwing, and any other value widens to Long.
        rdbmsField.setId(id == null ?  null : id.longValue());
        rdbmsField.setName(item.getName());
        // The type crosses by its string form, so the CDT enum's toString must give text that
        // QuickAppFieldType.fromText recognizes, the reverse of getText in the forward converter.
        rdbmsField.setType(QuickAppFieldType.fromText(item.getType().toString()));
        rdbmsField.setRequired(item.isRequired());
        rdbmsField.setInstructions(item.getInstructions());
        rdbmsField.setHelpTooltip(item.getHelpTooltip());
        rdbmsField.setPlaceholderText(item.getPlaceholderText());
        // A null config list on the CDT fails in the list default's null check.
        rdbmsField.setConfigs(configConverter.convert(item.getConfigs()));
        return rdbmsField;
    }
}
