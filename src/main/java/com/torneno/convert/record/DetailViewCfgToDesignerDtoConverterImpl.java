/*
 * Builds a designer DTO from a detail view configuration by copying its plain fields and deriving
 * a list of related-action flags. Each flag records whether the view's own related actions include
 * the matching entry of a shared master list. The list overload applies the single-item method to
 * each configuration against that same master list.
 */
package com.torneno.convert.record;

import com.torneno.record.domain.DetailViewCfg;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.suiteapi.type.TypeService;
import com.torneno.type.cdt.DesignerDtoDetailViewCfg;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Join the DetailViewCfg and RelatedActionCfg lists to set DesignerDtoDetailViewCfg#getCraFlags().
 *
 */
public class DetailViewCfgToDesignerDtoConverterImpl implements DetailViewCfgToDesignerDtoConverter {

  private TypeService typeService;

  public DetailViewCfgToDesignerDtoConverterImpl(TypeService typeService) {
    this.typeService = typeService;
  }

  @Override
  public DesignerDtoDetailViewCfg convert(DetailViewCfg detailViewCfg, List<RelatedActionCfg> relatedActionCfgs) {
    Objects.requireNonNull(detailViewCfg, "Detail View Cfg cannot be null");
    DesignerDtoDetailViewCfg dto = new DesignerDtoDetailViewCfg(typeService);
    dto.setId(detailViewCfg.getId());
    dto.setHeaderExpr(detailViewCfg.getHeaderExpr());
    dto.setNameExpr(detailViewCfg.getNameExpr());
    // A null master list throws NullPointerException here, before any flags are built.
    List<Boolean> craFlags = new ArrayList<>(relatedActionCfgs.size());
    // A view with no related-action list is treated as having none, so all of its flags come out
    // false.
    List<RelatedActionCfg> cras = Objects.isNull(detailViewCfg.getRelatedActionCfgs()) ? new ArrayList<>() : detailViewCfg.getRelatedActionCfgs();
    List<Long> craIds = new ArrayList<>();
    cras.stream().forEachOrdered(cra -> craIds.add(cra.getId()));
    // The flags follow the master list's order and are matched by id. For example, master ids [1,
    // 2, 3] and view ids [3] give [false, false, true].
    relatedActionCfgs.stream().forEachOrdered(ra -> craFlags.add(craIds.contains(ra.getId())));
    dto.setCraFlags(craFlags);
    dto.setUiExpr(detailViewCfg.getUiExpr());
    dto.setUrlStub(detailViewCfg.getUrlStub());
    dto.setVisibilityExpr(detailViewCfg.getVisibilityExpr());
    return dto;
  }

  @Override
  public List<DesignerDtoDetailViewCfg> convert(List<DetailViewCfg> detailViewCfgs, List<RelatedActionCfg> relatedActionCfgs) {
    List<DesignerDtoDetailViewCfg> dtos = new ArrayList<>(detailViewCfgs.size());
    // Results keep the input order, and a null element fails the single-item null check.
    detailViewCfgs.stream().forEachOrdered(detailViewCfg-> dtos.add(convert(detailViewCfg, relatedActionCfgs)));
    return dtos;
  }

}
