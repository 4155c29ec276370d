/*
 * Builds a QuickAppsDtoQuickApp CDT from a backend QuickApp. It copies scalar properties, converts
 * each non-deleted field through the field converter, and lists the collaborator group's direct
 * members. The collaborator group is resolved by UUID through the extended group service. Its
 * direct member group ids and usernames become UserOrGroup entries, groups first. An invalid group
 * or missing rights is only logged, so conversion still returns a DTO.
 */
package com.torneno.convert.quickapp;

import com.torneno.ag.ExtendedGroupService;
import com.torneno.ag.GroupAndDirectReferences;
import com.torneno.object.quickapps.backend.QuickApp;
import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.suiteapi.common.exceptions.InvalidGroupException;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.suiteapi.personalization.GroupService;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.QuickAppsDtoField;
import com.torneno.type.cdt.QuickAppsDtoQuickApp;
import com.torneno.type.refs.GroupRefImpl;
import com.torneno.type.refs.UserOrGroup;
import com.torneno.type.refs.UserRefImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class QuickAppConverterImpl implements QuickAppConverter {
    private static final Logger LOG = Logger.getLogger(QuickAppConverterImpl.class);
    private final QuickAppFieldConverter fieldConverter;
    private final TypeService typeService;
    private final GroupService groupService;
    private final ExtendedGroupService extendedGroupService;

    public QuickAppConverterImpl(QuickAppFieldConverter fieldConverter, TypeService typeService, GroupService groupService,
                                 ExtendedGroupService extendedGroupService) {
        this.fieldConverter = fieldConverter;
        this.typeService = typeService;
        this.groupService = groupService;
        this.extendedGroupService = extendedGroupService;
    }

    @Override
    public QuickAppsDtoQuickApp convert(QuickApp item) {
        QuickAppsDtoQuickApp dto = new QuickAppsDtoQuickApp(typeService);

        // The item is not null-checked, and its Long id is narrowed to int, so both item and id
        // must be non-null.
        dto.setId(item.getId().intValue());
        dto.setDescription(item.getDescription());
        dto.setName(item.getName());
        dto.setRecordPluralName(item.getRecordPluralName());
        dto.setRecordName(item.getRecordName());
        dto.setUuid(item.getUuid());
        dto.setHidden(item.isHidden());

        List<QuickAppsDtoField> dtoFields = new ArrayList<>();
        for(QuickAppField field: item.getFields()) {
            // Deleted fields are dropped, so the DTO's field list can be shorter than
            // item.getFields().
            if(!field.isDeleted()) {
                dtoFields.add(fieldConverter.convert(field));
            }
        }

        dto.setFields(dtoFields);

        List<UserOrGroup> collaborators = new ArrayList<>();
        try {
            // Only one UUID is requested, so only index 0 of the result is read.
            GroupAndDirectReferences[] collabGroups = extendedGroupService.getValidGroupsAndDirectReferencesForUuids(
                    new String[] {item.getCollabGroup().getUuid()});

            // If the service returns no group for the UUID, collaborators stays empty.
            if(collabGroups != null && collabGroups.length > 0 && collabGroups[0] != null) {
                Long collabGroupId = collabGroups[0].getGroup().getId();
                for (Long member : groupService.getDirectMemberGroupIds(collabGroupId)) {
                    // Member groups are added before member users, which fixes the order of the
                    // collaborator list.
                    collaborators.add(new UserOrGroup(new GroupRefImpl(member)));
                }

                for (String username : groupService.getDirectMemberUsernames(collabGroupId)) {
                    // Users are referenced by username alone, with null as the second argument.
                    collaborators.add(new UserOrGroup(new UserRefImpl(username, null)));
                }
            }

        } catch (InvalidGroupException e) {
            // Whatever was added before the failure is kept, and the list is still set on the DTO
            // below.
            LOG.error("Failed to get groups for quickapp - bad group", e);
        } catch (PrivilegeException e) {
            LOG.error("Failed to get groups for quickapp - no rights", e);
        }

        dto.setCollaborators(collaborators);

        return dto;
    }
}
