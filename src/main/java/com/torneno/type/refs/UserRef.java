/*
 * Minimal user reference contract that exposes only a username.
 */
package com.torneno.type.refs;

public interface UserRef {
  String getUsername();
}
