/*
 * Mutable quick app bean with plain getters and setters and no checks, so every field starts null
 * until set, and any value, null included, is stored as given.
 */
package com.torneno.object.quickapps.backend;

import com.torneno.suiteapi.personalization.Group;

import java.util.List;

public class QuickApp {
    private Long id;
    private String uuid;
    private String name;
    private String description;
    private String recordName;
    private String recordPluralName;
    /**
     * Boxed, so isHidden returns null when never set; unboxing that in a boolean context throws
     * NullPointerException.
     */
    private Boolean hidden;
    /**
     * Stored by reference, so a list set from List.of stays unmodifiable through getFields, and
     * changes to a mutable list show through both.
     */
    private List<QuickAppField> fields;
    /**
     * Holds a Group object itself; the sample uses group 10.
     */
    private Group collabGroup;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordPluralName() {
        return recordPluralName;
    }

    public void setRecordPluralName(String recordPluralName) {
        this.recordPluralName = recordPluralName;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public List<QuickAppField> getFields() {
        return fields;
    }

    public void setFields(List<QuickAppField> fields) {
        this.fields = fields;
    }

    public Group getCollabGroup() {
        return collabGroup;
    }

    public void setCollabGroup(Group collabGroup) {
        this.collabGroup = collabGroup;
    }
}
