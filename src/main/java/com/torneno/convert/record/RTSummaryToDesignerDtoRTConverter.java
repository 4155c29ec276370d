package com.torneno.convert.record;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.record.domain.RecordTypeSummary;
import com.torneno.type.cdt.DesignerDtoRecordType;

/**
 * Convert RecordTypeSummaries to DesignerDtoRecordTypes.
 * 
 * CDT converters go from data objects to CDTs.  This is the API for this particular converter.
 * 
 *
 */
public interface RTSummaryToDesignerDtoRTConverter extends
    CollectedItemConverter<RecordTypeSummary, DesignerDtoRecordType> {

}
