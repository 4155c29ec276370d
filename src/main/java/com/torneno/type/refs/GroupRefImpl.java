/*
 * Group reference by id whose text form is "group:" followed by the id, for example group:11.
 */
package com.torneno.type.refs;

public class GroupRefImpl {
  private final Long id;

  public GroupRefImpl(Long id) {
    this.id = id;
  }

  @Override
  public String toString() {
    return "group:" + id;
  }
}
