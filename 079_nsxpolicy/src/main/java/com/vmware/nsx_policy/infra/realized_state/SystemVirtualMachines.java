/*
 * Client contract for listing system virtual machines: list() returns a chainable ListInvocation
 * with six optional setters, and its invoke methods, which come from Invocable, produce a
 * VirtualMachineListResult.
 */
package com.vmware.nsx_policy.infra.realized_state;

import com.vmware.nsx_policy.model.VirtualMachineListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SystemVirtualMachines extends Service, SystemVirtualMachinesTypes, CompletionStageService {

    public ListInvocation list();

    interface ListInvocation extends Invocable<VirtualMachineListResult> {

        public ListInvocation cursor(
                String cursor
        );

        public ListInvocation includedFields(
                String includedFields
        );

        /**
         * Takes a Long, while the input struct types page_size as IntegerType.
         */
        public ListInvocation pageSize(
                Long pageSize
        );

        public ListInvocation query(
                String query
        );

        public ListInvocation sortAscending(
                Boolean sortAscending
        );

        public ListInvocation sortBy(
                String sortBy
        );

    }
}
