/*
 * DTO for a whole quick app, bound to the QuickAppsDtoQuickApp datatype, nesting field DTOs and
 * collaborator references. Some keys have getters that cast the stored value; id, uuid and
 * collaborators can be written but not read back here.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.refs.UserOrGroup;

import java.util.List;

import javax.xml.namespace.QName;

public class QuickAppsDtoQuickApp extends GeneratedCdt {
    public QuickAppsDtoQuickApp(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "QuickAppsDtoQuickApp"));
    }

    public void setId(Integer id) {
        set("id", id);
    }

    public void setName(String name) {
        set("name", name);
    }

    public String getName() {
        return (String) get("name");
    }

    public void setDescription(String description) {
        set("description", description);
    }

    public String getDescription() {
        return (String) get("description");
    }

    public void setRecordName(String recordName) {
        set("recordName", recordName);
    }

    public String getRecordName() {
        return (String) get("recordName");
    }

    public void setRecordPluralName(String recordPluralName) {
        set("recordPluralName", recordPluralName);
    }

    public String getRecordPluralName() {
        return (String) get("recordPluralName");
    }

    public void setUuid(String uuid) {
        set("uuid", uuid);
    }

    public void setFields(List<QuickAppsDtoField> fields) {
        set("fields", fields);
    }

    @SuppressWarnings("unchecked")
    public List<QuickAppsDtoField> getFields() {
        // Returns the list as stored, not a copy; its QuickAppsDtoField elements stay DTO objects.
        return (List<QuickAppsDtoField>) get("fields");
    }

    /**
     * Each UserOrGroup prints as group:id or user:name, which the test reads as [group:11,
     * user:ann, user:bob].
     */
    public void setCollaborators(List<UserOrGroup> collaborators) {
        set("collaborators", collaborators);
    }

    public void setHidden(Boolean hidden) {
        set("hidden", hidden);
    }

    /**
     * Gives null when hidden was never set.
     */
    public Boolean isHidden() {
        return (Boolean) get("hidden");
    }
}
