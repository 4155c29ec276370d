// Stand-in for the platform's data store configuration repository API.
package com.torneno.type.external.config;

import com.torneno.suiteapi.common.exceptions.AppianException;

public interface DataStoreConfigRepository {
    /** Throws when the data store has no published version. */
    Long getLatestPublishedVersion(String dataStoreUuid) throws AppianException;
}
