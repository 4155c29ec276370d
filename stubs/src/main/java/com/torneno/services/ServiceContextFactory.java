// Stand-in for the platform's service context factory: one administrator context.
package com.torneno.services;

import com.torneno.suiteapi.common.ServiceContext;

import java.util.Locale;

public final class ServiceContextFactory {
    private static final ServiceContext ADMINISTRATOR = new ServiceContext("administrator", Locale.getDefault());

    private ServiceContextFactory() {
    }

    public static ServiceContext getAdministratorServiceContext() {
        return ADMINISTRATOR;
    }
}
