// Stand-in for the platform's service locator: hands out the in-memory process model registry's
// service, seen as the given context.
package com.torneno.suiteapi.common;

import com.torneno.suiteapi.process.InMemoryProcessModels;
import com.torneno.suiteapi.process.ProcessDesignService;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static ProcessDesignService getProcessDesignService(ServiceContext serviceContext) {
        return InMemoryProcessModels.serviceFor(serviceContext);
    }
}
