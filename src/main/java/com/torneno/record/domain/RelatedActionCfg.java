/*
 * Mutable bean for a related action setting: an id, two expression strings and a process model
 * reference as its target. Each field is read and written through a plain getter and setter with
 * no checks, so any of them may be null.
 */
package com.torneno.record.domain;

import com.torneno.type.refs.ProcessModelRefImpl;

public class RelatedActionCfg {
  private Long id;
  private String visibilityExpr;
  private String contextExpr;
  private ProcessModelRefImpl target;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getVisibilityExpr() {
    return visibilityExpr;
  }

  public void setVisibilityExpr(String visibilityExpr) {
    this.visibilityExpr = visibilityExpr;
  }

  public String getContextExpr() {
    return contextExpr;
  }

  public void setContextExpr(String contextExpr) {
    this.contextExpr = contextExpr;
  }

  public ProcessModelRefImpl getTarget() {
    return target;
  }

  public void setTarget(ProcessModelRefImpl target) {
    this.target = target;
  }
}
