/*
 * Rebuilds a backend QuickApp from its CDT form, copying descriptive properties and converting the
 * field list through the field DTO converter.
 */
package com.torneno.convert.quickapp;

import com.torneno.object.quickapps.backend.QuickApp;
import com.torneno.type.cdt.QuickAppsDtoQuickApp;

import java.util.Objects;

public class QuickAppDtoConverterImpl implements QuickAppDtoConverter {
    private final QuickAppFieldDtoConverter fieldConverter;

    public QuickAppDtoConverterImpl(QuickAppFieldDtoConverter fieldConverter) {
        this.fieldConverter = fieldConverter;
    }

    @Override
    public QuickApp convert(QuickAppsDtoQuickApp item) {
        Objects.requireNonNull(item, "Quick App Dto must not be null!");
        // Id, UUID and collaborators from the CDT are not copied onto the new QuickApp.
        QuickApp quickApp = new QuickApp();
        quickApp.setName(item.getName());
        quickApp.setDescription(item.getDescription());
        quickApp.setRecordName(item.getRecordName());
        quickApp.setRecordPluralName(item.getRecordPluralName());
        quickApp.setHidden(item.isHidden());
        // A null field list on the CDT fails in the list default's null check.
        quickApp.setFields(fieldConverter.convert(item.getFields()));
        return quickApp;
    }
}
