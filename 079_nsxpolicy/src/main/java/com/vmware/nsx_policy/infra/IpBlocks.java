package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.IpAddressBlockListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides NSX IpBlocks Definition
 * 
 */
public interface IpBlocks extends Service, IpBlocksTypes, CompletionStageService {

    /**
     * Delete has no response body, so the invocation yields Void.
     */
    public interface DeleteInvocation extends Invocable<Void> { }

    /**
     * Get of one block by id. The only optional setting controls whether block usage is ignored in
     * the response.
     */
    public interface GetInvocation extends Invocable<IpAddressBlock> {

        /**
         * Sets whether the IP Block usage is ignored.
         *
         * @param ignoreIpblockUsage Whether the IP Block usage is ignored. (optional)
         */
        public IpBlocks.GetInvocation ignoreIpblockUsage(Boolean ignoreIpblockUsage);

    }

    /**
     * Paginated list of infra IP blocks. Each setter sets one optional query field and returns the
     * same invocation. The cursor comes from a previous page.
     */
    public interface ListInvocation extends Invocable<IpAddressBlockListResult> {

        /**
         * Opaque cursor to be used for getting next page of records.
         *
         * @param cursor Opaque cursor to be used for getting next page of records. (optional)
         */
        public IpBlocks.ListInvocation cursor(String cursor);

        /**
         * Included objects marked for deletion
         *
         * @param includeMarkForDeleteObjects Included objects marked for deletion (optional)
         */
        public IpBlocks.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         */
        public IpBlocks.ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        public IpBlocks.ListInvocation pageSize(Long pageSize);

        /**
         * Sort in ascending order.
         *
         * @param sortAscending Sort in ascending order. (optional)
         */
        public IpBlocks.ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Property name of the field by which sorting is performed.
         *
         * @param sortBy Property name of the field by which sorting is performed. (optional)
         */
        public IpBlocks.ListInvocation sortBy(String sortBy);

    }

    /**
     * Patch yields Void, so the caller gets no updated block back.
     */
    public interface PatchInvocation extends Invocable<Void> { }

    /**
     * Update, unlike patch, yields the resulting IpAddressBlock.
     */
    public interface UpdateInvocation extends Invocable<IpAddressBlock> { }

    /**
     * 
     * @param blockId IPBlock ID (required)
     * @return com.vmware.nsx_policy.infra.IpBlocks.DeleteInvocation
     */
    public DeleteInvocation delete(String blockId);
    /**
     * 
     * @param blockId IPBlock ID (required)
     * @return com.vmware.nsx_policy.infra.IpBlocks.GetInvocation
     */
    public GetInvocation get(String blockId);
    /**
     * Paginated list of all IP Blocks for infra.
     *
     * @return com.vmware.nsx_policy.infra.IpBlocks.ListInvocation
     */
    public ListInvocation list();
    /**
     * 
     * @param blockId IPBlock ID (required)
     * @param ipAddressBlock  (required)
     * @return com.vmware.nsx_policy.infra.IpBlocks.PatchInvocation
     */
    public PatchInvocation patch(String blockId, IpAddressBlock ipAddressBlock);
    /**
     * 
     * @param blockId IPBlock ID (required)
     * @param ipAddressBlock  (required)
     * @return com.vmware.nsx_policy.infra.IpBlocks.UpdateInvocation
     */
    public UpdateInvocation update(String blockId, IpAddressBlock ipAddressBlock);

}
