/*
 * Empty DTO bound to the ImageWrapper datatype; it has no setters, so its map stays empty.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypeService;

import javax.xml.namespace.QName;

public class ImageWrapper extends GeneratedCdt {
    public ImageWrapper(TypeService typeService) {
        super(typeService, new QName(NAMESPACE, "ImageWrapper"));
    }
}
