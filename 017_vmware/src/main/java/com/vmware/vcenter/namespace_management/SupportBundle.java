package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Generates support bundles for a Supervisor Cluster. The generated bundle is
 * retrieved through the location returned after generation.
 */
public interface SupportBundle extends Service
    , SupportBundleTypes
    , CompletionStageService
{

    /**
     * Resolves to the location of the generated bundle.
     */
    public static interface CreateInvocation extends Invocable<SupportBundleTypes.Location> {}

    /**
     * Generate a support bundle of a specified cluster.
     * 
     * @param cluster Identifier of the cluster whose support bundle will be
     * generated.
     * @return Support bundle location.
     */
    public SupportBundle.CreateInvocation create(String cluster);

    /**
     * Blocking form of {@link #create(String)}, sent with the given invocation settings.
     */
    public SupportBundleTypes.Location create(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
