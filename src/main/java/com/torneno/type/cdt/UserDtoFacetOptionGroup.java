/*
 * Setter-only DTO for a group of facet options, bound to UserDtoFacetOptionGroup. Its labels,
 * values and data counts are three separate lists. The caller must match them by index, since
 * nothing here checks their lengths.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class UserDtoFacetOptionGroup extends GeneratedCdt {
    public UserDtoFacetOptionGroup(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "UserDtoFacetOptionGroup"));
    }

    public void setName(String name) {
        set("name", name);
    }

    public void setFacetOptionLabels(List<String> facetOptionLabels) {
        set("facetOptionLabels", facetOptionLabels);
    }

    public void setFacetOptionValues(List<String> facetOptionValues) {
        set("facetOptionValues", facetOptionValues);
    }

    public void setFacetOptionDataCounts(List<Integer> facetOptionDataCounts) {
        set("facetOptionDataCounts", facetOptionDataCounts);
    }

    public void setAppliedFacetId(String appliedFacetId) {
        set("appliedFacetId", appliedFacetId);
    }
}
