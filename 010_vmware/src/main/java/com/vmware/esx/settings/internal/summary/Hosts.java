package com.vmware.esx.settings.internal.summary;

/**
 * <p>Service for ESX host settings system.</p>
 * 
 * <p>This service can be Used to check the compliant status of the cluster.
 */
public interface Hosts extends com.vmware.vapi.bindings.Service, HostsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * <p>scan compliance of the entity system wide.</p>
     * 
     * <p>Check the compliance status for the given entity</p>
     * 
     */
    public ScanInvocation scan();

    /**
     * <p>compliance data for tasks&#47;host system.</p>
     */
    public GetInvocation get();

    /**
     * Invocation descriptor containing the input parameters for the text {@code
     * scan} method and common methods like
     * {@link com.vmware.vapi.bindings.Invocable#invoke()}.
     * This class provides the capability to pass (@link
     * com.vmware.vapi.bindings.client.InvocationConfig) to the method
     * invocation.
     * 
     */
    public interface ScanInvocation extends com.vmware.vapi.bindings.TaskInvocable<java.lang.Void> {

        /**
         * <p>Set the value of the text parameter of the method.</p>
         * 
         * <p>Entity request</p>
         * 
         * This parameter is optional.
         * 
         * <p>set parameter for entity field
         * 
         * @param entity the entity to act on
         */
        public Hosts.ScanInvocation entity(
            com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity entity);

    }

    /**
     * Invocation descriptor containing the input parameters for the text {@code
     * get} method and common methods like
     * {@link com.vmware.vapi.bindings.Invocable#invoke()}.
     * This class provides the capability to pass (@link
     * com.vmware.vapi.bindings.client.InvocationConfig) to the method
     * invocation.
     * 
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<java.util.Map<java.lang.String, com.vmware.esx.settings.internal.summary.HostsTypes.HostSummary>> {

        /**
         * <p>Set the value of the text parameter of the method.</p>
         * 
         * <p>Entity request</p>
         * 
         * This parameter is optional.
         * 
         * <p>set parameter for entity field
         * 
         * @param entity the entity to act on
         */
        public Hosts.GetInvocation entity(
            com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity entity);

    }


}
