/*
 * Converts related action configurations into DTOs enriched with the target process model's name,
 * id and visibility. The list overload collects the target UUIDs and resolves ids and latest
 * published descriptors under an administrator service context. It then queries the injected
 * service for the same ids, reads each per-model result code as visibility, and passes each item
 * to the single-item overload by index. The default locale is captured once at construction from
 * the current thread's request session.
 */
package com.torneno.convert.record;

import com.torneno.common.web.ThreadLocalRequest;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.services.ServiceContextFactory;
import com.torneno.services.spring.ServiceContextProvider;
import com.torneno.suiteapi.common.ResultList;
import com.torneno.suiteapi.common.ServiceLocator;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.suiteapi.portal.SiteLocaleSettings;
import com.torneno.suiteapi.process.ProcessDesignService;
import com.torneno.suiteapi.process.ProcessModel;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.DesignerDtoRelatedActionCfg;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class RelatedActionCfgToDtoConverterImpl implements RelatedActionCfgToDtoConverter {

  private TypeService typeService;
  private ProcessDesignService pds;
  private ServiceContextProvider serviceContextProvider;
  private Locale defaultLocale;

  public RelatedActionCfgToDtoConverterImpl(TypeService typeService, ProcessDesignService pds
      , ServiceContextProvider serviceContextProvider) {
    this.typeService = typeService;
    this.pds = pds;
    this.serviceContextProvider = serviceContextProvider;
    // Computed once from whatever request is bound to the thread when this object is built, and
    // reused for every later conversion.
    defaultLocale = getDefaultLocale();
  }

  @Override
  public DesignerDtoRelatedActionCfg convert(RelatedActionCfg relatedActionCfg, String pmUuid,
      ProcessModel.Descriptor descriptor, boolean isVisible) {
    Objects.requireNonNull(relatedActionCfg, "Related Action cannot be null");
    DesignerDtoRelatedActionCfg dto = new DesignerDtoRelatedActionCfg(typeService);

    dto.setId(relatedActionCfg.getId());
    dto.setVisibilityExpr(relatedActionCfg.getVisibilityExpr());
    dto.setContextExpr(relatedActionCfg.getContextExpr());
    // The name is resolved for the current service context's locale, falling back to the captured
    // default locale.
    dto.setProcessModelName(descriptor == null ? null :
        descriptor.getName().retrieveValueForUserLocaleOrPrimary(serviceContextProvider.get().getLocale(), defaultLocale));
    if (descriptor != null) {
      dto.setProcessModelId(descriptor.getId());
    } else {
      dto.setProcessModelId(null);
    }
    dto.setProcessModelUuid(pmUuid);
    dto.setIsProcessModelVisible(isVisible);


    return dto;
  }

  @Override
  public List<DesignerDtoRelatedActionCfg> convert(List<RelatedActionCfg> relatedActionCfgs) throws PrivilegeException {
    // These arrays are parallel to the input list; every later lookup assumes the services return
    // results of the same length and in the same order.
    String[] pmUuids = new String[relatedActionCfgs.size()];
    for (int i = 0; i < relatedActionCfgs.size(); i++) {
      pmUuids[i] = relatedActionCfgs.get(i).getTarget().getUuid();
    }

    // Get the process model ids so we can get the descriptors and other information,
    // but we need to do so with an admin service context to overcome reading any hidden process models
    ProcessDesignService adminProcessDesignService = ServiceLocator.getProcessDesignService(ServiceContextFactory.getAdministratorServiceContext());
    Long[] pmIds = adminProcessDesignService.getProcessModelIdsByUuids(pmUuids);
    ProcessModel.Descriptor[] pmDescriptors = (ProcessModel.Descriptor[]) adminProcessDesignService.getProcessModelsLatestPublishedDescriptors(pmIds).getResults();
    // pds runs with the caller's own context, so its result codes show which process models the
    // caller can see; a code of 1 means visible.
    ResultList resultList = pds.getProcessModelDescriptors(pmIds);
    Integer[] visibilityCodes = resultList.getResultCodes();

    List<DesignerDtoRelatedActionCfg> dtos = new ArrayList<>(relatedActionCfgs.size());
    for (int i = 0 ; i < relatedActionCfgs.size(); i++) {
      RelatedActionCfg cfg = relatedActionCfgs.get(i);
      // Index i ties together the config, its target UUID, its descriptor and its visibility code.
      dtos.add(convert(cfg, pmUuids[i], pmDescriptors[i], (visibilityCodes[i] == 1)));
    }
    return dtos;
  }

  /**
   * Without a request or session the JVM default locale is used; otherwise the session must hold a
   * "siteLocaleSettings" attribute, or reading its primary locale throws NullPointerException.
   */
  private Locale getDefaultLocale() {
    HttpServletRequest request = ThreadLocalRequest.get();
    HttpSession session = request == null ? null : request.getSession();
    if (session == null) {
      return Locale.getDefault();
    }
    SiteLocaleSettings sls = (SiteLocaleSettings) session.getAttribute("siteLocaleSettings");
    return sls.getPrimaryLocale();
  }
}
