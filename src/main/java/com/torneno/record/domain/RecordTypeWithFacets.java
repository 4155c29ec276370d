/*
 * A RecordType plus two facet lists, all facets and visible facets, each held by reference and
 * null until set.
 */
package com.torneno.record.domain;

import com.torneno.common.query.Facet;
import com.torneno.suiteapi.type.TypedValue;

import java.util.List;

public class RecordTypeWithFacets extends RecordType {
  private List<Facet<TypedValue>> facets;
  /**
   * May be the very same list object as facets; the sample sets it that way, so a change through
   * either getter shows in both.
   */
  private List<Facet<TypedValue>> visibleFacets;

  public List<Facet<TypedValue>> getFacets() {
    return facets;
  }

  public void setFacets(List<Facet<TypedValue>> facets) {
    this.facets = facets;
  }

  public List<Facet<TypedValue>> getVisibleFacets() {
    return visibleFacets;
  }

  public void setVisibleFacets(List<Facet<TypedValue>> visibleFacets) {
    this.visibleFacets = visibleFacets;
  }
}
