// Stand-in for the platform's group directory: groups kept in memory by id and uuid, with their
// direct member groups and usernames.
package com.torneno.ag;

import com.torneno.suiteapi.common.exceptions.InvalidGroupException;
import com.torneno.suiteapi.personalization.Group;
import com.torneno.suiteapi.personalization.GroupService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class InMemoryGroupDirectory implements GroupService, ExtendedGroupService {
    private final Map<String, Group> groupsByUuid = new HashMap<>();
    private final Map<Long, Long[]> memberGroupIds = new HashMap<>();
    private final Map<Long, String[]> memberUsernames = new HashMap<>();

    /**
     * A repeated id or uuid replaces the earlier entry; member arrays are stored uncopied.
     */
    public void addGroup(Group group, Long[] memberGroups, String... usernames) {
        groupsByUuid.put(group.getUuid(), group);
        memberGroupIds.put(group.getId(), memberGroups);
        memberUsernames.put(group.getId(), usernames);
    }

    @Override
    public Long[] getDirectMemberGroupIds(Long groupId) throws InvalidGroupException {
        return find(memberGroupIds, groupId);
    }

    @Override
    public String[] getDirectMemberUsernames(Long groupId) throws InvalidGroupException {
        return find(memberUsernames, groupId);
    }

    @Override
    public GroupAndDirectReferences[] getValidGroupsAndDirectReferencesForUuids(String[] uuids) {
        return Arrays.stream(uuids).map(groupsByUuid::get)
                .map(group -> group == null ? null : new GroupAndDirectReferences(group))
                .toArray(GroupAndDirectReferences[]::new);
    }

    /**
     * No caller privileges are checked here, so only an unregistered id fails.
     */
    private static <T> T find(Map<Long, T> members, Long groupId) throws InvalidGroupException {
        if (!members.containsKey(groupId)) {
            throw new InvalidGroupException("No group with id " + groupId);
        }
        return members.get(groupId);
    }
}
