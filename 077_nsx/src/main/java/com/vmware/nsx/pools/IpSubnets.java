package com.vmware.nsx.pools;

import com.vmware.nsx.model.AllocationIpAddress;
import com.vmware.nsx.model.IpBlockSubnet;
import com.vmware.nsx.model.IpBlockSubnetListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This resource provides methods for managing subnets of IP blocks.
 */
public interface IpSubnets extends Service, IpSubnetsTypes,CompletionStageService {
    /**
     * Perform allocate or release IP from an IP block subnet
     *
     * @param ipBlockSubnetId IP subnet identifier (required)
     * @param allocationIpAddress (required)
     * @param action Action for IpAddressAllocation request
     */
    @Deprecated
    public AllocateorreleasefromipblocksubnetInvocation allocateorreleasefromipblocksubnet(final String ipBlockSubnetId, final AllocationIpAddress allocationIpAddress, final String action);

    /**
     * Create a new IP block subnet.
     *
     * @param ipBlockSubnet (required)
     */
    @Deprecated
    public CreateInvocation create(final IpBlockSubnet ipBlockSubnet);

    /**
     * Delete an IP block subnet
     *
     * @param ipBlockSubnetId IP subnet identifier (required)
     */
    @Deprecated
    public DeleteInvocation delete(final String ipBlockSubnetId);

    /**
     * Retrieve an IP block subnet
     *
     * @param ipBlockSubnetId IP block subnet identifier (required)
     */
    @Deprecated
    public GetInvocation get(final String ipBlockSubnetId);

    /**
     * Return IP block subnets
     */
    @Deprecated
    public ListInvocation list();
    /**
     * None of these shown Invocation types declare setters, so each call has no optional
     * parameters beyond its required arguments. Each type's generic argument is the model type its
     * invoke yields.
     */
    public static interface AllocateorreleasefromipblocksubnetInvocation extends Invocable<AllocationIpAddress> { }
    public static interface CreateInvocation extends Invocable<IpBlockSubnet> { }
    /**
     * This yields Void, so success carries no value. Unlike the delete in IpPoolsStub, no force
     * option is declared here.
     */
    public static interface DeleteInvocation extends Invocable<Void> { }
    /**
     * This returns the single IpBlockSubnet named by ipBlockSubnetId.
     */
    public static interface GetInvocation extends Invocable<IpBlockSubnet> { }

    /**
     * Defines the supported parameters for {@link IpSubnets#list()} method
     */
    public static interface ListInvocation extends Invocable<IpBlockSubnetListResult> {
        /**
         * Ip block id to which the subnet belongs to.
         */
        @Deprecated
        public ListInvocation blockId(String blockId);

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current
         * result page).
         */
        @Deprecated
        public ListInvocation cursor(String cursor);

        /**
         * Comma separated list of fields that should be included in query result.
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page.
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Defines the order in which the sort_by field is arranged.
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Indicated by which field the collection will be sorted.
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);

    }
}
