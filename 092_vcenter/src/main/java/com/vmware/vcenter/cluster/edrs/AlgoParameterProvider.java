package com.vmware.vcenter.cluster.edrs;

/**
 * Links this asynchronous provider contract to the skeleton that dispatches to it.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(AlgoParameterApiInterface.class)
public interface AlgoParameterProvider
             extends com.vmware.vapi.bindings.Service, 
                     AlgoParameterTypes {

    /**
     * Configure EDRS flat parameters
     * 
     * @param cluster identifier of cluster in vCenter to access
     * @param params EDRS flat parameters field.
     */
    public void set(String cluster,
                    AlgoParameterTypes.Param params,
                    com.vmware.vapi.bindings.server.AsyncContext<Void> _context);

    /**
     * Get EDRS flat parameters simple result.
     * 
     * @param cluster identifier of cluster in vCenter to access
     */
    public void get(String cluster,
                    com.vmware.vapi.bindings.server.AsyncContext<AlgoParameterTypes.Param> _context);
}
