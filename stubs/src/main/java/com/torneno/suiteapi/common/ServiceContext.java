// Stand-in for the platform's API type: who a service call runs as, and in which locale.
package com.torneno.suiteapi.common;

import java.util.Locale;

public class ServiceContext {
    private final String username;
    private final Locale locale;

    public ServiceContext(String username, Locale locale) {
        this.username = username;
        this.locale = locale;
    }

    public String getUsername() {
        return username;
    }

    public Locale getLocale() {
        return locale;
    }
}
