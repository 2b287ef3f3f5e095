/*
 * Declares the remote site compatibility service: get takes a remote site credential and returns
 * an invocation producing compatibility info.
 */
package com.vmware.nsx.sites.compatibility;

import com.vmware.nsx.model.RemoteSiteCompatibilityInfo;
import com.vmware.nsx.model.RemoteSiteCredential;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Remote extends Service, RemoteTypes, CompletionStageService {

    public static interface GetInvocation extends Invocable<RemoteSiteCompatibilityInfo> { }
    /**
     * Nothing is sent until invoke is called on the returned invocation.
     */
    GetInvocation get(RemoteSiteCredential remoteSiteCredential);
}
