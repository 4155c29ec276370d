package com.torneno.type.util;

import javax.xml.namespace.QName;

public final class DatatypeUtils {
  private DatatypeUtils() {
  }

  /** Reads a datatype uuid of the form "{namespace}name". */
  public static QName valueOf(String datatypeUuid) {
    return QName.valueOf(datatypeUuid);
  }
}
