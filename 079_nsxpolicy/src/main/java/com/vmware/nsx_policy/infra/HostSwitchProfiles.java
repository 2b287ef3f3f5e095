package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyHostSwitchProfilesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * get, patch and update pass and return the generic Structure rather than a typed model, so
 * callers work with untyped values for a profile. delete yields Void. patch and update both take
 * the profile id plus a body. list is the only operation without a required argument; its filters
 * and paging are all optional and are set by chained calls on ListInvocation before invoke.
 */
public interface HostSwitchProfiles extends Service, HostSwitchProfilesTypes, CompletionStageService {

    /**
     * Deletes a Host Switch Profile
     * @param hostSwitchProfileId Host Switch Profile ID (required)
     * @return Void
     */
    public DeleteInvocation delete(String hostSwitchProfileId);

    /**
     * Read a Host Switch Profile
     *
     * @param hostSwitchProfileId Host Switch Profile ID (required)
     * @return Structure
     */
    public GetInvocation get(String hostSwitchProfileId);

    /**
     * List paginated Host Switch Profiles
     *
     * @return PolicyHostSwitchProfilesListResult
     */
    public ListInvocation list();

    /**
     * Patch a Host Switch Profile
     *
     * @param hostSwitchProfileId (required)
     * @param structure  (required)
     * @return Structure
     */
    public PatchInvocation patch(String hostSwitchProfileId, Structure structure);

    /**
     * Create/Update a Host Switch Profile
     *
     * @param hostSwitchProfileId Host Switch Profile ID (required)
     * @param baseHostSwitchProfile  (required)
     * @return Structure
     */
    public UpdateInvocation update(String hostSwitchProfileId, Structure baseHostSwitchProfile);

    /**
     * Invocation of the delete operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Invocation of the get operation.
     */
    public interface GetInvocation extends Invocable<Structure> {
    }

    /**
     * Invocation of the list operation; optional parameters can be set through chained calls.
     */
    public interface ListInvocation extends Invocable<PolicyHostSwitchProfilesListResult> {
        /**
         * @param cursor {@link String} Opaque cursor to be used for getting next page of records (supplied by current result page) Optional. 
         */
        ListInvocation cursor(String cursor);

        /**
         * @param deploymentType {@link String} Filter by deployment type Optional. 
         */
        ListInvocation deploymentType(String deploymentType);

        /**
         * @param hostswitchProfileType {@link String} Filter by Host Switch Profile type Optional. 
         */
        ListInvocation hostswitchProfileType(String hostswitchProfileType);

        /**
         * @param includeMarkForDeleteObjects {@link Boolean} Include the objects which have mark_for_delete set to true Optional. 
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includeSystemOwned {@link Boolean} Filter by system owned Optional. 
         */
        ListInvocation includeSystemOwned(Boolean includeSystemOwned);

        /**
         * @param includedFields {@link String} Comma separated list of fields that should be included in query result Optional. 
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param maxActiveUplinkCount {@link Long} Filter by maximum active uplinks Optional. 
         */
        ListInvocation maxActiveUplinkCount(Long maxActiveUplinkCount);

        /**
         * @param nodeType {@link String} Filter by node type Optional. 
         */
        ListInvocation nodeType(String nodeType);

        /**
         * @param pageSize {@link Long} Maximum number of results to return in this page Optional. 
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending {@link Boolean} Optional. 
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy {@link String} Field by which records are sorted Optional. 
         */
        ListInvocation sortBy(String sortBy);

        /**
         * @param uplinkTeamingPolicyName {@link String} Filter by uplink teaming policy name Optional. 
         */
        ListInvocation uplinkTeamingPolicyName(String uplinkTeamingPolicyName);

    }

    /**
     * Invocation of the patch operation.
     */
    public interface PatchInvocation extends Invocable<Structure> {
    }

    /**
     * Invocation of the update operation.
     */
    public interface UpdateInvocation extends Invocable<Structure> {
    }

}
