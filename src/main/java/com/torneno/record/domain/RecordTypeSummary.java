/*
 * Read accessors for a record type's names, description, URL stub and uuid, implemented by
 * RecordType.
 */
package com.torneno.record.domain;

public interface RecordTypeSummary {
  String getName();

  String getPluralName();

  String getDescription();

  String getUrlStub();

  Object getUuid();
}
