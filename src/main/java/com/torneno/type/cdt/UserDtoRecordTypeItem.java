/*
 * Setter-only DTO for one record type entry, bound to UserDtoRecordTypeItem. It holds strings plus
 * a list of facet option group DTOs, which is kept by reference and not converted by toTypedValue.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class UserDtoRecordTypeItem extends GeneratedCdt {
    public UserDtoRecordTypeItem(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "UserDtoRecordTypeItem"));
    }

    public void setDetails(String details) {
        set("details", details);
    }

    public void setPluralName(String pluralName) {
        set("pluralName", pluralName);
    }

    public void setUrlStub(String urlStub) {
        set("urlStub", urlStub);
    }

    public void setUuid(String uuid) {
        set("uuid", uuid);
    }

    public void setFacetOptionGroups(List<UserDtoFacetOptionGroup> facetOptionGroups) {
        set("facetOptionGroups", facetOptionGroups);
    }
}
