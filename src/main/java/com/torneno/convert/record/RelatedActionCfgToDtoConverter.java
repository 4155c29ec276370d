package com.torneno.convert.record;

import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.suiteapi.process.ProcessModel;
import com.torneno.type.cdt.DesignerDtoRelatedActionCfg;

import java.util.List;

/**
 * Interface which converts from {@link RelatedActionCfg} to {@link DesignerDtoRelatedActionCfg}.
 * The {@link #convert(List)} method should be used in place of the
 * {@link #convert(RelatedActionCfg, String, ProcessModel.Descriptor, boolean)}
 * method unless you already have the relevant information, which includes the ProcessModel Descriptor and whether the PM
 * is visible.
 */
public interface RelatedActionCfgToDtoConverter {

  /**
   * Converts one configuration from data already looked up. A null descriptor gives a null process
   * model name and id.
   */
  DesignerDtoRelatedActionCfg convert(RelatedActionCfg relatedActionCfg, String pmUuid, ProcessModel.Descriptor descriptor, boolean isVisible);

  /**
   * Looks up the process model data itself. The result list is in the same order as the input.
   */
  List<DesignerDtoRelatedActionCfg> convert(List<RelatedActionCfg> relatedActionCfgs) throws PrivilegeException;

}
