package com.vmware.esx.settings.hosts.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.compliance}.
 */
public interface Compliance extends Service, ComplianceTypes, CompletionStageService {
    /**
     * Returns an invocation for one host; nothing is sent until invoke, and the result is the
     * shared HostCompliance structure.
     */
    GetInvocation get(String host);

    interface GetInvocation extends Invocable<com.vmware.esx.settings.HostCompliance> {
    }
}
