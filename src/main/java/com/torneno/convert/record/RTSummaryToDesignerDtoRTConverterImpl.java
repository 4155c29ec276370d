/*
 * Copies a record type summary's description, names, URL stub and UUID into a new designer record
 * type DTO created with the shared TypeService.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.RecordTypeSummary;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.DesignerDtoRecordType;

import java.util.Objects;

public class RTSummaryToDesignerDtoRTConverterImpl implements RTSummaryToDesignerDtoRTConverter {
  private TypeService typeService;

  public RTSummaryToDesignerDtoRTConverterImpl(TypeService typeService) {
    this.typeService = typeService;
  }

  @Override
  public DesignerDtoRecordType convert(RecordTypeSummary recordType) {
    Objects.requireNonNull(recordType, "Record Type must not be null");
    DesignerDtoRecordType cdt = new DesignerDtoRecordType(typeService);
    cdt.setDescription(recordType.getDescription());
    cdt.setName(recordType.getName());
    cdt.setPluralName(recordType.getPluralName());
    cdt.setUrlStub(recordType.getUrlStub());
    // The UUID is cast to String, so any other runtime type throws ClassCastException.
    cdt.setUuid((String) recordType.getUuid());
    return cdt;
  }

}
