/*
 * Immutable role keyed by its non-null name; equals and hashCode use only the name, so equally
 * named instances act as the same map key.
 */
package com.torneno.security.acl;

import java.util.Objects;

public final class Role {
  private final String name;

  public Role(String name) {
    this.name = Objects.requireNonNull(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Role && name.equals(((Role) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
