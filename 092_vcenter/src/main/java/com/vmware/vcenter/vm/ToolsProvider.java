package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The {@link com.vmware.vcenter.vm.Tools} interface provides methods to manage
 * VMTools.
 */
@ProviderFor(ToolsApiInterface.class)
public interface ToolsProvider extends Service, ToolsTypes {

    /**
     * Returns information about the VMware Tools running status on the named
     * virtual machine.
     *
     * @param vm Virtual machine identifier. The parameter must be an
     * identifier for the resource type:
     * {@link com.vmware.vcenter.VM}.
     */
    public void get(String vm, AsyncContext<ToolsTypes.Info> asyncCtx);
    /**
     * Upgrade VMware Tools, or update running VMware Tools on the named virtual
     * machine.
     *
     * @param vm Virtual machine identifier. The parameter must be an
     * identifier for the resource type:
     * {@link com.vmware.vcenter.VM}.
     * @param spec Specification for upgrade.
     */
    public void update(String vm, ToolsTypes.UpdateSpec spec, AsyncContext<Void> asyncCtx);
    /**
     * Upgrade VMware Tools on the named virtual machine.
     *
     * @param vm Virtual machine identifier. The parameter must be an
     * identifier for the resource type:
     * {@link com.vmware.vcenter.VM}.
     * @param commandLineOptions Command-line options to be passed to the
     * installer to modify the installation procedure for Tools.
     */
    public void upgrade(String vm, String commandLineOptions, AsyncContext<Void> asyncCtx);

}
