// Stand-in for the platform's API constants: the object types of a LocalObject.
package com.torneno.suiteapi.common;

public final class ObjectTypeMapping {
    public static final Integer TYPE_USER = 1;
    public static final Integer TYPE_GROUP = 2;

    private ObjectTypeMapping() {
    }
}
