package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.services}.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {
    /**
     * The service argument becomes the "service" field of the request input.
     */
    GetInvocation get(String service);

    interface GetInvocation extends Invocable<ServicesTypes.Info> {
    }
}
