package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code com.vmware.vcenter.fault_domain_groups.VirtualMachines} interface
 * provides operations for retrieving information about the virtual machines in
 * an FaultDomainGroup.
 */
public interface VirtualMachines extends
        Service,
        VirtualMachinesTypes,
        CompletionStageService {

    /**
     * filter and iterate are optional and return the same invocation, so they can be chained. The
     * request is made only when invoke runs.
     */
    public interface ListInvocation extends Invocable<ListResult> {
        ListInvocation filter(FilterSpec filter);
        ListInvocation iterate(IterationSpec iterate);
    }


    /**
     * <pre>Returns information about the virtual machines in the FaultDomainGroup.</pre>
     * 
     * @param group [@valid]
     *          <pre>FaultDomainGroup ID.</pre>
     *.
     * @return {@link ListInvocation}
     *.
     * @throws com.vmware.vapi.std.errors.Error
     *         [@error]
     *           An internal error occurred.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *         [@error]
     *           The request contains an invalid argument.
     * @throws com.vmware.vapi.std.errors.NotFound
     *         [@error]
     *           A required object could not be found.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *         [@error]
     *           Authentication is required.
     */
    ListInvocation list(String group);


}
