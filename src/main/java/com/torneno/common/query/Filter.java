/*
 * One filter condition: a field name, an operator and a typed value, plus an optional value
 * expression string, all fixed at construction.
 */
package com.torneno.common.query;

public class Filter<T> {
  public enum Operator {
    /**
     * Each operator carries its comparison text; for example NOT_EQUALS gives <> and IN gives in.
     */
    EQUALS("="), NOT_EQUALS("<>"), GREATER_THAN(">"), LESS_THAN("<"), IN("in");

    private final String symbol;

    Operator(String symbol) {
      this.symbol = symbol;
    }

    public String getSymbol() {
      return symbol;
    }
  }

  private final String field;
  private final Operator operator;
  private final T value;
  private final String valueExpression;

  public Filter(String field, Operator operator, T value, String valueExpression) {
    this.field = field;
    this.operator = operator;
    this.value = value;
    this.valueExpression = valueExpression;
  }

  public String getField() {
    return field;
  }

  public Operator getOperator() {
    return operator;
  }

  public T getValue() {
    return value;
  }

  public String getValueExpression() {
    return valueExpression;
  }
}
