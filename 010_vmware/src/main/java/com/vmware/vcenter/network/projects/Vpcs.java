package com.vmware.vcenter.network.projects;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Vpcs interface provides methods to manage VPCs within a project.
 */
public interface Vpcs extends Service, VpcsTypes, CompletionStageService {

    /**
     * The ListInvocation class is used to invoke list() method.
     */
    interface ListInvocation extends Invocable<VpcsTypes.ListResult> {

        /**
         * Set the {@code filter} input.
         *
         * @param filter filter specification.
         * @return This ListInvocation object itself.
         */
        ListInvocation filter(VpcsTypes.FilterSpec filter);
    }

    /**
     * The GetInvocation class is used to invoke get() method.
     */
    interface GetInvocation extends Invocable<VpcsTypes.Info> {
    }

    /**
     * Lists the VPC identifiers
     *
     * @param projectParam Project identifier
     * @return an Invocation object to invoke the method.
     */
    ListInvocation list(String projectParam);

    /**
     * Get VPC Information
     *
     * @param projectParam Project identifier
     * @param vpcParam VPC identifier
     * @return an Invocation object to invoke the method.
     */
    GetInvocation get(String projectParam,
                String vpcParam);
}
