/*
 * User reference holding a username and an id. Only the username is exposed, and toString gives
 * "user:" followed by it, for example user:ann.
 */
package com.torneno.type.refs;

public class UserRefImpl implements UserRef {
  private final String username;
  private final Long id;

  public UserRefImpl(String username, Long id) {
    this.username = username;
    this.id = id;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public String toString() {
    return "user:" + username;
  }
}
