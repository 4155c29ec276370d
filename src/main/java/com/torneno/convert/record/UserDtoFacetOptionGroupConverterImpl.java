/*
 * Turns one facet into a UserDtoFacetOptionGroup by flattening its options into three parallel
 * lists of labels, ids and data counts, kept in option order, plus the id of the applied option.
 */
package com.torneno.convert.record;

import com.torneno.common.query.Facet;
import com.torneno.common.query.FacetOption;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.UserDtoFacetOptionGroup;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public class UserDtoFacetOptionGroupConverterImpl implements UserDtoFacetOptionGroupConverter {

  private TypeService typeService;

  public UserDtoFacetOptionGroupConverterImpl(TypeService typeService) {
    this.typeService = typeService;
  }

  @Override
  public UserDtoFacetOptionGroup convert(Facet<TypedValue> facet) {
    Objects.requireNonNull(facet, "Facet must not be null");

    UserDtoFacetOptionGroup facetCdt = new UserDtoFacetOptionGroup(typeService);

    facetCdt.setName(facet.getName());

    List<FacetOption<TypedValue>> options = facet.getOptions();
    List<String> optionLabels = Lists.newArrayList();
    List<String> optionValues = Lists.newArrayList();
    List<Integer> optionDataCounts = Lists.newArrayList();
    // Stays null when no option is applied; if several are applied the last one wins, so options A
    // and B both applied give B's id.
    String appliedId = null;
    // Each option adds one entry to each list, so index i refers to the same option in all three
    // lists.
    for (FacetOption<TypedValue> option : options) {
      optionLabels.add(option.getName());
      optionValues.add(option.getId());
      optionDataCounts.add(option.getDataCount());

      if (option.isApplied()) {
        appliedId = option.getId();
      }
    }
    facetCdt.setFacetOptionLabels(optionLabels);
    facetCdt.setFacetOptionValues(optionValues);
    facetCdt.setFacetOptionDataCounts(optionDataCounts);

    facetCdt.setAppliedFacetId(appliedId);

    return facetCdt;
  }
}
