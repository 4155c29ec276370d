/*
 * Setter-only DTO for one related action, bound to the DesignerDtoRelatedActionCfg datatype; each
 * value is kept under its key in the base map in call order.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import javax.xml.namespace.QName;

public class DesignerDtoRelatedActionCfg extends GeneratedCdt {
    public DesignerDtoRelatedActionCfg(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "DesignerDtoRelatedActionCfg"));
    }

    public void setId(Long id) {
        set("id", id);
    }

    public void setVisibilityExpr(String visibilityExpr) {
        set("visibilityExpr", visibilityExpr);
    }

    public void setContextExpr(String contextExpr) {
        set("contextExpr", contextExpr);
    }

    /**
     * RelatedActionCfg keeps its target as one ProcessModelRefImpl, but this DTO holds the process
     * model flat. Its name, id, uuid and visibility are separate values, each set on its own.
     */
    public void setProcessModelName(String processModelName) {
        set("processModelName", processModelName);
    }

    public void setProcessModelId(Long processModelId) {
        set("processModelId", processModelId);
    }

    public void setProcessModelUuid(String processModelUuid) {
        set("processModelUuid", processModelUuid);
    }

    public void setIsProcessModelVisible(Boolean isProcessModelVisible) {
        set("isProcessModelVisible", isProcessModelVisible);
    }
}
