package com.torneno.common.query;

/**
 * One option of a facet: its id, label and how many records it matches.
 */
public class FacetOption<T> {
  private final String id;
  private final String name;
  private final Integer dataCount;
  private final boolean applied;

  public FacetOption(String id, String name, Integer dataCount, boolean applied) {
    this.id = id;
    this.name = name;
    this.dataCount = dataCount;
    this.applied = applied;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Integer getDataCount() {
    return dataCount;
  }

  public boolean isApplied() {
    return applied;
  }
}
