/*
 * Setter-only DTO for one query filter, bound to the QueryFilter datatype.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;

import javax.xml.namespace.QName;

public class QueryFilter extends GeneratedCdt {
    public QueryFilter(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "QueryFilter"));
    }

    public void setField(String field) {
        set("field", field);
    }

    public void setOperator(String operator) {
        set("operator", operator);
    }

    /**
     * The value key takes an already typed value, and the valueExpression key takes a string. Both
     * can be set at once, since nothing here makes them exclusive.
     */
    public void setValue(TypedValue value) {
        set("value", value);
    }

    public void setValueExpression(String valueExpression) {
        set("valueExpression", valueExpression);
    }
}
