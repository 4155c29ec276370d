package com.torneno.type.refs;

/**
 * Either a user or a group reference.
 */
public class UserOrGroup {
  private final Object ref;

  public UserOrGroup(UserRefImpl user) {
    this.ref = user;
  }

  public UserOrGroup(GroupRefImpl group) {
    this.ref = group;
  }

  @Override
  public String toString() {
    return ref.toString();
  }
}
