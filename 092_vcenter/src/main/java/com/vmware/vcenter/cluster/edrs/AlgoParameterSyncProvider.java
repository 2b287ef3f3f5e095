package com.vmware.vcenter.cluster.edrs;

/**
 * Links this synchronous provider contract to its skeleton; errors are reported by throwing
 * runtime exceptions.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(AlgoParameterSyncApiInterface.class)
public interface AlgoParameterSyncProvider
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
                    com.vmware.vapi.bindings.server.InvocationContext _context);

    /**
     * Get EDRS flat parameters simple result.
     * 
     * @param cluster identifier of cluster in vCenter to access
     * @return com.vmware.vcenter.cluster.edrs.algo_parameter.param
     */
    public AlgoParameterTypes.Param get(String cluster,
                                        com.vmware.vapi.bindings.server.InvocationContext _context);
}
