/*
 * Tests the record type converter end to end. It is wired by converter() from the real field,
 * detail view and related action converters over an in-memory type service and data store
 * repository. The static helpers recordType, field and converter build a minimal source-backed
 * record type, a LIST field configuration and the wired converter, and the other test classes in
 * this package reuse them. Tests cover the full designer DTO, the summary-only path of the
 * RecordTypeWithFacets overload, role maps from security bits, datatype and data store entity
 * sources, and which predefined filters are kept.
 */
package com.torneno.convert.record;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torneno.common.query.Filter;
import com.torneno.convert.Cdts;
import com.torneno.core.expr.portable.Type;
import com.torneno.record.domain.DetailViewCfg;
import com.torneno.record.domain.FieldCfg;
import com.torneno.record.domain.RecordType;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.security.acl.RoleMap;
import com.torneno.suiteapi.common.ServiceContext;
import com.torneno.suiteapi.common.ServiceLocator;
import com.torneno.suiteapi.common.paging.SortInfo;
import com.torneno.suiteapi.process.InMemoryProcessModels;
import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.AppianTypeLong;
import com.torneno.type.external.config.InMemoryDataStoreConfigRepository;
import com.torneno.type.refs.ProcessModelRefImpl;
import com.torneno.type.refs.UserRefImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

class RecordTypeToDtoConverterImplTest {
  /**
   * Written out as "{urn:example}Customer", which is QName's string form and the source uuid the
   * tests use.
   */
  private static final QName CUSTOMER = new QName("urn:example", "Customer");
  private final InMemoryTypeService types = Cdts.types();
  private final InMemoryDataStoreConfigRepository dataStores = new InMemoryDataStoreConfigRepository();
  /**
   * Declared after types and dataStores because field initializers run in order; placed earlier,
   * this line would pass nulls to the converter.
   */
  private final RecordTypeToDtoConverter converter = converter(types, dataStores);

  @Test
  void recordTypeToFullDesignerDto() throws Exception {
    types.register(CUSTOMER);
    // The model is named in English and visible to the same user that converter() gives the
    // process design service, so its name is expected in the DTO.
    InMemoryProcessModels.publish("rt-approve", 500L, Map.of(Locale.ENGLISH, "Approve"), "ann");
    RecordTypeWithFacets rt = recordType(Type.DATATYPE, "{urn:example}Customer");
    rt.setDefaultSortInfo(new SortInfo("name", false));
    // Ids 2 and 1 have sort indexes 9 and 3, and the userFilter ids are expected as 1, 2, so user
    // filters come out by sort index, not list order.
    rt.setFieldCfgs(List.of(field(2L, 9), field(1L, 3)));
    RelatedActionCfg approve = new RelatedActionCfg();
    approve.setId(4L);
    approve.setTarget(new ProcessModelRefImpl("rt-approve"));
    DetailViewCfg view = new DetailViewCfg();
    // The same action object sits in both the view and the record type's list, so the view's only
    // flag is expected to be true.
    view.setRelatedActionCfgs(List.of(approve));
    rt.setDetailViewCfgs(List.of(view));
    rt.setRelatedActionCfgs(List.of(approve));

    // The cast selects the RecordType overload, which gives the full designer DTO; without it the
    // RecordTypeWithFacets overload gives only the summary, as the next test shows.
    Map<String, Object> dto = Cdts.values(converter.convert((RecordType) rt));

    assertEquals("Customer", dto.get("name"));
    assertEquals("rt-1", dto.get("uuid"));
    assertEquals("grid", dto.get("layoutConfig"));
    assertEquals(Map.of("ascending", false, "field", "name"), Cdts.values(dto.get("defaultSortInfo")));
    // This compares values in the iteration order of the map from Cdts.values, so adding or
    // reordering source keys breaks the check.
    assertEquals(Arrays.asList(false, Type.DATATYPE.getTypeId(), null, "{urn:example}Customer"),
        new ArrayList<>(Cdts.values(dto.get("source")).values()));
    Map<String, Object> filter = Cdts.values(((List<?>) dto.get("defaultFilter")).get(0));
    // Comes from the helper's default filter: status EQUALS the string "active", expected as "="
    // with the typed value unchanged.
    assertEquals("=", filter.get("operator"));
    assertEquals(new TypedValue(AppianTypeLong.STRING, "active"), filter.get("value"));
    assertEquals(List.of(1L, 2L), ((List<?>) dto.get("userFilter")).stream().map(f -> Cdts.values(f).get("id")).toList());
    assertEquals(List.of(true), Cdts.values(((List<?>) dto.get("detailViewCfg")).get(0)).get("craFlags"));
    assertEquals("Approve", Cdts.values(((List<?>) dto.get("relatedActionCfg")).get(0)).get("processModelName"));
  }

  @Test
  void recordTypeWithFacetsConvertsSummaryOnly() throws Exception {
    // The static type here is RecordTypeWithFacets, so the summary overload runs and the detail
    // view and related action keys are absent rather than null.
    Map<String, Object> dto = Cdts.values(converter.convert(recordType(null, null)));

    assertEquals("Customer", dto.get("name"));
    assertFalse(dto.containsKey("detailViewCfg"));
    assertFalse(dto.containsKey("relatedActionCfg"));
  }

  @Test
  void roleMapFollowsSecurityBitsAndListsEveryRoleGroupsFirst() throws Exception {
    RecordTypeWithFacets rt = recordType(null, null);
    // Users are added before groups, but the expected text lists the group first. LocalObject
    // prints type:id, and the stub maps type 2 to groups and 1 to users.
    rt.setRoleMap(RoleMap.builder().users(RecordType.ALL_ROLES.get(0), new UserRefImpl("ann", null))
        .groups(RecordType.ALL_ROLES.get(0), 10L).build());
    // Security 2 (binary 10) is expected to give isPublic false and 3 (binary 11) true, so the
    // lowest bit makes the difference.
    rt.setSecurity(2);
    Map<?, ?> roles = (Map<?, ?>) ((TypedValue) Cdts.values(converter.convert(rt)).get("roleMap")).getValue();

    assertEquals(new TypedValue(AppianTypeLong.BOOLEAN, false), roles.get(new TypedValue(AppianTypeLong.STRING, "isPublic")));
    for (int i = 0; i < RecordType.ALL_ROLES.size(); i++) {
      TypedValue members = (TypedValue) roles.get(new TypedValue(AppianTypeLong.STRING, RecordType.ALL_ROLES.get(i).getName()));
      // Every role in ALL_ROLES is expected as a key; roles with no members map to an empty array
      // rather than being left out.
      assertEquals(i == 0 ? "[2:10, 1:ann]" : "[]", Arrays.toString((Object[]) members.getValue()));
    }

    rt.setSecurity(3);
    roles = (Map<?, ?>) ((TypedValue) Cdts.values(converter.convert(rt)).get("roleMap")).getValue();
    assertEquals(new TypedValue(AppianTypeLong.BOOLEAN, true), roles.get(new TypedValue(AppianTypeLong.STRING, "isPublic")));
  }

  @Test
  void datatypeSourceIsInvalidOnlyWithADeactivatedVersion() throws Exception {
    types.register(CUSTOMER);
    // A registered but deactivated type is expected as invalid, with a name in the form "local
    // (namespace)". An unknown type is expected as not invalid and with a null name.
    types.deactivate(CUSTOMER);
    Map<String, Object> source = source(Type.DATATYPE, "{urn:example}Customer");
    assertEquals(true, source.get("invalid"));
    assertEquals("Customer (urn:example)", source.get("name"));

    source = source(Type.DATATYPE, "{urn:example}Unknown");
    assertEquals(false, source.get("invalid"));
    assertNull(source.get("name"));
  }

  @Test
  void dataStoreEntitySourceKeepsUuidOnlyWhenTheStoreIsPublished() throws Exception {
    // Only store-1 is published. A uuid is kept only when the part after "@" names a published
    // store, so an empty store part and an unpublished store both give null.
    dataStores.publish("store-1");
    assertEquals("orders@store-1", source(Type.DATA_STORE_ENTITY, "orders@store-1").get("uuid"));
    assertNull(source(Type.DATA_STORE_ENTITY, "orders@").get("uuid"));
    assertNull(source(Type.DATA_STORE_ENTITY, "orders@store-2").get("uuid"));
  }

  @Test
  void onlyExpressionBackedRecordTypesKeepTheirOwnPredefinedFilters() throws Exception {
    RecordTypeWithFacets rt = recordType(null, null);
    rt.setPredefinedFilters(List.of());
    Map<String, Object> dto = Cdts.values(converter.convert(rt));
    // assertSame checks reference identity: a source-backed type is expected to reuse the
    // defaultFilter object as predefinedFilters and ignore its own empty list.
    assertSame(dto.get("defaultFilter"), dto.get("predefinedFilters"));

    rt.setType(RecordType.RecordTypeType.ExpressionBacked);
    dto = Cdts.values(converter.convert(rt));
    // For an expression-backed type the type's own empty list is expected instead, a different
    // object from defaultFilter.
    assertNotSame(dto.get("defaultFilter"), dto.get("predefinedFilters"));
    assertEquals(List.of(), dto.get("predefinedFilters"));
  }

  /**
   * Goes through the RecordTypeWithFacets overload, so the source is expected in the summary DTO
   * too.
   */
  private Map<String, Object> source(Type type, String uuid) throws Exception {
    return Cdts.values(Cdts.values(converter.convert(recordType(type, uuid))).get("source"));
  }

  /**
   * All nested converters share the given type service. The related action converter gets a
   * process design service for an English-locale context and a supplier that returns that same
   * context. dataStores may be null when no test case has a data store entity source.
   */
  static RecordTypeToDtoConverter converter(InMemoryTypeService types, InMemoryDataStoreConfigRepository dataStores) {
    ServiceContext ann = new ServiceContext("ann", Locale.ENGLISH);
    return new RecordTypeToDtoConverterImpl(types, dataStores,
        new FieldCfgToUserFilterConverterImpl(types, new FacetOptionCfgToUserFilterOptionConverterImpl(types)),
        new DetailViewCfgToDesignerDtoConverterImpl(types),
        new RelatedActionCfgToDtoConverterImpl(types, ServiceLocator.getProcessDesignService(ann), () -> ann));
  }

  static RecordTypeWithFacets recordType(Type sourceType, String sourceUuid) {
    RecordTypeWithFacets rt = new RecordTypeWithFacets();
    rt.setUuid("rt-1");
    rt.setName("Customer");
    rt.setLayoutType(RecordType.LayoutType.GRID);
    rt.setType(RecordType.RecordTypeType.SourceBacked);
    // With a null type, no source type is set, which the summary-only tests rely on.
    rt.setSourceType(sourceType == null ? null : sourceType.getQName());
    rt.setSourceUuid(sourceUuid);
    rt.setDefaultFilters(List.of(new Filter<>("status", Filter.Operator.EQUALS, new TypedValue(AppianTypeLong.STRING, "active"), null)));
    // An empty list rather than none, so converters walking field configurations get a list.
    rt.setFieldCfgs(List.of());
    return rt;
  }

  static FieldCfg field(Long id, int sortOrderIndex) {
    FieldCfg field = new FieldCfg();
    field.setId(id);
    field.setSortOrderIndex(sortOrderIndex);
    field.setFacetType(FieldCfg.FacetType.LIST);
    field.setFacetOptions(List.of());
    return field;
  }
}
