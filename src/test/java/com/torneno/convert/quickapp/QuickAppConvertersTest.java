/*
 * Round-trips quick apps through two converter chains. toDto nests field and config converters
 * with an in-memory group directory, and fromDto nests the reverse converters. The tests cover
 * dropping deleted fields, reading collaborators from the collaboration group, mapping values
 * back, and null lookup keys in both directions.
 */
package com.torneno.convert.quickapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torneno.ag.InMemoryGroupDirectory;
import com.torneno.convert.Cdts;
import com.torneno.object.quickapps.backend.QuickApp;
import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.object.quickapps.backend.QuickAppFieldConfig;
import com.torneno.object.quickapps.backend.QuickAppFieldType;
import com.torneno.suiteapi.personalization.Group;
import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.type.cdt.QuickAppsDtoField;
import com.torneno.type.cdt.QuickAppsDtoFieldConfig;
import com.torneno.type.cdt.QuickAppsDtoFieldType;
import com.torneno.type.cdt.QuickAppsDtoQuickApp;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class QuickAppConvertersTest {
    private final InMemoryTypeService types = Cdts.types();
    private final InMemoryGroupDirectory groups = new InMemoryGroupDirectory();
    /**
     * The same directory object fills both of the converter's directory parameters, so a single
     * setup serves both.
     */
    private final QuickAppConverter toDto = new QuickAppConverterImpl(
            new QuickAppFieldConverterImpl(types, new QuickAppFieldConfigConverterImpl(types)), types, groups, groups);
    private final QuickAppDtoConverter fromDto = new QuickAppDtoConverterImpl(
            new QuickAppFieldDtoConverterImpl(new QuickAppFieldConfigDtoConverterImpl()));

    @Test
    void quickAppToDtoLeavesOutDeletedFieldsAndListsCollaborators() {
        // Registers group 10 under "team", with member group 11 and users ann and bob. The app's
        // collaboration group has id 99 but the same "team", so the match must come from that
        // string, not the id.
        groups.addGroup(new Group(10L, "team"), new Long[] {11L}, "ann", "bob");
        QuickAppField kept = field(20L, false, 42L);
        QuickAppField deleted = field(21L, true, null);

        Map<String, Object> dto = Cdts.values(toDto.convert(quickApp("team", kept, deleted)));

        // The Long id 7 comes back as the Integer 7, because the DTO id is an Integer.
        assertEquals(7, dto.get("id"));
        assertEquals("Orders", dto.get("name"));
        assertEquals("qa-1", dto.get("uuid"));
        assertEquals(true, dto.get("hidden"));
        List<?> fields = (List<?>) dto.get("fields");
        // Only the field marked not deleted survives, so one of the two fields remains.
        assertEquals(1, fields.size());
        Map<String, Object> field = Cdts.values(fields.get(0));
        assertEquals(20, field.get("id"));
        assertEquals(QuickAppsDtoFieldType.DROPDOWN, field.get("type"));
        // The lookup key 42L becomes the Integer 42 in the config DTO.
        assertEquals(42, Cdts.values(((List<?>) field.get("configs")).get(0)).get("lookupKey"));
        // The member group comes first, then the users in the order given.
        assertEquals("[group:11, user:ann, user:bob]", dto.get("collaborators").toString());
    }

    @Test
    void unknownCollaborationGroupLeavesNoCollaborators() {
        Map<String, Object> dto = Cdts.values(toDto.convert(quickApp("nobody")));

        // "nobody" is registered nowhere, so the collaborators are an empty list rather than null.
        assertEquals(List.of(), dto.get("collaborators"));
    }

    @Test
    void dtoBackToQuickApp() {
        QuickAppsDtoFieldConfig config = new QuickAppsDtoFieldConfig(types);
        config.setId(3);
        config.setLookupKey(7);
        QuickAppsDtoField field = new QuickAppsDtoField(types);
        field.setName("Tier");
        field.setRequired(true);
        field.setType(QuickAppsDtoFieldType.DROPDOWN);
        field.setConfigs(List.of(config, new QuickAppsDtoFieldConfig(types)));
        QuickAppsDtoQuickApp dto = new QuickAppsDtoQuickApp(types);
        dto.setName("Orders");
        dto.setRecordName("Order");
        dto.setHidden(true);
        dto.setFields(List.of(field));

        QuickApp app = fromDto.convert(dto);

        assertEquals("Orders", app.getName());
        assertEquals("Order", app.getRecordName());
        assertTrue(app.isHidden());
        QuickAppField stored = app.getFields().get(0);
        // The field DTO never had an id set, so the converted field's id is null.
        assertNull(stored.getId());
        assertEquals(QuickAppFieldType.DROPDOWN, stored.getType());
        // Integer config ids and lookup keys widen to Long: 3 becomes 3L and 7 becomes 7L.
        assertEquals(3L, stored.getConfigs().get(0).getId());
        assertEquals(7L, stored.getConfigs().get(0).getLookupKey());
        assertNull(stored.getConfigs().get(1).getId());
    }

    @Test
    void nullLookupKeyStaysNullBothWays() {
        // Converts a config with a null lookup key to a DTO and back, and expects null both times.
        QuickAppsDtoFieldConfig dto = new QuickAppFieldConfigConverterImpl(types).convert(field(1L, false, null).getConfigs().get(0));
        assertNull(dto.getLookupKey());
        assertNull(new QuickAppFieldConfigDtoConverterImpl().convert(dto).getLookupKey());
    }

    /**
     * Builds a hidden app with id 7, uuid qa-1 and name Orders, whose collaboration group has id
     * 99 and the given string.
     */
    private static QuickApp quickApp(String collabGroupUuid, QuickAppField... fields) {
        QuickApp app = new QuickApp();
        app.setId(7L);
        app.setUuid("qa-1");
        app.setHidden(true);
        app.setName("Orders");
        app.setFields(List.of(fields));
        app.setCollabGroup(new Group(99L, collabGroupUuid));
        return app;
    }

    private static QuickAppField field(Long id, boolean deleted, Long lookupKey) {
        QuickAppFieldConfig config = new QuickAppFieldConfig();
        // The config id is the field id plus 100, for example 120 for field 20.
        config.setId(id + 100);
        config.setLookupKey(lookupKey);
        QuickAppField field = new QuickAppField();
        field.setId(id);
        field.setType(QuickAppFieldType.DROPDOWN);
        field.setConfigs(List.of(config));
        field.setDeleted(deleted);
        return field;
    }
}
