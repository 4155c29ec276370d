// Stand-in for the platform's API type: a registered datatype and the id of its list type.
package com.torneno.suiteapi.type;

public class Datatype {
    private final Long id;
    private final String name;
    private final String namespace;
    private final Long list;

    public Datatype(Long id, String name, String namespace, Long list) {
        this.id = id;
        this.name = name;
        this.namespace = namespace;
        this.list = list;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public Long getList() {
        return list;
    }
}
