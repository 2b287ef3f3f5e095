/*
 * Declares the DNS forwarder statistics service: the deprecated get turns a forwarder id into an
 * invocation that yields DnsForwarderStatistics.
 */
package com.vmware.nsx.dns.forwarders;

import com.vmware.nsx.model.DnsForwarderStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<DnsForwarderStatistics> {
    }

    @Deprecated
    GetInvocation get(String forwarderId);

}
