/*
 * Builds a UserDtoRecordList by pairing the record type's summary DTO with its visible facets
 * converted to option groups.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.type.ExtendedTypeService;
import com.torneno.type.cdt.DesignerDtoRecordType;
import com.torneno.type.cdt.UserDtoFacetOptionGroup;
import com.torneno.type.cdt.UserDtoRecordList;

import java.util.List;
import java.util.Objects;

public class UserDtoRecordListConverterImpl implements UserDtoRecordListConverter {

  private ExtendedTypeService typeService;
  private RecordTypeToDtoConverter rtConverter;
  private UserDtoFacetOptionGroupConverter facetConverter;

  public UserDtoRecordListConverterImpl(ExtendedTypeService typeService, RecordTypeToDtoConverter rtConverter,
      UserDtoFacetOptionGroupConverter facetConverter) {
    this.typeService = typeService;
    this.rtConverter = rtConverter;
    this.facetConverter = facetConverter;
  }

  @Override
  public UserDtoRecordList convert(RecordTypeWithFacets recordType) throws PrivilegeException {
    Objects.requireNonNull(recordType);

    // The static type RecordTypeWithFacets selects the summary-only overload, so the list DTO
    // carries no detail views or related actions.
    DesignerDtoRecordType rtDto = rtConverter.convert(recordType);

    // Only visible facets are converted, each through the facet converter in the order the record
    // type returns them.
    List<UserDtoFacetOptionGroup> facetDtos = facetConverter.convert(recordType.getVisibleFacets());

    UserDtoRecordList recordList = new UserDtoRecordList(typeService);

    recordList.setDesignerDtoRecordType(rtDto);
    recordList.setFacetOptionGroups(facetDtos);

    return recordList;
  }

}
