package com.vmware.nsx_policy.infra.features;

import com.vmware.nsx_policy.model.AggregatedFeatureDetailListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Express all the features that are being deployed, the provider and the
 * endpoints which are in a desired state and are functioning properly.
 */
public interface DetailedView extends Service, DetailedViewTypes, CompletionStageService {

    /**
     * List of FeatureDetails for all features in the system.
     *
     * @return the invocation to configure and run
     */
    public ListInvocation list();

    /**
     * Optional parameters of {@link DetailedView#list()}
     */
    public static interface ListInvocation extends Invocable<AggregatedFeatureDetailListResult> {

        /**
         * Retrieve features deployed on the given site.
         *
         * @param sitePath (optional)
         * @return this invocation
         */
        public ListInvocation sitePath(String sitePath);

    }

}
