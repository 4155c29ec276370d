/*
 * Declares conversion of detail view configurations, singly or as a list, into designer DTOs that
 * flag which related actions each one uses.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.DetailViewCfg;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.type.cdt.DesignerDtoDetailViewCfg;

import java.util.List;

public interface DetailViewCfgToDesignerDtoConverter {

  /**
   * Needs the full related-action list so the result can carry one flag per entry.
   */
  DesignerDtoDetailViewCfg convert(DetailViewCfg detailViewCfg, List<RelatedActionCfg> relatedActionCfgs);

  List<DesignerDtoDetailViewCfg> convert(List<DetailViewCfg> detailViewCfgs, List<RelatedActionCfg> relatedActionCfgs);

}
