package com.vmware.nsx.node.fips;

import com.vmware.nsx.model.NodeFIPsModuleProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * get returns properties for all components. get0, get1 and get2 narrow the result to nsx-edge,
 * nsx-global-manager and nsx-manager, in that order.
 */
public interface Modules extends Service, ModulesTypes, CompletionStageService {
    /**
     * Retrieves all FIPs module properties.
     *
     * @return com.vmware.nsx.model.NodeFIPsModuleProperties
     */
    GetInvocation get();

    /**
     * Retrieves for nsx-edge FIPs module properties.
     *
     * @return com.vmware.nsx.model.NodeFIPsModuleProperties
     */
    Get0Invocation get0();

    /**
     * Retrieves for nsx-global-manager FIPs module properties.
     *
     * @return com.vmware.nsx.model.NodeFIPsModuleProperties
     */
    Get1Invocation get1();

    /**
     * Retrieves for nsx-manager FIPs module properties.
     *
     * @return com.vmware.nsx.model.NodeFIPsModuleProperties
     */
    Get2Invocation get2();

    interface GetInvocation extends Invocable<NodeFIPsModuleProperties> {}

    /**
     * All four return NodeFIPsModuleProperties. Separate types still let each get method have its
     * own invocation type.
     */
    interface Get0Invocation extends Invocable<NodeFIPsModuleProperties> {}

    interface Get1Invocation extends Invocable<NodeFIPsModuleProperties> {}

    interface Get2Invocation extends Invocable<NodeFIPsModuleProperties> {}
}
