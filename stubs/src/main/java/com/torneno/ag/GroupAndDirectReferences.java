// Stand-in for the platform's internal type: a group as found by uuid.
package com.torneno.ag;

import com.torneno.suiteapi.personalization.Group;

public class GroupAndDirectReferences {
    private final Group group;

    public GroupAndDirectReferences(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }
}
