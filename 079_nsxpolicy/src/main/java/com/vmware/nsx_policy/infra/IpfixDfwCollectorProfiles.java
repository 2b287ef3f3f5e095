package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile;
import com.vmware.nsx_policy.model.IPFIXDFWCollectorProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the resources at '/infra/ipfix-dfw-collector-profiles'.
 * <p>
 * The following data structures are associated with this resource
 * <ul>
 *   <li> {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile}
 *   <li> {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfileListResult}
 * </ul>
 * <p>
 * Operations:
 * <ul>
 * <li> {@link ListInvocation list} - Return list of
 * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile IPFIXDFWCollectorProfile}
 * <li> {@link GetInvocation get} - Read IPFix DFW Collector
 * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile IPFIXDFWCollectorProfile}
 * <li> {@link PatchInvocation patch} - Creates (if not exists) IPFix DFW Collector
 * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile IPFIXDFWCollectorProfile}
 * <li> {@link UpdateInvocation update} - Creates (if not exists) IPFix DFW Collector
 * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile IPFIXDFWCollectorProfile}
 * <li> {@link DeleteInvocation delete} - Removes IPFix DFW Collector
 * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile IPFIXDFWCollectorProfile}
 * </ul>
 */
public interface IpfixDfwCollectorProfiles extends Service, IpfixDfwCollectorProfilesTypes, CompletionStageService {

    /**
     * Removes IPFix DFW Collector
     * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile
     * com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile}
     *
     * @return {@link DeleteInvocation} invocation builder instance
     */
    public DeleteInvocation delete(String ipfixDfwCollectorProfileId);

    /**
     * Read IPFix DFW Collector
     * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile
     * com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile}
     *
     * @return {@link GetInvocation} invocation builder instance
     */
    public GetInvocation get(String ipfixDfwCollectorProfileId);

    /**
     * Return list of {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile
     * com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile}
     *
     * @return {@link ListInvocation} invocation builder instance
     */
    public ListInvocation list();

    /**
     * Creates (if not exists) IPFix DFW Collector
     * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile
     * com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile}
     *
     * @return {@link PatchInvocation} invocation builder instance
     */
    public PatchInvocation patch(String ipfixDfwCollectorProfileId, IPFIXDFWCollectorProfile iPFIXDFWCollectorProfile);

    /**
     * Creates (if not exists) IPFix DFW Collector
     * {@link com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile
     * com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile}
     *
     * @return {@link UpdateInvocation} invocation builder instance
     */
    public UpdateInvocation update(String ipfixDfwCollectorProfileId, IPFIXDFWCollectorProfile iPFIXDFWCollectorProfile);

    /**
     * Builder interface for the delete operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * Optional. The id passed to delete() is the only required input.
         */
        public DeleteInvocation override(Boolean override);
    }

    /**
     * Builder interface for the get operation.
     */
    public interface GetInvocation extends Invocable<IPFIXDFWCollectorProfile> {
    }

    /**
     * Builder interface for the list operation.
     */
    public interface ListInvocation extends Invocable<IPFIXDFWCollectorProfileListResult> {
        /**
         * Each list setter fills the optional query parameter of the same name in the list
         * definition, and any of them may be left unset.
         */
        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        /**
         * A Long because page_size is declared with IntegerType.
         */
        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Builder interface for the patch operation.
     */
    public interface PatchInvocation extends Invocable<Void> {
        /**
         * Optional. patch declares a Void output, while update returns the stored profile.
         */
        public PatchInvocation override(Boolean override);
    }

    /**
     * Builder interface for the update operation.
     */
    public interface UpdateInvocation extends Invocable<IPFIXDFWCollectorProfile> {
        /**
         * The same optional override parameter as patch. update sends the profile with PUT instead
         * of PATCH.
         */
        public UpdateInvocation override(Boolean override);
    }

}
