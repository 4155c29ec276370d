/*
 * Builds a user record type item from a record type with facets in two steps. The summary
 * converter first creates the item from the summary fields. The facet converter then fills its
 * option groups from the record type's facets. The item returned is the one the summary converter
 * created, with the option groups added.
 */
package com.torneno.convert.record;

import com.torneno.common.query.Facet;
import com.torneno.convert.CollectedItemConverter;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.UserDtoFacetOptionGroup;
import com.torneno.type.cdt.UserDtoRecordTypeItem;

import java.util.Objects;

/**
 * Convert RecordTypeWithFacets to UserDtoRecordTypeItems, including
 * UserDtoRecordTypeItem#getFacetOptionGroups().
 * <p>
 * Note: the UserDtoRecordTypeItem#getIcon() field is <code>null</code> with this
 * implementation.
 * 
 *
 */
public class RTFacetsToUserDtoRTItemConverterImpl implements RTFacetsToUserDtoRTItemConverter {
  /**
   * Declared through the generic collected-item interface and assigned from the constructor's
   * option group converter argument.
   */
  private CollectedItemConverter<Facet<TypedValue>, UserDtoFacetOptionGroup> facetConverter;
  private RTSummaryToUserDtoRTItemConverter summaryConverter;

  public RTFacetsToUserDtoRTItemConverterImpl(UserDtoFacetOptionGroupConverter facetConverter, RTSummaryToUserDtoRTItemConverter summaryConverter) {
    this.facetConverter = facetConverter;
    this.summaryConverter = summaryConverter;
  }

  @Override
  public UserDtoRecordTypeItem convert(RecordTypeWithFacets recordType) {
    Objects.requireNonNull(recordType, "Record Type cannot be null");
    UserDtoRecordTypeItem cdt = summaryConverter.convert(recordType);
    // Runs after the summary conversion because it sets option groups on the item that conversion
    // returned.
    cdt.setFacetOptionGroups(facetConverter.convert(recordType.getFacets()));
    return cdt;
  }

}
