/*
 * Constant Long ids of built-in datatypes; the class cannot be instantiated.
 */
package com.torneno.type;

/**
 * Ids of the built-in datatypes.
 */
public final class AppianTypeLong {
  public static final Long STRING = 1L;
  public static final Long BOOLEAN = 2L;
  public static final Long LIST_OF_USER_OR_GROUP = 3L;
  public static final Long DICTIONARY = 4L;

  private AppianTypeLong() {
  }
}
