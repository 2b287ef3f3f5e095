/*
 * Client contract for one parameterless get operation that returns an Invocable typed to
 * ScrxSizeInfo; it also inherits the service id constant from DefaultScrxsizeTypes.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

import com.vmware.nsx_policy.model.ScrxSizeInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DefaultScrxsize extends Service, DefaultScrxsizeTypes, CompletionStageService {

    // ************************************ Invocation interfaces ***********************
    public interface GetInvocation extends Invocable<ScrxSizeInfo> {

    }

    // ************************************ Service methods *****************************
    public DefaultScrxsize.GetInvocation get();

}
