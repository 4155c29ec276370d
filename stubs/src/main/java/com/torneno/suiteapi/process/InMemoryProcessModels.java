// Stand-in for the platform's process model registry: published models kept in memory with their
// names by locale and the users who may see them. The administrator context sees every model.
package com.torneno.suiteapi.process;

import com.torneno.services.ServiceContextFactory;
import com.torneno.suiteapi.common.LocaleString;
import com.torneno.suiteapi.common.ResultList;
import com.torneno.suiteapi.common.ServiceContext;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryProcessModels implements ProcessDesignService {
    /**
     * Static, so published models are shared by all contexts and outlive each service.
     */
    private static final Map<String, Long> ID_BY_UUID = new ConcurrentHashMap<>();
    private static final Map<Long, ProcessModel.Descriptor> DESCRIPTOR_BY_ID = new ConcurrentHashMap<>();
    private static final Map<Long, Set<String>> VIEWERS_BY_ID = new ConcurrentHashMap<>();

    private final ServiceContext serviceContext;

    private InMemoryProcessModels(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * Set.of throws on a repeated or null viewer.
     */
    public static void publish(String uuid, Long id, Map<Locale, String> names, String... viewers) {
        ID_BY_UUID.put(uuid, id);
        DESCRIPTOR_BY_ID.put(id, new ProcessModel.Descriptor(id, new LocaleString(names)));
        VIEWERS_BY_ID.put(id, Set.of(viewers));
    }

    public static ProcessDesignService serviceFor(ServiceContext serviceContext) {
        return new InMemoryProcessModels(serviceContext);
    }

    @Override
    public Long[] getProcessModelIdsByUuids(String[] uuids) {
        return Arrays.stream(uuids).map(uuid -> uuid == null ? null : ID_BY_UUID.get(uuid)).toArray(Long[]::new);
    }

    @Override
    public ResultList getProcessModelsLatestPublishedDescriptors(Long[] ids) {
        return getProcessModelDescriptors(ids);
    }

    @Override
    public ResultList getProcessModelDescriptors(Long[] ids) {
        ProcessModel.Descriptor[] descriptors = new ProcessModel.Descriptor[ids.length];
        Integer[] codes = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The administrator is matched by reference: another context with that username must
            // still be a listed viewer.
            boolean visible = ids[i] != null && DESCRIPTOR_BY_ID.containsKey(ids[i])
                    && (serviceContext == ServiceContextFactory.getAdministratorServiceContext()
                        || VIEWERS_BY_ID.get(ids[i]).contains(serviceContext.getUsername()));
            descriptors[i] = visible ? DESCRIPTOR_BY_ID.get(ids[i]) : null;
            codes[i] = visible ? 1 : 0;
        }
        return new ResultList(descriptors, codes);
    }
}
