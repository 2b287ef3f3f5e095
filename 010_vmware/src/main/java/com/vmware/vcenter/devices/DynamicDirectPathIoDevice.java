package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@link DynamicDirectPathIoDevice} interface provides methods dealing
 * with dynamic DirectPath I/O device configuration
 */
public interface DynamicDirectPathIoDevice extends Service, DynamicDirectPathIoDeviceTypes, CompletionStageService {

    /**
     * Calling get only builds this invocation; the request is sent when invoke is called on it,
     * and each invoke sends again.
     */
    public interface GetInvocation extends Invocable<Info> {
    }

    /**
     * Checks if a dynamic DirectPath I/O device is available on the host and
     * return the corresponding device information.
     * <p>
     * The {@code get} method Checks if a dynamic DirectPath I/O device is
     * available on the host and return the corresponding device information.
     * </p>
     *
     * @param device Device specification.
     * @return Information about this device if it is available.
     * @throws com.vmware.vapi.std.errors.Unauthenticated if the caller is not
     *         authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the caller is not
     *         authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.NotFound if this dynamic DirectPath
     *         I/O device is not found.
     */
    GetInvocation get(DeviceSpec device);
}
