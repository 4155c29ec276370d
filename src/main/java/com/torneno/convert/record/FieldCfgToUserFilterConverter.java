/*
 * Declares conversion of field configurations, singly or as a collection, into user filter DTOs.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.FieldCfg;
import com.torneno.type.cdt.DesignerDtoUserFilter;

import java.util.Collection;
import java.util.List;

public interface FieldCfgToUserFilterConverter {

  DesignerDtoUserFilter convert(FieldCfg fieldCfg);

  List<DesignerDtoUserFilter> convert(Collection<FieldCfg> fieldCfgs);

}
