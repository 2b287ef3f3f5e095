package com.vmware.esx.settings.clusters.software.solutions.nsx;

import com.vmware.vapi.bindings.TaskInvocable;

/**
 * Remote service interface; each operation returns an invocation object instead of performing the
 * call directly.
 */
public interface NsxInternal
    extends
    com.vmware.vapi.bindings.Service,
    com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService
 {

    /**
     * Applies the given NSX solution specification to the cluster. The result
     * of the invocation is retrieved through the Task API rather than through
     * the return value of the method.
     *
     * @param cluster identifier of the cluster
     * @param spec apply specification
     */
    ApplyInvocation apply(String cluster, ApplySpec spec);

    /**
     * Invoking yields a future of a Task whose eventual result is an ApplyResult.
     */
    public interface ApplyInvocation extends TaskInvocable<ApplyResult> { }

}
