package com.vmware.cis.license;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Assets is a service containing operations for retrieving information about an
 * asset. This interface defines the methods for the <em>assets</em>
 * service.
 */
public interface Assets extends Service, AssetsTypes, CompletionStageService{

    /**
     * get only builds the call; nothing is sent until invoke runs on the returned object, and each
     * invoke sends its own request.
     */
    public interface GetInvocation extends Invocable<Info> { };


    /**
     * @param asset identifier of the asset to look up
     * @return {@link AssetsTypes.Info Info} class instance of the asset information.
     * @throws InvalidArgument
     * @throws Unauthenticated
     * @throws Unauthorized
     * @throws NotFound
     * @throws Error
     */
    public GetInvocation get(String asset);
}
