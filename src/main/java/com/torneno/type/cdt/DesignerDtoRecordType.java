/*
 * Builds the record type DTO by storing each setter's value under its key in the base class's map,
 * keeping the order of the setter calls. Nested DTOs, lists of DTOs and a TypedValue are stored as
 * given, not converted. The constructor ties the instance to the datatype named
 * DesignerDtoRecordType in the shared namespace, which is resolved only when toTypedValue is
 * called.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;

import java.util.List;

import javax.xml.namespace.QName;

public class DesignerDtoRecordType extends GeneratedCdt {
    public DesignerDtoRecordType(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "DesignerDtoRecordType"));
    }

    public void setName(String name) {
        set("name", name);
    }

    public void setPluralName(String pluralName) {
        set("pluralName", pluralName);
    }

    public void setDescription(String description) {
        set("description", description);
    }

    public void setUuid(String uuid) {
        set("uuid", uuid);
    }

    public void setId(Long id) {
        set("id", id);
    }

    public void setUrlStub(String urlStub) {
        set("urlStub", urlStub);
    }

    public void setOpaqueId(String opaqueId) {
        set("opaqueId", opaqueId);
    }

    public void setIsSystem(Boolean isSystem) {
        set("isSystem", isSystem);
    }

    public void setSecurity(Integer security) {
        set("security", security);
    }

    /**
     * The role map arrives already wrapped as a TypedValue, and it is stored exactly as received.
     */
    public void setRoleMap(TypedValue roleMap) {
        set("roleMap", roleMap);
    }

    public void setLayoutConfig(String layoutConfig) {
        set("layoutConfig", layoutConfig);
    }

    public void setTitleExpr(String titleExpr) {
        set("titleExpr", titleExpr);
    }

    public void setListViewTemplateExpr(String listViewTemplateExpr) {
        set("listViewTemplateExpr", listViewTemplateExpr);
    }

    public void setDefaultSortInfo(SortInfo defaultSortInfo) {
        set("defaultSortInfo", defaultSortInfo);
    }

    public void setDataSrcExpr(String dataSrcExpr) {
        set("dataSrcExpr", dataSrcExpr);
    }

    public void setSource(DesignerDtoRecordTypeSource source) {
        set("source", source);
    }

    public void setDefaultFiltersExpr(String defaultFiltersExpr) {
        set("defaultFiltersExpr", defaultFiltersExpr);
    }

    public void setDefaultFilter(List<QueryFilter> defaultFilter) {
        set("defaultFilter", defaultFilter);
    }

    /**
     * Returns null until setDefaultFilter runs. The unchecked cast holds because setDefaultFilter
     * is the only writer of this key in this class.
     */
    @SuppressWarnings("unchecked")
    public List<QueryFilter> getDefaultFilter() {
        return (List<QueryFilter>) get("defaultFilter");
    }

    public void setPredefinedFilters(List<QueryFilter> predefinedFilters) {
        set("predefinedFilters", predefinedFilters);
    }

    public void setFacetsListExpr(String facetsListExpr) {
        set("facetsListExpr", facetsListExpr);
    }

    public void setUserFilter(List<DesignerDtoUserFilter> userFilter) {
        set("userFilter", userFilter);
    }

    /**
     * Takes DTO objects, not TypedValues. The list is stored by reference, so changing it after
     * this call changes what toTypedValue returns.
     */
    public void setDetailViewCfg(List<DesignerDtoDetailViewCfg> detailViewCfg) {
        set("detailViewCfg", detailViewCfg);
    }

    public void setRelatedActionCfg(List<DesignerDtoRelatedActionCfg> relatedActionCfg) {
        set("relatedActionCfg", relatedActionCfg);
    }
}
