package com.torneno.core.expr.portable;

import javax.xml.namespace.QName;

/**
 * The kinds of source a record type may read from, with their qualified names and type ids.
 */
public enum Type {
  DATATYPE(new QName("urn:com:torneno:types", "Datatype"), 5L),
  DATA_STORE_ENTITY(new QName("urn:com:torneno:types", "DataStoreEntity"), 6L);

  private final QName qName;
  private final Long typeId;

  Type(QName qName, Long typeId) {
    this.qName = qName;
    this.typeId = typeId;
  }

  /** Returns null for a name that is no such kind. */
  public static Type getType(QName qName) {
    for (Type type : values()) {
      if (type.qName.equals(qName)) {
        return type;
      }
    }
    return null;
  }

  public QName getQName() {
    return qName;
  }

  public Long getTypeId() {
    return typeId;
  }
}
