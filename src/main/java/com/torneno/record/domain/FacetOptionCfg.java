/*
 * Mutable bean for one configured facet option: an id, an operator, label and limit expressions,
 * and a list of values.
 */
package com.torneno.record.domain;

import java.util.List;

public class FacetOptionCfg {
  /**
   * Three operators; the sample uses EQUALS with a single value.
   */
  public enum FacetOperator {
    EQUALS, IN, BETWEEN
  }

  private Long id;
  private FacetOperator facetOperator;
  private String labelExpr;
  /**
   * The limit expressions are stored independently of the operator, and the setters accept any
   * combination.
   */
  private String lowerLimitExpr;
  private String upperLimitExpr;
  /**
   * Strings held by reference, null until set.
   */
  private List<String> values;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public FacetOperator getFacetOperator() {
    return facetOperator;
  }

  public void setFacetOperator(FacetOperator facetOperator) {
    this.facetOperator = facetOperator;
  }

  public String getLabelExpr() {
    return labelExpr;
  }

  public void setLabelExpr(String labelExpr) {
    this.labelExpr = labelExpr;
  }

  public String getLowerLimitExpr() {
    return lowerLimitExpr;
  }

  public void setLowerLimitExpr(String lowerLimitExpr) {
    this.lowerLimitExpr = lowerLimitExpr;
  }

  public String getUpperLimitExpr() {
    return upperLimitExpr;
  }

  public void setUpperLimitExpr(String upperLimitExpr) {
    this.upperLimitExpr = upperLimitExpr;
  }

  public List<String> getValues() {
    return values;
  }

  public void setValues(List<String> values) {
    this.values = values;
  }
}
