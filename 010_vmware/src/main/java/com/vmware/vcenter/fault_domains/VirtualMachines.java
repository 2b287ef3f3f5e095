/*
 * Client interface for listing a fault domain's virtual machines: list returns an invocation that
 * filter and iterate can refine before it is invoked for a ListResult.
 */
package com.vmware.vcenter.fault_domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VirtualMachines extends Service, VirtualMachinesTypes, CompletionStageService {

    VirtualMachines.ListInvocation list(String domain);

    public interface ListInvocation extends Invocable<VirtualMachinesTypes.ListResult> {

        ListInvocation filter(VirtualMachinesTypes.FilterSpec filter);

        ListInvocation iterate(VirtualMachinesTypes.IterationSpec iterate);
    }

}
