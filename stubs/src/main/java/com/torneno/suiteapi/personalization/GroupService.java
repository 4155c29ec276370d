// Stand-in for the platform's group service API; InMemoryGroupDirectory implements it.
package com.torneno.suiteapi.personalization;

import com.torneno.suiteapi.common.exceptions.InvalidGroupException;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;

public interface GroupService {
    Long[] getDirectMemberGroupIds(Long groupId) throws InvalidGroupException, PrivilegeException;

    String[] getDirectMemberUsernames(Long groupId) throws InvalidGroupException, PrivilegeException;
}
