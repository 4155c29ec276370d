/*
 * Mutable bean for one quick app field: its name, display texts, type, configs and flags, with
 * unchecked getters and setters.
 */
package com.torneno.object.quickapps.backend;

import java.util.List;

public class QuickAppField {
    private Long id;
    private String name;
    private String instructions;
    private String placeholderText;
    /**
     * Boxed, unlike deleted, so required has three states: true, false, or null when never set.
     */
    private Boolean required;
    private String helpTooltip;
    private QuickAppFieldType type;
    /**
     * Held by reference and null until setConfigs is called.
     */
    private List<QuickAppFieldConfig> configs;
    /**
     * Primitive, so a field is not deleted unless setDeleted(true) is called; the sample quick app
     * marks its Fax field this way.
     */
    private boolean deleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public Boolean isRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getHelpTooltip() {
        return helpTooltip;
    }

    public void setHelpTooltip(String helpTooltip) {
        this.helpTooltip = helpTooltip;
    }

    public QuickAppFieldType getType() {
        return type;
    }

    public void setType(QuickAppFieldType type) {
        this.type = type;
    }

    public List<QuickAppFieldConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(List<QuickAppFieldConfig> configs) {
        this.configs = configs;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
