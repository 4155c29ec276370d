/*
 * Mutable record type bean that implements RecordTypeSummary. It holds names, security bits, a
 * role map, layout, sorting, source and filter settings, and lists of field, detail view and
 * related action configs. Properties are set and read through plain accessors with no checks,
 * except field configs, which are read back only through getFieldCfgsOrdered as a sorted copy.
 * ALL_ROLES is a fixed list of roles that callers index into, as the sample's role map does.
 */
package com.torneno.record.domain;

import com.torneno.common.query.Filter;
import com.torneno.security.acl.Role;
import com.torneno.security.acl.RoleMap;
import com.torneno.suiteapi.common.paging.SortInfo;
import com.torneno.suiteapi.type.TypedValue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.namespace.QName;

public class RecordType implements RecordTypeSummary {
  /**
   * Position matters to callers that index in: 0 is administrator, 1 editor, 2 viewer. List.of
   * makes the list unmodifiable.
   */
  public static final List<Role> ALL_ROLES = List.of(new Role("administrator"), new Role("editor"), new Role("viewer"));

  /**
   * The sample is SourceBacked, with the Datatype QName as its source type.
   */
  public enum RecordTypeType {
    ExpressionBacked, SourceBacked
  }

  /**
   * Each layout carries lowercase text, so GRID gives grid.
   */
  public enum LayoutType {
    FEED("feed"), GRID("grid");

    private final String text;

    LayoutType(String text) {
      this.text = text;
    }

    public String getText() {
      return text;
    }
  }

  private Long id;
  private String uuid;
  private String name;
  private String pluralName;
  private String description;
  private String urlStub;
  private String opaqueId;
  /**
   * Boxed, so getIsSystem returns null until set.
   */
  private Boolean isSystem;
  /**
   * A bit set read through RecordTypeSecurity.isSupported, where each flag's ordinal is its bit.
   * PUBLIC is ordinal 0, so its bit value is 1, and a security of 0 enables no flag.
   */
  private int security;
  private RoleMap roleMap;
  private LayoutType layoutType;
  private String titleExpr;
  private String listViewTemplateExpr;
  private SortInfo defaultSortInfo;
  private String dataSrcExpr;
  /**
   * The source type is a QName such as Type.DATATYPE's, and sourceUuid is kept as a plain string;
   * the sample stores {urn:example}Customer, the string form of a QName.
   */
  private QName sourceType;
  private String sourceUuid;
  private String defaultFiltersExpr;
  /**
   * Both filter lists are held by reference, and each element pairs a field and operator with a
   * TypedValue.
   */
  private List<Filter<TypedValue>> defaultFilters;
  private RecordTypeType type;
  private List<Filter<TypedValue>> predefinedFilters;
  private String facetsListExpr;
  private List<FieldCfg> fieldCfgs;
  private List<DetailViewCfg> detailViewCfgs;
  private List<RelatedActionCfg> relatedActionCfgs;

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

  public String getPluralName() {
    return pluralName;
  }

  public void setPluralName(String pluralName) {
    this.pluralName = pluralName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getUrlStub() {
    return urlStub;
  }

  public void setUrlStub(String urlStub) {
    this.urlStub = urlStub;
  }

  public String getOpaqueId() {
    return opaqueId;
  }

  public void setOpaqueId(String opaqueId) {
    this.opaqueId = opaqueId;
  }

  public Boolean getIsSystem() {
    return isSystem;
  }

  public void setIsSystem(Boolean isSystem) {
    this.isSystem = isSystem;
  }

  public int getSecurity() {
    return security;
  }

  public void setSecurity(int security) {
    this.security = security;
  }

  public RoleMap getRoleMap() {
    return roleMap;
  }

  public void setRoleMap(RoleMap roleMap) {
    this.roleMap = roleMap;
  }

  public LayoutType getLayoutType() {
    return layoutType;
  }

  public void setLayoutType(LayoutType layoutType) {
    this.layoutType = layoutType;
  }

  public String getTitleExpr() {
    return titleExpr;
  }

  public void setTitleExpr(String titleExpr) {
    this.titleExpr = titleExpr;
  }

  public String getListViewTemplateExpr() {
    return listViewTemplateExpr;
  }

  public void setListViewTemplateExpr(String listViewTemplateExpr) {
    this.listViewTemplateExpr = listViewTemplateExpr;
  }

  public SortInfo getDefaultSortInfo() {
    return defaultSortInfo;
  }

  public void setDefaultSortInfo(SortInfo defaultSortInfo) {
    this.defaultSortInfo = defaultSortInfo;
  }

  public String getDataSrcExpr() {
    return dataSrcExpr;
  }

  public void setDataSrcExpr(String dataSrcExpr) {
    this.dataSrcExpr = dataSrcExpr;
  }

  public QName getSourceType() {
    return sourceType;
  }

  public void setSourceType(QName sourceType) {
    this.sourceType = sourceType;
  }

  public String getSourceUuid() {
    return sourceUuid;
  }

  public void setSourceUuid(String sourceUuid) {
    this.sourceUuid = sourceUuid;
  }

  public String getDefaultFiltersExpr() {
    return defaultFiltersExpr;
  }

  public void setDefaultFiltersExpr(String defaultFiltersExpr) {
    this.defaultFiltersExpr = defaultFiltersExpr;
  }

  public List<Filter<TypedValue>> getDefaultFilters() {
    return defaultFilters;
  }

  public void setDefaultFilters(List<Filter<TypedValue>> defaultFilters) {
    this.defaultFilters = defaultFilters;
  }

  public RecordTypeType getType() {
    return type;
  }

  public void setType(RecordTypeType type) {
    this.type = type;
  }

  public List<Filter<TypedValue>> getPredefinedFilters() {
    return predefinedFilters;
  }

  public void setPredefinedFilters(List<Filter<TypedValue>> predefinedFilters) {
    this.predefinedFilters = predefinedFilters;
  }

  public String getFacetsListExpr() {
    return facetsListExpr;
  }

  public void setFacetsListExpr(String facetsListExpr) {
    this.facetsListExpr = facetsListExpr;
  }

  public void setFieldCfgs(List<FieldCfg> fieldCfgs) {
    this.fieldCfgs = fieldCfgs;
  }

  public List<DetailViewCfg> getDetailViewCfgs() {
    return detailViewCfgs;
  }

  public void setDetailViewCfgs(List<DetailViewCfg> detailViewCfgs) {
    this.detailViewCfgs = detailViewCfgs;
  }

  public List<RelatedActionCfg> getRelatedActionCfgs() {
    return relatedActionCfgs;
  }

  public void setRelatedActionCfgs(List<RelatedActionCfg> relatedActionCfgs) {
    this.relatedActionCfgs = relatedActionCfgs;
  }

  /**
   * Copies into a new ArrayList and sorts the copy, so the stored list keeps its order and may be
   * unmodifiable, as a List.of list is. With FieldSortOrderComparator, fields indexed 2 and 1 come
   * back as the 1, then the 2. A null fieldCfgs makes the copy throw NullPointerException. A null
   * comparator falls back to natural order, which throws ClassCastException once two FieldCfg are
   * compared.
   */
  public List<FieldCfg> getFieldCfgsOrdered(Comparator<FieldCfg> comparator) {
    List<FieldCfg> ordered = new ArrayList<>(fieldCfgs);
    ordered.sort(comparator);
    return ordered;
  }
}
