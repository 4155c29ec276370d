/*
 * Typed setter front for one detail view setting. Each setter stores its value under a fixed key
 * in the base class's ordered map. The constructor binds the instance to the datatype with the
 * same local name in the shared namespace, and toTypedValue looks that datatype up later.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import java.util.List;

import javax.xml.namespace.QName;

public class DesignerDtoDetailViewCfg extends GeneratedCdt {
    public DesignerDtoDetailViewCfg(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "DesignerDtoDetailViewCfg"));
    }

    public void setId(Long id) {
        set("id", id);
    }

    public void setHeaderExpr(String headerExpr) {
        set("headerExpr", headerExpr);
    }

    public void setNameExpr(String nameExpr) {
        set("nameExpr", nameExpr);
    }

    public void setCraFlags(List<Boolean> craFlags) {
        set("craFlags", craFlags);
    }

    public void setUiExpr(String uiExpr) {
        set("uiExpr", uiExpr);
    }

    public void setUrlStub(String urlStub) {
        set("urlStub", urlStub);
    }

    public void setVisibilityExpr(String visibilityExpr) {
        set("visibilityExpr", visibilityExpr);
    }
}
