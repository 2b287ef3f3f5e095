/*
 * Declares the DNS forwarder status service, whose deprecated get turns a forwarder id into an
 * invocation yielding DnsForwarderStatus.
 */
package com.vmware.nsx.dns.forwarders;

import com.vmware.nsx.model.DnsForwarderStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<DnsForwarderStatus> {
    }

    @Deprecated
    GetInvocation get(String forwarderId);

}
