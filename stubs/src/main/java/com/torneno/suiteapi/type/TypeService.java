// Stand-in for the platform's type service API; InMemoryTypeService implements it.
package com.torneno.suiteapi.type;

import javax.xml.namespace.QName;

public interface TypeService {
    Datatype getTypeByQualifiedName(QName qualifiedName);

    Datatype getLastVersionOfDeactivatedTypeByQualifiedName(QName qualifiedName);
}
