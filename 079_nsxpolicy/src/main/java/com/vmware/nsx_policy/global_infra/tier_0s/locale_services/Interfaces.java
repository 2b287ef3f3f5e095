package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.Service;

/**
 * The class <code>Interfaces</code> class provides the functionality to invoke the methods from
 * <code>InterfacesStub</code>.
 *
 */
public interface Interfaces extends Service, InterfacesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Delete completes with no value. override is an optional flag and can be set before invoke.
     */
    interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Tier0Interface> {
    }

    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Tier0InterfaceListResult> {

        /**
         * These optional list parameters each return a ListInvocation, so they can be chained
         * before invoke. Only tier0Id and localeServicesId are required.
         */
        ListInvocation cursor(String cursor);

        ListInvocation includedFields(String includedFields);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch completes with no value, whereas update returns the resulting Tier0Interface.
     */
    interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

        PatchInvocation override(Boolean override);
    }

    /**
     * Like delete and patch, update accepts an optional override flag on the invocation, separate
     * from the required arguments.
     */
    interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Tier0Interface> {

        UpdateInvocation override(Boolean override);
    }

    /**
     * Delete Tier0 Interface
     *
     * @param tier0Id  (required)
     * @param localeServicesId  (required)
     * @param interfaceId  (required)
     */
    DeleteInvocation delete(
            java.lang.String tier0Id,
            java.lang.String localeServicesId,
            java.lang.String interfaceId
    );

    /**
     * Read Tier0 Interface
     *
     * @param tier0Id  (required)
     * @param localeServicesId  (required)
     * @param interfaceId  (required)
     */
    GetInvocation get(
            java.lang.String tier0Id,
            java.lang.String localeServicesId,
            java.lang.String interfaceId
    );

    /**
     * Paginated list of Tier0 interfaces configured on a given Tier0
     *
     * @param tier0Id  (required)
     * @param localeServicesId  (required)
     */
    ListInvocation list(
            java.lang.String tier0Id,
            java.lang.String localeServicesId
    );

    /**
     * Patch Tier0 Interface
     *
     * @param tier0Id  (required)
     * @param localeServicesId  (required)
     * @param interfaceId  (required)
     * @param tier0Interface  (required)
     */
    PatchInvocation patch(
            java.lang.String tier0Id,
            java.lang.String localeServicesId,
            java.lang.String interfaceId,
            com.vmware.nsx_policy.model.Tier0Interface tier0Interface
    );

    /**
     * Update Tier0 Interface
     *
     * @param tier0Id  (required)
     * @param localeServicesId  (required)
     * @param interfaceId  (required)
     * @param tier0Interface  (required)
     */
    UpdateInvocation update(
            java.lang.String tier0Id,
            java.lang.String localeServicesId,
            java.lang.String interfaceId,
            com.vmware.nsx_policy.model.Tier0Interface tier0Interface
    );




}
