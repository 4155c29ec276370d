/*
 * Declares conversion of a record type with facets into a UserDtoRecordList, which may throw
 * PrivilegeException.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.type.cdt.UserDtoRecordList;

public interface UserDtoRecordListConverter {

  UserDtoRecordList convert(RecordTypeWithFacets recordType) throws PrivilegeException;

}
