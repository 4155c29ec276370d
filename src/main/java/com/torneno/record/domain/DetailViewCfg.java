/*
 * Mutable bean for a record type's detail view: an id, several expression strings, a URL stub and
 * the related actions it lists.
 */
package com.torneno.record.domain;

import java.util.List;

public class DetailViewCfg {
  private Long id;
  private String headerExpr;
  /**
   * Expression strings are kept raw; the sample sets the name to a quoted literal, quotes
   * included.
   */
  private String nameExpr;
  /**
   * Held by reference, so one RelatedActionCfg may appear here and in the record type's own list,
   * as the audit action does in the sample.
   */
  private List<RelatedActionCfg> relatedActionCfgs;
  private String uiExpr;
  private String urlStub;
  private String visibilityExpr;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getHeaderExpr() {
    return headerExpr;
  }

  public void setHeaderExpr(String headerExpr) {
    this.headerExpr = headerExpr;
  }

  public String getNameExpr() {
    return nameExpr;
  }

  public void setNameExpr(String nameExpr) {
    this.nameExpr = nameExpr;
  }

  public List<RelatedActionCfg> getRelatedActionCfgs() {
    return relatedActionCfgs;
  }

  public void setRelatedActionCfgs(List<RelatedActionCfg> relatedActionCfgs) {
    this.relatedActionCfgs = relatedActionCfgs;
  }

  public String getUiExpr() {
    return uiExpr;
  }

  public void setUiExpr(String uiExpr) {
    this.uiExpr = uiExpr;
  }

  public String getUrlStub() {
    return urlStub;
  }

  public void setUrlStub(String urlStub) {
    this.urlStub = urlStub;
  }

  public String getVisibilityExpr() {
    return visibilityExpr;
  }

  public void setVisibilityExpr(String visibilityExpr) {
    this.visibilityExpr = visibilityExpr;
  }
}
