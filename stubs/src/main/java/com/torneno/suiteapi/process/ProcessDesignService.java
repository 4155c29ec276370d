// Stand-in for the platform's process design service API; InMemoryProcessModels implements it.
package com.torneno.suiteapi.process;

import com.torneno.suiteapi.common.ResultList;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;

public interface ProcessDesignService {
    /** One id per uuid, null where no model has that uuid. */
    Long[] getProcessModelIdsByUuids(String[] uuids) throws PrivilegeException;

    /** Results are a ProcessModel.Descriptor[]; code 1 where the context may see the model, else 0. */
    ResultList getProcessModelsLatestPublishedDescriptors(Long[] ids) throws PrivilegeException;

    ResultList getProcessModelDescriptors(Long[] ids) throws PrivilegeException;
}
