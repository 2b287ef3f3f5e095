/*
 * Declares the client contract for listing the hosts of one fault domain group: list takes the
 * group identifier and returns an invocation whose filter and iterate setters can be chained
 * before it runs.
 */
package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Hosts extends Service, com.vmware.vcenter.fault_domain_groups.HostsTypes, CompletionStageService {
    public interface ListInvocation extends Invocable<com.vmware.vcenter.fault_domain_groups.HostsTypes.ListResult> {
        public ListInvocation filter(com.vmware.vcenter.fault_domain_groups.HostsTypes.FilterSpec filter);
        public ListInvocation iterate(com.vmware.vcenter.fault_domain_groups.HostsTypes.IterationSpec iterate);
    }
    public ListInvocation list(java.lang.String group);
}
