package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@link GpuProfile} interface provides methods dealing with vGPU management.
 */
public interface GpuProfile extends Service, GpuProfileTypes, CompletionStageService {

    /**
     * Info here is the one inherited from GpuProfileTypes, a distinct type from
     * DynamicDirectPathIoDeviceTypes.Info despite the shared name.
     */
    public interface GetInvocation extends Invocable<Info> {
    }

    /**
     * Get profile for virtual GPU.
     * <p>
     * The {@code get} method Get the profile of the virtual GPU that would be picked
     * if a virtual machine was assigned a virtual GPU on this host virtual graphics
     * configuration
     * </p>
     *
     * @param spec Operation specification parameters
     * @return Profile information.
     * @throws com.vmware.vapi.std.errors.Unauthenticated if the caller is not
     *         authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the caller is not
     *         authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.Error if there was an unspecified error.
     */
    GetInvocation get(GetSpec spec);
}
