package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PortMirroringProfile;
import com.vmware.nsx_policy.model.PortMirroringProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage Port Mirroring Profiles
 */
public interface PortMirroringProfiles extends Service, PortMirroringProfilesTypes, CompletionStageService {

    /**
     * ListInvocation builder interface for list()
     */
    public interface ListInvocation extends Invocable<PortMirroringProfileListResult> {
        /**
         * Bookmark to start the next page
         * @param cursor (optional)
         * @return ListInvocation Builder
         */
        ListInvocation cursor(java.lang.String cursor);
        /**
         * Response attributes fields
         * @param includedFields (optional)
         * @return ListInvocation Builder
         */
        ListInvocation includedFields(java.lang.String includedFields);
        /**
         * Maximum results to return in this page
         * @param pageSize (optional)
         * @return ListInvocation Builder
         */
        ListInvocation pageSize(java.lang.Long pageSize);
        /**
         * (optional)
         * @param sortAscending if true results are sorted in ascending order 
         * @return ListInvocation Builder
         */
        ListInvocation sortAscending(java.lang.Boolean sortAscending);
        /**
         * Field by which records are sorted (optional)
         * @param sortBy Field by which records are sorted 
         * @return ListInvocation Builder
         */
        ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     * GetInvocation builder interface for get(java.lang.String)
     */
    public interface GetInvocation extends Invocable<PortMirroringProfile> {}

    /**
     * DeleteInvocation builder interface for delete(java.lang.String)
     */
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * (optional)
         * @param override override flag
         * @return DeleteInvocation Builder
         */
        DeleteInvocation override(java.lang.Boolean override);
    }

    /**
     * PatchInvocation builder interface for
     * patch(java.lang.String,com.vmware.nsx_policy.model.PortMirroringProfile)
     */
    public interface PatchInvocation extends Invocable<Void> {
        /**
         * (optional)
         * @param override override flag
         * @return PatchInvocation Builder
         */
        PatchInvocation override(java.lang.Boolean override);
    }

    /**
     * UpdateInvocation builder interface for
     * update(java.lang.String,com.vmware.nsx_policy.model.PortMirroringProfile)
     */
    public interface UpdateInvocation extends Invocable<PortMirroringProfile> {
        /**
         * (optional)
         * @param override override flag
         * @return UpdateInvocation Builder
         */
        UpdateInvocation override(java.lang.Boolean override);
    }
    /**
     * Creates or updates port mirroring profile matching the
     * port-mirroring-profile-id parameter.
     *
     * @param portMirroringProfileId Port Mirroring Profile Id (required)
     * @param portMirroringProfile (required)
     * @return PatchInvocation Builder
     */
    PatchInvocation patch(java.lang.String portMirroringProfileId, com.vmware.nsx_policy.model.PortMirroringProfile portMirroringProfile);

    /**
     * Delete port mirroring profile matching the
     * port-mirroring-profile-id parameter.
     *
     * @param portMirroringProfileId Port Mirroring Profile Id (required)
     * @return DeleteInvocation Builder
     */
    DeleteInvocation delete(java.lang.String portMirroringProfileId);

    /**
     * Read Port Mirroring Profile matching the
     * port-mirroring-profile-id path parameter
     *
     * @param portMirroringProfileId Port Mirroring Profile Id (required)
     * @return GetInvocation Builder
     */
    GetInvocation get(java.lang.String portMirroringProfileId);

    /**
     * Paginated list of all port mirroring profiles
     *
     * @return ListInvocation Builder
     */
    ListInvocation list();

    /**
     * Creates or updates port mirroring profile matching the
     * port-mirroring-profile-id parameter.
     *
     * @param portMirroringProfileId Port Mirroring Profile Id (required)
     * @param portMirroringProfile (required)
     * @return UpdateInvocation Builder
     */
    UpdateInvocation update(java.lang.String portMirroringProfileId, com.vmware.nsx_policy.model.PortMirroringProfile portMirroringProfile);
}
