package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@link Boot} interface provides methods to retrieve or update the boot
 * configuration of a virtual machine.
 */


public interface Boot extends Service, BootTypes, CompletionStageService  {

    /**
     * Gets the boot configuration of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @return BootTypes.Info Boot configuration.
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     */

    public GetInvocation get(String vm);

    /**
     * Updates the boot configuration of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param spec Boot configuration.
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     */

    public UpdateInvocation update(String vm, com.vmware.vcenter.vm.hardware.BootTypes.UpdateSpec spec);

    /**
     * The returned object only describes the call. Nothing is sent until invoke is called, and the
     * boot configuration arrives through the future that invoke returns.
     */
    public interface GetInvocation extends Invocable<com.vmware.vcenter.vm.hardware.BootTypes.Info> {}

    /**
     * Update has no result value. A future that completes without an error is the only sign that
     * the new boot configuration was applied.
     */
    public interface UpdateInvocation extends Invocable<Void> {}

}
