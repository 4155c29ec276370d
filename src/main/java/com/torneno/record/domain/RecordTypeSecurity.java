package com.torneno.record.domain;

public final class RecordTypeSecurity {
  /** Each flag is one bit of a record type's security value, by its position. */
  public enum RecordTypeSecurityFlags {
    PUBLIC
  }

  private RecordTypeSecurity() {
  }

  public static boolean isSupported(RecordTypeSecurityFlags flag, int security) {
    return (security & (1 << flag.ordinal())) != 0;
  }
}
