/*
 * Setter-only DTO for one record item in a list view, bound to UserDtoRecordItem. The nested image
 * and link stay DTO objects in the stored map, and instanceId stays a TypedValue. Map order
 * follows call order, which the converter test checks key by key.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;

import java.util.Date;

import javax.xml.namespace.QName;

public class UserDtoRecordItem extends GeneratedCdt {
    public UserDtoRecordItem(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "UserDtoRecordItem"));
    }

    public void setError(Boolean error) {
        set("error", error);
    }

    public void setImage(ImageWrapper image) {
        set("image", image);
    }

    public void setLink(RecordLink link) {
        set("link", link);
    }

    public void setDetails(String details) {
        set("details", details);
    }

    public void setRecordTypeUuid(String recordTypeUuid) {
        set("recordTypeUuid", recordTypeUuid);
    }

    public void setTimestamp(Date timestamp) {
        set("timestamp", timestamp);
    }

    public void setTitle(String title) {
        set("title", title);
    }

    public void setInstanceId(TypedValue instanceId) {
        set("instanceId", instanceId);
    }

    /**
     * The converter test expects "Ab" for the title "(Ab) cd" and "A" for "A b".
     */
    public void setChemicalCharacters(String chemicalCharacters) {
        set("chemicalCharacters", chemicalCharacters);
    }
}
