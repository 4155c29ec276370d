/*
 * Declares conversion of a record type, plain or with facets, into a designer record type DTO,
 * with either overload able to throw PrivilegeException.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.RecordType;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.type.cdt.DesignerDtoRecordType;

public interface RecordTypeToDtoConverter {

  DesignerDtoRecordType convert(RecordType recordType) throws PrivilegeException;

  DesignerDtoRecordType convert(RecordTypeWithFacets recordType) throws PrivilegeException;
}
