package com.torneno.type.system;

import java.util.List;

/**
 * A page of list view items and, index by index, the identifiers of their records.
 */
public class ListViewDataSubset<T> {
  private final List<ListViewItem> data;
  private final List<T> identifiers;

  public ListViewDataSubset(List<ListViewItem> data, List<T> identifiers) {
    this.data = data;
    this.identifiers = identifiers;
  }

  public List<ListViewItem> getData() {
    return data;
  }

  public List<T> getIdentifiers() {
    return identifiers;
  }
}
