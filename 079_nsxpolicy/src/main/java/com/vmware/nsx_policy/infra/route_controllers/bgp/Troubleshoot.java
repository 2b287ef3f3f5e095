package com.vmware.nsx_policy.infra.route_controllers.bgp;

import com.vmware.nsx_policy.model.BgpTroubleshootConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Creating BGP troubleshoot config under a router controller feature.
 */
public interface Troubleshoot extends Service, TroubleshootTypes, CompletionStageService {

    /**
     * Delete BGP troubleshoot config under a router controller feature.
     *
     * @param routerControllerId Router controller ID
     *
     * @return Builder object to build the method arguments
     */
    public Troubleshoot.DeleteInvocation delete( String routerControllerId);
    /**
     * Delete BGP troubleshoot config under a router controller feature.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }
    /**
     * Read BGP troubleshoot config under a router controller feature.
     *
     * @param routerControllerId Router controller ID
     *
     * @return Builder object to build the method arguments
     */
    public Troubleshoot.GetInvocation get( String routerControllerId);
    /**
     * Read BGP troubleshoot config under a router controller feature.
     */
    interface GetInvocation extends Invocable<BgpTroubleshootConfig> {
    }
    /**
     * Create or register a BGP troubleshoot config for existing router
     * controller feature.
     *
     * @param routerControllerId
     * @param bgpTroubleshootConfig
     *
     * @return Builder object to build the method arguments
     */
    public Troubleshoot.PatchInvocation patch( String routerControllerId,
        BgpTroubleshootConfig bgpTroubleshootConfig);
    /**
     * Create or register a BGP troubleshoot config for existing router
     * controller feature.
     */
    interface PatchInvocation extends Invocable<Void> {
    }
    /**
     * Create or register a BGP troubleshoot config for existing router
     * controller feature.
     *
     * @param routerControllerId
     * @param bgpTroubleshootConfig
     *
     * @return Builder object to build the method arguments
     */
    public Troubleshoot.UpdateInvocation update( String routerControllerId,
        BgpTroubleshootConfig bgpTroubleshootConfig);
    /**
     * Create or register a BGP troubleshoot config for existing router
     * controller feature.
     */
    interface UpdateInvocation extends Invocable<BgpTroubleshootConfig> {
    }
}
