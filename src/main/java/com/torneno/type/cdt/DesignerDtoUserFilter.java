/*
 * Setter-only DTO for one user filter, bound to the DesignerDtoUserFilter datatype. Each setter
 * writes one key of the base class's ordered map, so the map's order follows the call order, not
 * the declaration order. Nothing here checks that the flags and the facet values agree.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class DesignerDtoUserFilter extends GeneratedCdt {
    public DesignerDtoUserFilter(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "DesignerDtoUserFilter"));
    }

    public void setId(Long id) {
        set("id", id);
    }

    public void setDescription(String description) {
        set("description", description);
    }

    public void setFacetExpr(String facetExpr) {
        set("facetExpr", facetExpr);
    }

    public void setFacetLabelExpr(String facetLabelExpr) {
        set("facetLabelExpr", facetLabelExpr);
    }

    /**
     * Options stay DesignerDtoUserFilterOption objects inside the list, because toTypedValue
     * copies only the top map.
     */
    public void setFacetOption(List<DesignerDtoUserFilterOption> facetOption) {
        set("facetOption", facetOption);
    }

    /**
     * A key that is never set is absent from the map, while setting null stores the key with a
     * null value.
     */
    public void setFacetOrderIndex(Integer facetOrderIndex) {
        set("facetOrderIndex", facetOrderIndex);
    }

    public void setFacetType(String facetType) {
        set("facetType", facetType);
    }

    public void setIsExclusiveFacet(Boolean isExclusiveFacet) {
        set("isExclusiveFacet", isExclusiveFacet);
    }

    public void setIsFacet(Boolean isFacet) {
        set("isFacet", isFacet);
    }

    public void setIsSearchable(Boolean isSearchable) {
        set("isSearchable", isSearchable);
    }

    public void setSourceRef(String sourceRef) {
        set("sourceRef", sourceRef);
    }

    public void setIsSortable(Boolean isSortable) {
        set("isSortable", isSortable);
    }

    public void setName(String name) {
        set("name", name);
    }

    public void setSortOrderIndex(Integer sortOrderIndex) {
        set("sortOrderIndex", sortOrderIndex);
    }

    public void setDefaultOptionExpr(String defaultOptionExpr) {
        set("defaultOptionExpr", defaultOptionExpr);
    }

    public void setVisibilityExpr(String visibilityExpr) {
        set("visibilityExpr", visibilityExpr);
    }

    public void setIsVisibilityExprEnabled(Boolean isVisibilityExprEnabled) {
        set("isVisibilityExprEnabled", isVisibilityExprEnabled);
    }
}
