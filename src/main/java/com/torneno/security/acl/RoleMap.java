/*
 * Collects group ids and user references per role through a builder, then freezes them into
 * immutable maps of immutable sets. Repeated builder calls for one role merge into one set that
 * keeps insertion order.
 */
package com.torneno.security.acl;

import com.torneno.type.refs.UserRef;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The groups and users given each role. A role given nobody has no entry: its lookups return null.
 */
public final class RoleMap {
  private final Map<Role, Set<Long>> groupIds;
  private final Map<Role, Set<UserRef>> users;

  private RoleMap(Builder builder) {
    // Copying here means builder calls made after build do not change this RoleMap.
    groupIds = copy(builder.groupIds);
    users = copy(builder.users);
  }

  public static Builder builder() {
    return new Builder();
  }

  public Set<Long> getGroupIds(Role role) {
    return groupIds.get(role);
  }

  public Set<UserRef> getUsers(Role role) {
    return users.get(role);
  }

  private static <T> Map<Role, Set<T>> copy(Map<Role, Set<T>> map) {
    ImmutableMap.Builder<Role, Set<T>> copy = ImmutableMap.builder();
    map.forEach((role, members) -> copy.put(role, ImmutableSet.copyOf(members)));
    return copy.build();
  }

  public static final class Builder {
    private final Map<Role, Set<Long>> groupIds = new LinkedHashMap<>();
    private final Map<Role, Set<UserRef>> users = new LinkedHashMap<>();

    private Builder() {
    }

    public Builder groups(Role role, Long... ids) {
      // Duplicate ids collapse, so groups(r, 1L, 1L) followed by groups(r, 2L) gives {1, 2}. A
      // call with no ids still creates an entry, so that role's lookup returns an empty set rather
      // than null.
      groupIds.computeIfAbsent(role, r -> new LinkedHashSet<>()).addAll(Arrays.asList(ids));
      return this;
    }

    public Builder users(Role role, UserRef... refs) {
      users.computeIfAbsent(role, r -> new LinkedHashSet<>()).addAll(Arrays.asList(refs));
      return this;
    }

    public RoleMap build() {
      return new RoleMap(this);
    }
  }
}
