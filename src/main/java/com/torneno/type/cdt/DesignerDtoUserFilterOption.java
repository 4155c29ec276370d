/*
 * Setter-only DTO for one option of a user filter, bound to the DesignerDtoUserFilterOption
 * datatype; most of its values are strings or expression strings.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class DesignerDtoUserFilterOption extends GeneratedCdt {
    public DesignerDtoUserFilterOption(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "DesignerDtoUserFilterOption"));
    }

    public void setFacetOperator(String facetOperator) {
        set("facetOperator", facetOperator);
    }

    public void setId(Long id) {
        set("id", id);
    }

    public void setLabelExpr(String labelExpr) {
        set("labelExpr", labelExpr);
    }

    public void setLowerLimitExpr(String lowerLimitExpr) {
        set("lowerLimitExpr", lowerLimitExpr);
    }

    public void setUpperLimitExpr(String upperLimitExpr) {
        set("upperLimitExpr", upperLimitExpr);
    }

    /**
     * The list is stored by reference, not copied, so later changes to it show up in toTypedValue.
     */
    public void setValues(List<String> values) {
        set("values", values);
    }
}
