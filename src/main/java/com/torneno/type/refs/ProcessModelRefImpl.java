/*
 * Immutable process model reference holding only a uuid string.
 */
package com.torneno.type.refs;

public class ProcessModelRefImpl {
  private final String uuid;

  public ProcessModelRefImpl(String uuid) {
    this.uuid = uuid;
  }

  public String getUuid() {
    return uuid;
  }
}
