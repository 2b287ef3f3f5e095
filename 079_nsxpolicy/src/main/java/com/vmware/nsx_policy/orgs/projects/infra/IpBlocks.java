package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.IpAddressBlockListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>Interface to manage IP Blocks.
 */
public interface IpBlocks extends Service, IpBlocksTypes, CompletionStageService {

    /**
     * <p>Delete IP Address Block.</p>
     *
     * <p><strong>Path parameters:</strong></p>
     *
     * <ul>
     *   <li>org_id: (required)</li>
     *   <li>project_id: (required)</li>
     *   <li>ip_block_id: ID of IP Block (required)</li>
     * </ul>
     *
     *
     * @return (void)
     */
    public DeleteInvocation delete(String orgId, String projectId, String ipBlockId);
    /**
     * Delete has no optional parameters. Invocable<Void> completes without a value.
     */
    public static interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * <p>Read IP Address Block.</p>
     *
     * <p><strong>Path parameters:</strong></p>
     *
     * <ul>
     *   <li>org_id: (required)</li>
     *   <li>project_id: (required)</li>
     *   <li>ip_block_id: ID of IP Block (required)</li>
     * </ul>
     *
     * <p><strong>Query parameters:</strong></p>
     *
     * <ul>
     *   <li>ignore_ipblock_usage: (optional)</li>
     * </ul>
     *
     * @return (IpAddressBlock) the property value as described in {@link com.vmware.nsx_policy.model.IpAddressBlock}
     */
    public GetInvocation get(String orgId, String projectId, String ipBlockId);
    /**
     * Read takes the three path values; ignoreIpblockUsage is its only optional query flag and is
     * omitted when not set.
     */
    public static interface GetInvocation extends Invocable<IpAddressBlock> {

    /**
     * optional The boolean flag to tell system whether to ignore
     * the ipblock usage.
     * @param ignoreIpblockUsage optional
     */
    public GetInvocation ignoreIpblockUsage(Boolean ignoreIpblockUsage);

    }

    /**
     * <p>Paginated list of all IP Address Blocks.</p>
     *
     * <p><strong>Path parameters:</strong></p>
     *
     * <ul>
     *   <li>org_id: (required)</li>
     *   <li>project_id: (required)</li>
     * </ul>
     *
     * <p><strong>Query parameters:</strong></p>
     *
     * <ul>
     *   <li>cursor: Opaque cursor to be used for getting next page of records
     *       (supplied by current result page) (optional)</li>
     *   <li>include_mark_for_delete_objects: Include objects that are marked for
     *       deletion in results (optional)</li>
     *   <li>included_fields: Comma separated list of fields that should be included
     *       in query result (optional)</li>
     *   <li>page_size: Maximum number of results to return in this page
     *       (server may return fewer) (optional)</li>
     *   <li>sort_ascending: (optional)</li>
     *   <li>sort_by: Field by which records are sorted (optional)</li>
     * </ul>
     *
     * @return (IpAddressBlockListResult) the property value as described in {@link
     *         com.vmware.nsx_policy.model.IpAddressBlockListResult}
     */
    public ListInvocation list(String orgId, String projectId);
    /**
     * Paginated list. To fetch the next page, pass the cursor taken from the current result page.
     * pageSize is only an upper bound, since the server may return fewer. All setters are optional
     * query parameters.
     */
    public static interface ListInvocation extends Invocable<IpAddressBlockListResult> {

    /**
     * optional Opaque cursor to be used for getting next page of
     * records (supplied by current result page).
     * @param cursor optional
     */
    public ListInvocation cursor(String cursor);

    /**
     * optional Include objects that are marked for deletion in
     * results.
     * @param includeMarkForDeleteObjects optional
     */
    public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

    /**
     * optional Comma separated list of fields that should be included
     * in query result.
     * @param includedFields optional
     */
    public ListInvocation includedFields(String includedFields);

    /**
     * optional Maximum number of results to return in this page
     * (server may return fewer).
     * @param pageSize optional
     */
    public ListInvocation pageSize(Long pageSize);

    /**
     * optional
     * @param sortAscending optional
     */
    public ListInvocation sortAscending(Boolean sortAscending);

    /**
     * optional Field by which records are sorted.
     * @param sortBy optional
     */
    public ListInvocation sortBy(String sortBy);

    }

    /**
     * <p>Create IP address block or update if it already exists.</p>
     *
     * <p><strong>Path parameters:</strong></p>
     *
     * <ul>
     *   <li>org_id: (required)</li>
     *   <li>project_id: (required)</li>
     *   <li>ip_block_id: ID of IP Block (required)</li>
     * </ul>
     *
     * @param body [IpAddressBlock] (required)
     *
     * @return (void)
     */
    public PatchInvocation patch(String orgId, String projectId, String ipBlockId, IpAddressBlock body);
    /**
     * Patch and update both create the block or update it if it exists. Patch sends PATCH and
     * completes with no value.
     */
    public static interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * <p>Create IP address block or update if it already exists.</p>
     *
     * <p><strong>Path parameters:</strong></p>
     *
     * <ul>
     *   <li>org_id: (required)</li>
     *   <li>project_id: (required)</li>
     *   <li>ip_block_id: ID of IP Block (required)</li>
     * </ul>
     *
     * @param body [IpAddressBlock] (required)
     *
     * @return (IpAddressBlock) the property value as described in {@link com.vmware.nsx_policy.model.IpAddressBlock}
     */
    public UpdateInvocation update(String orgId, String projectId, String ipBlockId, IpAddressBlock body);
    /**
     * Update sends PUT with the same input as patch, but completes with the resulting
     * IpAddressBlock.
     */
    public static interface UpdateInvocation extends Invocable<IpAddressBlock> {
    }

}
