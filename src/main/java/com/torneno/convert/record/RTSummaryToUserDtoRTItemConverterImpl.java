/*
 * Copies a record type summary into a new user record type item. The summary's description becomes
 * the item's details. The plural name, URL stub and UUID are copied across, but the singular name
 * is not set.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.RecordTypeSummary;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.UserDtoRecordTypeItem;

import java.util.Objects;

/**
 * Convert RecordTypeSummaries to UserDtoRecordTypeItems.
 * <p>
 * Note: the UserDtoRecordTypeItem#getFacetOptionGroups() is <code>null</code> and the
 * UserDtoRecordTypeItem#getIcon() field is <code>null</code> with this implementation.
 * 
 *
 */
public class RTSummaryToUserDtoRTItemConverterImpl implements RTSummaryToUserDtoRTItemConverter {
  private TypeService typeService;

  public RTSummaryToUserDtoRTItemConverterImpl(TypeService typeService) {
    this.typeService = typeService;
  }

  @Override
  public UserDtoRecordTypeItem convert(RecordTypeSummary recordType) {
    Objects.requireNonNull(recordType, "Record Type must not be null");
    UserDtoRecordTypeItem cdt = new UserDtoRecordTypeItem(typeService);
    cdt.setDetails(recordType.getDescription());
    cdt.setPluralName(recordType.getPluralName());
    cdt.setUrlStub(recordType.getUrlStub());
    // The UUID is cast to String, so any other runtime type throws ClassCastException.
    cdt.setUuid((String) recordType.getUuid());
    return cdt;
  }

}
