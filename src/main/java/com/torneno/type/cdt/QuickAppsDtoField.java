/*
 * DTO for one quick app field, bound to the QuickAppsDtoField datatype, with a getter for each
 * setter so the values can be read back. Each getter casts whatever is stored under the same key
 * and returns null for a key that was never set.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class QuickAppsDtoField extends GeneratedCdt {
    public QuickAppsDtoField(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "QuickAppsDtoField"));
    }

    public void setId(Integer id) {
        set("id", id);
    }

    /**
     * The id is an Integer here, while the test's stored field ids are Long: field 20L is read
     * back as 20.
     */
    public Integer getId() {
        return (Integer) get("id");
    }

    public void setName(String name) {
        set("name", name);
    }

    public String getName() {
        return (String) get("name");
    }

    public void setInstructions(String instructions) {
        set("instructions", instructions);
    }

    public String getInstructions() {
        return (String) get("instructions");
    }

    public void setPlaceholderText(String placeholderText) {
        set("placeholderText", placeholderText);
    }

    public String getPlaceholderText() {
        return (String) get("placeholderText");
    }

    public void setRequired(Boolean required) {
        set("required", required);
    }

    /**
     * Returns the boxed value, so an unset or null flag gives null rather than false.
     */
    public Boolean isRequired() {
        return (Boolean) get("required");
    }

    public void setHelpTooltip(String helpTooltip) {
        set("helpTooltip", helpTooltip);
    }

    public String getHelpTooltip() {
        return (String) get("helpTooltip");
    }

    public void setType(QuickAppsDtoFieldType type) {
        set("type", type);
    }

    /**
     * The type is stored as the enum constant itself, whose toString gives its lowercase value.
     */
    public QuickAppsDtoFieldType getType() {
        return (QuickAppsDtoFieldType) get("type");
    }

    public void setConfigs(List<QuickAppsDtoFieldConfig> configs) {
        set("configs", configs);
    }

    @SuppressWarnings("unchecked")
    public List<QuickAppsDtoFieldConfig> getConfigs() {
        return (List<QuickAppsDtoFieldConfig>) get("configs");
    }
}
