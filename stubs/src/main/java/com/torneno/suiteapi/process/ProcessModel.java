// Stand-in for the platform's API type: a process model, read here only through its descriptor.
package com.torneno.suiteapi.process;

import com.torneno.suiteapi.common.LocaleString;

public class ProcessModel {
    public static class Descriptor {
        private final Long id;
        private final LocaleString name;

        public Descriptor(Long id, LocaleString name) {
            this.id = id;
            this.name = name;
        }

        public Long getId() {
            return id;
        }

        public LocaleString getName() {
            return name;
        }
    }
}
