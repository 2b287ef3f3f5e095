package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.vcenter.system_config.feature_state}.
 */
public interface FeatureState extends Service, FeatureStateTypes, CompletionStageService {
    /**
     * Returns an invocation builder. Nothing is sent until it is invoked.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<Map<String, FeatureStateTypes.Status>> {
        /**
         * Supplies the only input of get, a list of feature names.
         */
        GetInvocation features(List<String> features);
    }
}
