package com.torneno.convert.record;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.record.domain.RecordTypeSummary;
import com.torneno.type.cdt.UserDtoRecordTypeItem;

/**
 * Convert RecordTypeSummaries to UserDtoRecordTypeItems.
 * 
 * CDT converters go from data objects to CDTs.  This is the API for this particular converter.
 * 
 *
 */
public interface RTSummaryToUserDtoRTItemConverter extends    
    CollectedItemConverter<RecordTypeSummary, UserDtoRecordTypeItem> {

}
