package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.LBMonitorProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service binding for the load balancer monitor profiles of the policy infra.
 */
public interface LbMonitorProfiles
    extends Service, LbMonitorProfilesTypes, CompletionStageService {

    /**
     * <p>Description: Delete LBMonitorProfile with lb_monitor_profile_id
     *
     * <pre>
     * Parameters:
     *     lbMonitorProfileId The ID of the load balancer monitor profile (required)
     *     force               (optional)
     * </pre>
     * 
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * <p>Request parameter used to set the behavior of forward dependency checking for the
         * object being deleted.
         * 
         */
        DeleteInvocation force(Boolean param);

    }

    /**
     * <p>Description: Read LBMonitorProfile
     *
     * <pre>
     * Parameters:
     *     lbMonitorProfileId The ID of the load balancer monitor profile (required)
     * </pre>
     *
     */
    public interface GetInvocation extends Invocable<Structure> {

    }

    /**
     * <p>Description: List all LBMonitorProfile for the infra
     *
     */
    public interface ListInvocation extends Invocable<LBMonitorProfileListResult> {

        /**
         * <p>opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         * 
         */
        ListInvocation cursor(String param);

        /**
         * <p>Whether objects marked for deletion should be included in the results
         * 
         */
        ListInvocation includeMarkForDeleteObjects(Boolean param);

        /**
         * <p>Comma separated list of fields that should be included in query result
         * 
         */
        ListInvocation includedFields(String param);

        /**
         * <p>Maximum number of results to return in this page (server may return
         * fewer)
         * 
         */
        ListInvocation pageSize(Long param);

        /**
         * <p>Boolean value to indicate order of sorting
         * 
         */
        ListInvocation sortAscending(Boolean param);

        /**
         * <p>field by which records are sorted
         * 
         */
        ListInvocation sortBy(String param);

    }

    /**
     * <p>Description: Patch LBMonitorProfile
     *
     * <pre>
     * Parameters:
     *     lbMonitorProfileId The ID of the load balancer monitor profile (required)
     *     lbMonitorProfile    (required)
     * </pre>
     *
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * <p>Description: Add or update LBMonitorProfile
     *
     * <pre>
     * Parameters:
     *     lbMonitorProfileId The ID of the load balancer monitor profile (required)
     *     lbMonitorProfile    (required)
     * </pre>
     *
     */
    public interface UpdateInvocation extends Invocable<Structure> {

    }

    /**
     * The ID fills the {lb-monitor-profile-id} path segment of the DELETE request. The optional
     * force flag is set on the returned invocation.
     */
    public DeleteInvocation delete(String hyphenLbMonitorProfileId);

    /**
     * The result is a dynamic structure that must carry at least the fields of LBMonitorProfile_2;
     * extra fields are allowed.
     */
    public GetInvocation get(String hyphenLbMonitorProfileId);

    /**
     * This takes no ID. To page through results, pass the cursor from one result page into
     * cursor() on the next call.
     */
    public ListInvocation list();

    /**
     * Sent as HTTP PATCH, and it returns nothing. Use update for a PUT that returns the stored
     * profile.
     */
    public PatchInvocation patch(String hyphenLbMonitorProfileId,
                          Structure lbMonitorProfile);

    /**
     * Sent as HTTP PUT, and it returns the profile as a dynamic structure.
     */
    public UpdateInvocation update(String hyphenLbMonitorProfileId,
                            Structure lbMonitorProfile);

}
