// Stand-in for the platform's type registry: datatypes registered in memory, each with an id and a
// separate list type id; a deactivated datatype is found only by the deactivated lookup.
package com.torneno.suiteapi.type;

import com.torneno.type.ExtendedTypeService;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class InMemoryTypeService implements ExtendedTypeService {
    private final Map<QName, Datatype> active = new HashMap<>();
    private final Map<QName, Datatype> deactivated = new HashMap<>();
    private long nextId = 1000;

    public Datatype register(QName qualifiedName) {
        Datatype datatype = new Datatype(nextId++, qualifiedName.getLocalPart(), qualifiedName.getNamespaceURI(), nextId++);
        active.put(qualifiedName, datatype);
        return datatype;
    }

    public void deactivate(QName qualifiedName) {
        Datatype datatype = active.remove(qualifiedName);
        if (datatype != null) {
            deactivated.put(qualifiedName, datatype);
        }
    }

    @Override
    public Datatype getTypeByQualifiedName(QName qualifiedName) {
        return active.get(qualifiedName);
    }

    @Override
    public Datatype getLastVersionOfDeactivatedTypeByQualifiedName(QName qualifiedName) {
        return deactivated.get(qualifiedName);
    }
}
