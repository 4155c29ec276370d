/*
 * Copies a facet option configuration field by field into a user filter option DTO created with
 * the shared TypeService. The collection overload maps each element through the single-item method
 * and returns a new list.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.FacetOptionCfg;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.DesignerDtoUserFilterOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class FacetOptionCfgToUserFilterOptionConverterImpl implements FacetOptionCfgToUserFilterOptionConverter {

  private TypeService typeService;

  public FacetOptionCfgToUserFilterOptionConverterImpl(TypeService typeService) {
    this.typeService = typeService;
  }

  @Override
  public DesignerDtoUserFilterOption convert(FacetOptionCfg facetOption) {
    Objects.requireNonNull(facetOption, "Facet Option Cfg must not be null");
    DesignerDtoUserFilterOption filterOption = new DesignerDtoUserFilterOption(typeService);

    // The operator enum is stored by its constant name. A null operator throws
    // NullPointerException at name().
    filterOption.setFacetOperator(facetOption.getFacetOperator().name());
    filterOption.setId(facetOption.getId());
    filterOption.setLabelExpr(facetOption.getLabelExpr());
    filterOption.setLowerLimitExpr(facetOption.getLowerLimitExpr());
    filterOption.setUpperLimitExpr(facetOption.getUpperLimitExpr());
    filterOption.setValues(facetOption.getValues());
    return filterOption;
  }

  @Override
  public List<DesignerDtoUserFilterOption> convert(Collection<FacetOptionCfg> facetOptions) {
    // Sized to the input collection, with one output per element in iteration order. A null
    // element stops the conversion at the null check.
    List<DesignerDtoUserFilterOption> filterOptions = new ArrayList<>(facetOptions.size());
    facetOptions.stream().forEachOrdered(facetOption -> filterOptions.add(convert(facetOption)));
    return filterOptions;
  }

}
