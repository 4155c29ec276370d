/*
 * Mutable bean for one record type field: its name, description, facet settings, search and sort
 * flags and expressions. It also defines a comparator that orders fields by sort order index.
 * RecordType.getFieldCfgsOrdered takes such a comparator and returns its fields in that order.
 */
package com.torneno.record.domain;

import java.util.Collection;
import java.util.Comparator;

public class FieldCfg {
  public enum FacetType {
    LIST, DATE_RANGE
  }

  /**
   * Ascending by sortOrderIndex. Integer.compare avoids the overflow that subtracting indices
   * could hit, as with Integer.MIN_VALUE minus 1. Equal indices compare as 0, and the stable
   * List.sort used by getFieldCfgsOrdered then keeps their original order.
   */
  public static class FieldSortOrderComparator implements Comparator<FieldCfg> {
    @Override
    public int compare(FieldCfg first, FieldCfg second) {
      return Integer.compare(first.getSortOrderIndex(), second.getSortOrderIndex());
    }
  }

  private Long id;
  private String name;
  private String description;
  private String facetExpr;
  private String facetLabelExpr;
  /**
   * Typed as Collection rather than List, so this type gives callers no index access or order
   * guarantee.
   */
  private Collection<FacetOptionCfg> facetOptions;
  /**
   * Primitive int, so an index never set reads as 0 and ties with every other unset index.
   */
  private int facetOrderIndex;
  private FacetType facetType;
  /**
   * Boolean flags are primitive and read false until set.
   */
  private boolean exclusiveFacet;
  private boolean facet;
  private boolean searchable;
  private String sourceRef;
  private boolean sortable;
  /**
   * Read by FieldSortOrderComparator; the sample sets Region to 2 and Tier to 1, so Tier sorts
   * first.
   */
  private int sortOrderIndex;
  private String defaultOptionExpr;
  private String visibilityExpr;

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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getFacetExpr() {
    return facetExpr;
  }

  public void setFacetExpr(String facetExpr) {
    this.facetExpr = facetExpr;
  }

  public String getFacetLabelExpr() {
    return facetLabelExpr;
  }

  public void setFacetLabelExpr(String facetLabelExpr) {
    this.facetLabelExpr = facetLabelExpr;
  }

  public Collection<FacetOptionCfg> getFacetOptions() {
    return facetOptions;
  }

  public void setFacetOptions(Collection<FacetOptionCfg> facetOptions) {
    this.facetOptions = facetOptions;
  }

  public int getFacetOrderIndex() {
    return facetOrderIndex;
  }

  public void setFacetOrderIndex(int facetOrderIndex) {
    this.facetOrderIndex = facetOrderIndex;
  }

  public FacetType getFacetType() {
    return facetType;
  }

  public void setFacetType(FacetType facetType) {
    this.facetType = facetType;
  }

  public boolean isExclusiveFacet() {
    return exclusiveFacet;
  }

  public void setExclusiveFacet(boolean exclusiveFacet) {
    this.exclusiveFacet = exclusiveFacet;
  }

  public boolean isFacet() {
    return facet;
  }

  public void setFacet(boolean facet) {
    this.facet = facet;
  }

  public boolean isSearchable() {
    return searchable;
  }

  public void setSearchable(boolean searchable) {
    this.searchable = searchable;
  }

  public String getSourceRef() {
    return sourceRef;
  }

  public void setSourceRef(String sourceRef) {
    this.sourceRef = sourceRef;
  }

  public boolean isSortable() {
    return sortable;
  }

  public void setSortable(boolean sortable) {
    this.sortable = sortable;
  }

  public int getSortOrderIndex() {
    return sortOrderIndex;
  }

  public void setSortOrderIndex(int sortOrderIndex) {
    this.sortOrderIndex = sortOrderIndex;
  }

  public String getDefaultOptionExpr() {
    return defaultOptionExpr;
  }

  public void setDefaultOptionExpr(String defaultOptionExpr) {
    this.defaultOptionExpr = defaultOptionExpr;
  }

  public String getVisibilityExpr() {
    return visibilityExpr;
  }

  public void setVisibilityExpr(String visibilityExpr) {
    this.visibilityExpr = visibilityExpr;
  }
}
