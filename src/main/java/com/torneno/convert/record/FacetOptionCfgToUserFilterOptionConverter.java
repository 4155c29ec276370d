/*
 * Declares conversion of facet option configurations, singly or as a collection, into user filter
 * option DTOs.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.FacetOptionCfg;
import com.torneno.type.cdt.DesignerDtoUserFilterOption;

import java.util.Collection;
import java.util.List;

public interface FacetOptionCfgToUserFilterOptionConverter {

  DesignerDtoUserFilterOption convert(FacetOptionCfg facetOption);

  List<DesignerDtoUserFilterOption> convert(Collection<FacetOptionCfg> facetOptions);

}
