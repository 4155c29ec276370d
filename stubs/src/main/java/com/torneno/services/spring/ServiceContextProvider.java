// Stand-in for the platform's provider of the current user's service context; the platform (here
// the example or a test) hands one in.
package com.torneno.services.spring;

import com.torneno.suiteapi.common.ServiceContext;

public interface ServiceContextProvider {
    ServiceContext get();
}
