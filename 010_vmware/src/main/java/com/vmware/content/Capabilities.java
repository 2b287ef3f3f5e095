package com.vmware.content;

import com.vmware.vapi.bindings.Service;

/**
 * The Capabilities service reports the capabilities of the storage backing the
 * content library.
 */
public interface Capabilities extends Service,
        com.vmware.content.CapabilitiesTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Returns a structure describing the capabilities of the content library
     * storage backing.
     *
     * @param serverGuid UUID of the vCenter Server. This parameter could be null.
     * @return Capability information for the content library.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the input argument
     *     is not correct.
     * @throws com.vmware.vapi.std.errors.Error If any error occurred during the
     *     execution of the operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If this request does
     *     not have proper authentication.
     * @throws com.vmware.vapi.std.errors.Unauthorized If this request does not
     *     have proper privileges.
     */
    public GetInvocation get(
            String serverGuid
            );

    /**
     * Interface for the client to invoke a method in case of a
     * single invocation with no additional configuration parameters.
     * @see CapabilitiesTypes.Info
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<CapabilitiesTypes.Info> {}
}
