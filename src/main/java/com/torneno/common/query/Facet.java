/*
 * A named facet that keeps its options list as passed in; both fields are final and there are no
 * setters.
 */
package com.torneno.common.query;

import java.util.List;

public class Facet<T> {
  private final String name;
  private final List<FacetOption<T>> options;

  public Facet(String name, List<FacetOption<T>> options) {
    this.name = name;
    this.options = options;
  }

  public String getName() {
    return name;
  }

  public List<FacetOption<T>> getOptions() {
    return options;
  }
}
