package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.esx.settings.BaseImageSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>BaseImage</code> interface provides methods used for working with
 * base image for Draft. Draft is uniquely identified by Host identifier and
 * Draft identifier.
 */
public interface BaseImage extends Service, BaseImageTypes, CompletionStageService {

    /**
     * Returns currently set base image information in a Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @return com.vmware.esx.settings.BaseImageInfo
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some other error.
     * @throws com.vmware.vapi.std.errors.NotFound
     *      if the resource represented by the identifier in the method
     *      signature cannot be located by the server.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *      if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if the caller is not authenticated.
     * @throws com.vmware.vapi.std.errors.Unsupported
     *      if the operation is not supported.
     */

    GetInvocation get(String host, String draft);

    /**
     * @see #get(String, String)
     */
    public interface GetInvocation extends Invocable<BaseImageInfo> {}

    /**
     * Sets the base image in a desired state for Draft.
     *
     * @param host Host identifier.
     * @param draft Draft identifier.
     * @param spec com.vmware.esx.settings.BaseImageSpec
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some other error.
     * @throws com.vmware.vapi.std.errors.NotFound
     *      if the resource represented by the identifier in the method
     *      signature cannot be located by the server.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *      if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if the caller is not authenticated.
     * @throws com.vmware.vapi.std.errors.Unsupported
     *      if the operation is not supported.
     */

    SetInvocation set(String host, String draft, BaseImageSpec spec);

    /**
     * @see #set(String, String, BaseImageSpec)
     */
    public interface SetInvocation extends Invocable<Void> {}

}
