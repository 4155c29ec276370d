package com.torneno.convert.record;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.type.cdt.UserDtoRecordTypeItem;

/**
 * Convert RecordTypeSummaries with accompanying Facets into UserDtoRecordTypeItems.
 * 
 * CDT converters go from data objects to CDTs.  This is the API for this particular converter.
 * 
 *
 */
public interface RTFacetsToUserDtoRTItemConverter extends
    CollectedItemConverter<RecordTypeWithFacets, UserDtoRecordTypeItem> {

}
