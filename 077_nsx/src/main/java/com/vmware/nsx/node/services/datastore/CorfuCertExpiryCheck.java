package com.vmware.nsx.node.services.datastore;

import com.vmware.nsx.model.CorfuCertificateExpiryCheckProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * View CorfuCertificateExpiryCheck Status
 * 
 */
public interface CorfuCertExpiryCheck extends Service, CorfuCertExpiryCheckTypes, CompletionStageService{
    /**
     * View Corfu certificate expiry check configuration status of the node
     * 
     * @return CorfuCertificateExpiryCheckProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     if this invocation is invalid for whatever reason
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     if the step of this invocation timed out
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authenticated
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     if this particular step of the invocation can be retried
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     if an error internal to the API handler occurred
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the node Id not found
     *
     */
    public GetInvocation get();
    /**
     * Calling get() only builds this handle. The request is sent when invoke is called, and the
     * properties or an error arrive through the returned future.
     */
    public interface GetInvocation extends Invocable<CorfuCertificateExpiryCheckProperties> { }

    /**
     * Enable the Corfu certificate expiry check of the node
     * 
     * @return CorfuCertificateExpiryCheckProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     if this invocation is invalid for whatever reason
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     if the step of this invocation timed out
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authenticated
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     if this particular step of the invocation can be retried
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     if an error internal to the API handler occurred
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the node Id not found
     *
     */
    public EnableInvocation enable();
    /**
     * Enable replies with the same properties type as get, so a caller reads the reply the same
     * way whichever of the three calls it made.
     */
    public interface EnableInvocation extends Invocable<CorfuCertificateExpiryCheckProperties> { }

    /**
     * Disable the Corfu certificate expiry check of the node
     * 
     * @return CorfuCertificateExpiryCheckProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     if this invocation is invalid for whatever reason
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     if the step of this invocation timed out
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authenticated
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     if this particular step of the invocation can be retried
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     if an error internal to the API handler occurred
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the node Id not found
     *
     */
    public DisableInvocation disable();
    /**
     * Disable also returns only a handle. Nothing changes on the node until invoke is called on
     * it.
     */
    public interface DisableInvocation extends Invocable<CorfuCertificateExpiryCheckProperties> { }

}
