package com.vmware.nsx_policy.orgs.projects;

import com.vmware.nsx_policy.model.VpcSecurityProfile;
import com.vmware.nsx_policy.model.VpcSecurityProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface of the vpc_security_profiles service; each operation returns an
 * invocation that is completed through {@link Invocable}.
 */
public interface VpcSecurityProfiles extends Service, VpcSecurityProfilesTypes, CompletionStageService {
    /**
     * Get a Security profile
     *
     * @param orgId                Organization ID
     * @param projectId            Project ID
     * @param vpcSecurityProfileId Security profile ID
     * @return GetInvocation A {@link GetInvocation} instance
     */
    GetInvocation get(java.lang.String orgId,
                      java.lang.String projectId,
                      java.lang.String vpcSecurityProfileId
    );

    /**
     * List Security profiles
     *
     * @param orgId     Organization ID
     * @param projectId Project ID
     * @return ListInvocation A {@link ListInvocation} instance
     */
    ListInvocation list(java.lang.String orgId,
                        java.lang.String projectId
    );

    /**
     * Patch a Security profile
     *
     * @param orgId                Organization ID
     * @param projectId            Project ID
     * @param vpcSecurityProfileId Security profile ID
     * @param vpcSecurityProfile   Security profile
     * @return PatchInvocation An {@link PatchInvocation} instance
     */
    PatchInvocation patch(java.lang.String orgId,
                          java.lang.String projectId,
                          java.lang.String vpcSecurityProfileId,
                          com.vmware.nsx_policy.model.VpcSecurityProfile vpcSecurityProfile
    );

    /**
     * Update a Security profile
     *
     * @param orgId                Organization ID
     * @param projectId            Project ID
     * @param vpcSecurityProfileId Security profile ID
     * @param vpcSecurityProfile   Security profile
     * @return UpdateInvocation A {@link UpdateInvocation} instance
     */
    UpdateInvocation update(java.lang.String orgId,
                            java.lang.String projectId,
                            java.lang.String vpcSecurityProfileId,
                            com.vmware.nsx_policy.model.VpcSecurityProfile vpcSecurityProfile
    );

    /**
     * Interface mapping for {@code get} operation.
     */
    interface GetInvocation extends Invocable<VpcSecurityProfile> {


    }

    /**
     * Interface mapping for {@code list} operation.
     */
    interface ListInvocation extends Invocable<VpcSecurityProfileListResult> {
        /**
         * Sets the {@code cursor} input field.
         *
         * @param cursor cursor
         */
        ListInvocation cursor(java.lang.String cursor);

        /**
         * Sets the {@code include_mark_for_delete_objects} input field.
         *
         * @param includeMarkForDeleteObjects include_mark_for_delete_objects
         */
        ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        /**
         * Sets the {@code included_fields} input field.
         *
         * @param includedFields included_fields
         */
        ListInvocation includedFields(java.lang.String includedFields);

        /**
         * Sets the {@code page_size} input field.
         *
         * @param pageSize page_size
         */
        ListInvocation pageSize(java.lang.Long pageSize);

        /**
         * Sets the {@code sort_ascending} input field.
         *
         * @param sortAscending sort_ascending
         */
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         * Sets the {@code sort_by} input field.
         *
         * @param sortBy sort_by
         */
        ListInvocation sortBy(java.lang.String sortBy);

    }

    /**
     * Interface mapping for {@code patch} operation.
     */
    interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Interface mapping for {@code update} operation.
     */
    interface UpdateInvocation extends Invocable<VpcSecurityProfile> {

    }
}
