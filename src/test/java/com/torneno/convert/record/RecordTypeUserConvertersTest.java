/*
 * Tests the two summary converters and the user-facing record type converters against one record
 * type from the shared helper. The constructor adds a description, a plural name and two facets,
 * of which only Region is visible. The facet option group converter is shared by the user item and
 * record list tests. withoutNulls drops null-valued keys so the summary tests can compare whole
 * maps.
 */
package com.torneno.convert.record;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torneno.common.query.Facet;
import com.torneno.common.query.FacetOption;
import com.torneno.convert.Cdts;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.suiteapi.type.TypedValue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RecordTypeUserConvertersTest {
  private final InMemoryTypeService types = Cdts.types();
  private final UserDtoFacetOptionGroupConverter facetConverter = new UserDtoFacetOptionGroupConverterImpl(types);
  private final RecordTypeWithFacets recordType = RecordTypeToDtoConverterImplTest.recordType(null, null);
  /**
   * Gold and silver are both applied, and appliedFacetId is expected as "silver", so with several
   * applied options the last one wins. Region has no options.
   */
  private final Facet<TypedValue> tier = new Facet<>("Tier", List.of(new FacetOption<>("gold", "Gold", 4, true),
      new FacetOption<>("silver", "Silver", 9, true), new FacetOption<>("bronze", "Bronze", 1, false)));
  private final Facet<TypedValue> region = new Facet<>("Region", List.of());

  /**
   * Runs after the field initializers, so recordType and both facets already exist here.
   */
  RecordTypeUserConvertersTest() {
    recordType.setDescription("All customers");
    recordType.setPluralName("Customers");
    recordType.setFacets(List.of(tier, region));
    // Only Region is visible: the user item test expects both facets, and the record list test
    // expects only this one.
    recordType.setVisibleFacets(List.of(region));
  }

  @Test
  void summaryToDesignerDto() {
    // The designer summary keeps the description under "description", while the user item below is
    // expected to carry it under "details" and to have no non-null name.
    assertEquals(Map.of("description", "All customers", "name", "Customer", "pluralName", "Customers", "uuid", "rt-1"),
        withoutNulls(new RTSummaryToDesignerDtoRTConverterImpl(types).convert(recordType)));
  }

  @Test
  void summaryToUserItem() {
    assertEquals(Map.of("details", "All customers", "pluralName", "Customers", "uuid", "rt-1"),
        withoutNulls(new RTSummaryToUserDtoRTItemConverterImpl(types).convert(recordType)));
  }

  @Test
  void recordTypeWithFacetsToUserItemWithEveryFacetAndTheLastAppliedOption() {
    Map<String, Object> item = Cdts.values(new RTFacetsToUserDtoRTItemConverterImpl(facetConverter,
        new RTSummaryToUserDtoRTItemConverterImpl(types)).convert(recordType));

    assertEquals("Customers", item.get("pluralName"));
    List<?> groups = (List<?>) item.get("facetOptionGroups");
    assertEquals(2, groups.size());
    Map<String, Object> group = Cdts.values(groups.get(0));
    assertEquals("Tier", group.get("name"));
    assertEquals(List.of("Gold", "Silver", "Bronze"), group.get("facetOptionLabels"));
    assertEquals(List.of("gold", "silver", "bronze"), group.get("facetOptionValues"));
    // Counts are expected as the ints given to FacetOption, in option order.
    assertEquals(List.of(4, 9, 1), group.get("facetOptionDataCounts"));
    assertEquals("silver", group.get("appliedFacetId"));
  }

  @Test
  void recordTypeWithFacetsToRecordListWithVisibleFacetsOnly() throws Exception {
    // No data store repository is passed; the record type has no source, and the test expects
    // conversion to succeed without one.
    RecordTypeToDtoConverter rtConverter = RecordTypeToDtoConverterImplTest.converter(types, null);

    Map<String, Object> list = Cdts.values(new UserDtoRecordListConverterImpl(types, rtConverter, facetConverter).convert(recordType));

    assertEquals("Customer", Cdts.values(list.get("designerDtoRecordType")).get("name"));
    List<?> groups = (List<?>) list.get("facetOptionGroups");
    assertEquals(List.of("Region"), groups.stream().map(g -> Cdts.values(g).get("name")).toList());
  }

  private static Map<String, Object> withoutNulls(Object cdt) {
    Map<String, Object> values = Cdts.values(cdt);
    // Removing through values() deletes whole entries from the backing map, which needs the map
    // from Cdts.values to be mutable.
    values.values().removeIf(value -> value == null);
    return values;
  }
}
