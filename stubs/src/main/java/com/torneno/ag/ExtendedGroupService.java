// Stand-in for the platform's internal group service; InMemoryGroupDirectory implements it.
package com.torneno.ag;

public interface ExtendedGroupService {
    /** One entry per uuid, null where no group has that uuid. */
    GroupAndDirectReferences[] getValidGroupsAndDirectReferencesForUuids(String[] uuids);
}
