/*
 * Setter-only DTO bound to UserDtoRecordList, pairing one record type DTO with facet option
 * groups. Both stay DTO objects inside the map that toTypedValue copies.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class UserDtoRecordList extends GeneratedCdt {
    public UserDtoRecordList(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "UserDtoRecordList"));
    }

    public void setDesignerDtoRecordType(DesignerDtoRecordType designerDtoRecordType) {
        set("designerDtoRecordType", designerDtoRecordType);
    }

    public void setFacetOptionGroups(List<UserDtoFacetOptionGroup> facetOptionGroups) {
        set("facetOptionGroups", facetOptionGroups);
    }
}
