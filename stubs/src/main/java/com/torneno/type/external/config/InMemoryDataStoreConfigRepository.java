// Stand-in for the platform's data store configuration repository: published versions counted in
// memory by data store uuid.
package com.torneno.type.external.config;

import com.torneno.suiteapi.common.exceptions.AppianException;

import java.util.HashMap;
import java.util.Map;

public class InMemoryDataStoreConfigRepository implements DataStoreConfigRepository {
    private final Map<String, Long> latestVersions = new HashMap<>();

    public void publish(String dataStoreUuid) {
        latestVersions.merge(dataStoreUuid, 1L, Long::sum);
    }

    @Override
    public Long getLatestPublishedVersion(String dataStoreUuid) throws AppianException {
        Long version = latestVersions.get(dataStoreUuid);
        if (version == null) {
            throw new AppianException("No published version of data store " + dataStoreUuid);
        }
        return version;
    }
}
