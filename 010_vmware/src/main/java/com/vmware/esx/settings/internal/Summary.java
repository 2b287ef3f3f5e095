package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * Client interface for the summary service. Each call returns a new invocation; set the optional
 * entity on it before invoking.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * Scan runs as a task, so the result is a task handle with no value.
     */
    public ScanInvocation scan();
    public interface ScanInvocation
            extends TaskInvocable<Void> {

        /**
         * The entity for which to scan
         *
         * @param entity {@link SummaryTypes.RootEntity} entity
         * @return {@link ScanInvocation} return the {@link ScanInvocation} instance
         *         to build the method invocation.
         */
        public ScanInvocation entity(SummaryTypes.RootEntity entity);

    }

    /**
     * Get returns summaries keyed by cluster identifier.
     */
    public GetInvocation get();
    public interface GetInvocation
            extends Invocable<Map<String, SummaryTypes.ClusterSummary>> {

        /**
         * The entity for which to get the summary
         *
         * @param entity {@link SummaryTypes.RootEntity} entity
         * @return {@link GetInvocation} return the {@link GetInvocation} instance
         *         to build the method invocation.
         */
        public GetInvocation entity(SummaryTypes.RootEntity entity);

    }

}
