/*
 * Tests three record-part converters one at a time, each built directly from a type service: field
 * configurations to user filters with their facet options, detail views to designer DTOs with
 * per-action flags, and related actions to DTOs enriched from the in-memory process model
 * registry. Each test builds domain objects by hand and converts them. It then reads the result
 * back as a name-to-value map through Cdts.values and checks single keys. The related-action test
 * depends on static registry state and a thread-local request, so it publishes its models first
 * and clears the request in a finally block.
 */
package com.torneno.convert.record;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.torneno.common.web.ThreadLocalRequest;
import com.torneno.convert.Cdts;
import com.torneno.record.domain.DetailViewCfg;
import com.torneno.record.domain.FacetOptionCfg;
import com.torneno.record.domain.FieldCfg;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.suiteapi.common.ServiceContext;
import com.torneno.suiteapi.common.ServiceLocator;
import com.torneno.suiteapi.portal.SiteLocaleSettings;
import com.torneno.suiteapi.process.InMemoryProcessModels;
import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.type.refs.ProcessModelRefImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

class RecordPartConvertersTest {
  /**
   * JUnit Jupiter creates a new test instance per method by default, so Cdts.types() is called
   * again for every test.
   */
  private final InMemoryTypeService types = Cdts.types();

  @Test
  void fieldConfigsToUserFiltersWithOptions() {
    FacetOptionCfg option = new FacetOptionCfg();
    option.setId(8L);
    option.setFacetOperator(FacetOptionCfg.FacetOperator.BETWEEN);
    option.setValues(List.of("1", "9"));
    // The shared helper gives id 1, sort index 0, facet type LIST and an empty option list; the
    // "LIST" expected below comes from that helper, not from this test.
    FieldCfg field = RecordTypeToDtoConverterImplTest.field(1L, 0);
    field.setName("Region");
    field.setFacet(true);
    field.setFacetOptions(List.of(option));
    // The option converter is passed in so the nested facetOption list is built by it; the BETWEEN
    // operator and the values list are expected to pass through unchanged.
    FieldCfgToUserFilterConverter converter = new FieldCfgToUserFilterConverterImpl(types,
        new FacetOptionCfgToUserFilterOptionConverterImpl(types));

    Map<String, Object> filter = Cdts.values(converter.convert(List.of(field)).get(0));

    assertEquals("Region", filter.get("name"));
    assertEquals("LIST", filter.get("facetType"));
    assertEquals(true, filter.get("isFacet"));
    Map<String, Object> dtoOption = Cdts.values(((List<?>) filter.get("facetOption")).get(0));
    assertEquals("BETWEEN", dtoOption.get("facetOperator"));
    assertEquals(List.of("1", "9"), dtoOption.get("values"));
    // Arrays.asList is used because List.of rejects null elements. The same field object is
    // changed and converted once per value: null and "" are expected to give false and a single
    // space true, so the flag follows emptiness, not blankness.
    assertEquals(List.of(false, false, true), Arrays.asList(null, "", " ").stream().map(expr -> {
      field.setVisibilityExpr(expr);
      return Cdts.values(converter.convert(field)).get("isVisibilityExprEnabled");
    }).toList());
  }

  @Test
  void detailViewFlagsArePositionalAgainstTheSharedList() {
    // The view holds actions 3 and 7, and the shared list is 7, 5, 3, 9. Flag i is true when the
    // shared list's i-th action is among the view's, giving true, false, true, false in the shared
    // list's order rather than the view's. The bare view has no related actions, so every flag is
    // false, and there is still one flag per shared action.
    DetailViewCfg view = new DetailViewCfg();
    view.setId(1L);
    view.setRelatedActionCfgs(List.of(action(3L, null), action(7L, null)));
    DetailViewCfg bare = new DetailViewCfg();
    // These are new objects with the same ids as the view's actions, so the expected flags hold
    // only if the converter matches on id or equality, not on reference.
    List<RelatedActionCfg> all = List.of(action(7L, null), action(5L, null), action(3L, null), action(9L, null));

    List<?> dtos = new DetailViewCfgToDesignerDtoConverterImpl(types).convert(List.of(view, bare), all);

    assertEquals(List.of(true, false, true, false), Cdts.values(dtos.get(0)).get("craFlags"));
    assertEquals(List.of(false, false, false, false), Cdts.values(dtos.get(1)).get("craFlags"));
  }

  @Test
  void relatedActionsCarryProcessModelNameIdAndVisibility() throws Exception {
    // Only the first model lists the context's user as a viewer, so only it is expected to be
    // visible. The hidden model's name is still expected to come through, while an unpublished
    // uuid gives null name and id but keeps its uuid.
    InMemoryProcessModels.publish("ra-open", 701L, Map.of(Locale.FRENCH, "Ouvrir"), "ann");
    InMemoryProcessModels.publish("ra-hidden", 702L, Map.of(Locale.FRENCH, "Cacher"));
    HttpSession session = mock(HttpSession.class);
    // The context's locale is German, but names exist only in French. The expected French names
    // therefore come from the site's primary locale, which is read from the mocked session.
    when(session.getAttribute("siteLocaleSettings")).thenReturn(new SiteLocaleSettings(Locale.FRENCH));
    HttpServletRequest request = mock(HttpServletRequest.class);
    when(request.getSession()).thenReturn(session);
    ServiceContext ann = new ServiceContext("ann", Locale.GERMAN);
    // The request is set only around construction and cleared in finally, so that later code on
    // this thread does not see the mock. The convert call below runs after the request is cleared,
    // so the site locale has to be picked up when the converter is built.
    ThreadLocalRequest.set(request);
    RelatedActionCfgToDtoConverter converter;
    try {
      converter = new RelatedActionCfgToDtoConverterImpl(types, ServiceLocator.getProcessDesignService(ann), () -> ann);
    } finally {
      ThreadLocalRequest.set(null);
    }

    List<?> dtos = converter.convert(List.of(action(1L, "ra-open"), action(2L, "ra-hidden"), action(3L, "ra-unknown")));

    Map<String, Object> open = Cdts.values(dtos.get(0));
    assertEquals("Ouvrir", open.get("processModelName"));
    assertEquals(701L, open.get("processModelId"));
    assertEquals(true, open.get("isProcessModelVisible"));
    Map<String, Object> hidden = Cdts.values(dtos.get(1));
    assertEquals("Cacher", hidden.get("processModelName"));
    assertEquals(false, hidden.get("isProcessModelVisible"));
    Map<String, Object> unknown = Cdts.values(dtos.get(2));
    assertNull(unknown.get("processModelName"));
    assertNull(unknown.get("processModelId"));
    assertEquals("ra-unknown", unknown.get("processModelUuid"));
    assertEquals(false, unknown.get("isProcessModelVisible"));
  }

  /**
   * A null uuid still yields a process model reference; the detail view test uses that case, where
   * only the ids matter.
   */
  private static RelatedActionCfg action(Long id, String processModelUuid) {
    RelatedActionCfg action = new RelatedActionCfg();
    action.setId(id);
    action.setTarget(new ProcessModelRefImpl(processModelUuid));
    return action;
  }
}
