package com.vmware.nsx.telemetry;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Agreement extends Service, AgreementTypes, CompletionStageService {

    /**
     * Takes no input; the get input structure has no fields.
     */
    GetInvocation get();

    /**
     * The whole agreement is sent as the update's single input field.
     */
    UpdateInvocation update(com.vmware.nsx.model.TelemetryAgreement telemetryAgreement);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.TelemetryAgreement> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.TelemetryAgreement> {
    }
}
