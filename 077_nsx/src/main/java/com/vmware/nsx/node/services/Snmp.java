package com.vmware.nsx.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Snmp extends Service, SnmpTypes, CompletionStageService {

    GetInvocation get();

    RestartInvocation restart();

    StartInvocation start();

    StopInvocation stop();

    /**
     * Update sends the properties and receives the same type back, while restart, start and stop
     * answer with service status.
     */
    UpdateInvocation update(com.vmware.nsx.model.NodeSnmpServiceProperties nodeSnmpServiceProperties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeSnmpServiceProperties> {
        /**
         * This returns a GetInvocation so the option can be chained before invoking, and leaving
         * it unset is allowed.
         */
        GetInvocation showSensitiveData(Boolean showSensitiveData);
    }

    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeSnmpServiceProperties> {
    }
}
