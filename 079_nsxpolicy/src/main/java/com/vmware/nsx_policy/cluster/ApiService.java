package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.model.ApiServiceConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ApiService extends Service, ApiServiceTypes , CompletionStageService {

    /**
     * Get settings for the API service
     * 
     * @return getInvocation object
     */
    GetInvocation get();
    /**
     * get takes no arguments and yields the API service configuration.
     */
    interface GetInvocation extends Invocable<ApiServiceConfig> {
    }

    /**
     * Configure API service
     * 
     * @param apiServiceConfig API service configurations
     * @return updateInvocation object
     */
    UpdateInvocation update(ApiServiceConfig apiServiceConfig);
    /**
     * update also yields an ApiServiceConfig, so its reply carries a config rather than nothing.
     */
    interface UpdateInvocation extends Invocable<ApiServiceConfig> {
    }

}
