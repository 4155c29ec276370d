/*
 * Builds a user filter DTO from a field configuration. Scalar fields are copied directly, and the
 * facet type enum is stored by name. The field's facet options are handed to the injected option
 * converter, which yields the nested option list. A visibility flag is derived from whether a
 * visibility expression is present. The collection overload applies the single-item method to each
 * element in iteration order.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.FieldCfg;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.DesignerDtoUserFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class FieldCfgToUserFilterConverterImpl implements FieldCfgToUserFilterConverter {

  private TypeService typeService;
  /**
   * Used for every nested facet option, so its null and ordering rules apply to each option
   * collection.
   */
  private FacetOptionCfgToUserFilterOptionConverter optionConverter;

  public FieldCfgToUserFilterConverterImpl(TypeService typeService, FacetOptionCfgToUserFilterOptionConverter optionConverter) {
    this.typeService = typeService;
    this.optionConverter = optionConverter;
  }

  @Override
  public DesignerDtoUserFilter convert(FieldCfg fieldCfg) {
    Objects.requireNonNull(fieldCfg, "Field Cfg should not be null");
    DesignerDtoUserFilter userFilter = new DesignerDtoUserFilter(typeService);
    userFilter.setId(fieldCfg.getId());
    userFilter.setDescription(fieldCfg.getDescription());
    userFilter.setFacetExpr(fieldCfg.getFacetExpr());
    userFilter.setFacetLabelExpr(fieldCfg.getFacetLabelExpr());
    // Passing a null option collection makes the option converter throw when it reads the
    // collection's size.
    userFilter.setFacetOption(optionConverter.convert(fieldCfg.getFacetOptions()));
    userFilter.setFacetOrderIndex(fieldCfg.getFacetOrderIndex());
    // A null facet type throws NullPointerException at name().
    userFilter.setFacetType(fieldCfg.getFacetType().name());
    userFilter.setIsExclusiveFacet(fieldCfg.isExclusiveFacet());
    userFilter.setIsFacet(fieldCfg.isFacet());
    userFilter.setIsSearchable(fieldCfg.isSearchable());
    userFilter.setSourceRef(fieldCfg.getSourceRef());
    userFilter.setIsSortable(fieldCfg.isSortable());
    userFilter.setName(fieldCfg.getName());
    userFilter.setSortOrderIndex(fieldCfg.getSortOrderIndex());
    userFilter.setDefaultOptionExpr(fieldCfg.getDefaultOptionExpr());
    userFilter.setVisibilityExpr(fieldCfg.getVisibilityExpr());
    // The flag is false when the expression is null or empty, and true otherwise. The null test
    // must come first so that isEmpty() is never called on null.
    if (Objects.isNull(fieldCfg.getVisibilityExpr())) {
      userFilter.setIsVisibilityExprEnabled(false);
    }else{
      userFilter.setIsVisibilityExprEnabled(!fieldCfg.getVisibilityExpr().isEmpty());
    }
    return userFilter;
  }

  @Override
  public List<DesignerDtoUserFilter> convert(Collection<FieldCfg> fieldCfgs) {
    List<DesignerDtoUserFilter> userFilters = new ArrayList<>(fieldCfgs.size());
    fieldCfgs.stream().forEachOrdered(fieldCfg -> userFilters.add(convert(fieldCfg)));
    return userFilters;
  }

}
