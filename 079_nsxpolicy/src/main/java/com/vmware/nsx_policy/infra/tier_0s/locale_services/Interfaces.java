package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.Tier0Interface;
import com.vmware.nsx_policy.model.Tier0InterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each method returns an invocation object rather than a result. Optional query parameters are set
 * on that object before it is invoked. Patch resolves to Void, while update resolves to the
 * resulting Tier0Interface, though both take the same four arguments. The override flag exists
 * only on patch, update and delete; get and list have no such setter. Paging through list results
 * uses cursor together with pageSize, and ordering uses sortBy and sortAscending. Every identifier
 * argument is a plain String, so nothing here checks its format or that it is present.
 */
public interface Interfaces
    extends Service,
            InterfacesTypes,
            CompletionStageService {

    /**
     * Patch Tier-0 Interface.
     *
     * @param tier0Id
     * @param localeServiceId
     * @param interfaceId
     * @param tier0Interface
     */
    PatchInvocation patch(
            String tier0Id,
            String localeServiceId,
            String interfaceId,
            Tier0Interface tier0Interface
    );

    /**
     * Method patch() invocation class.
     */
    public interface PatchInvocation extends Invocable<Void> {

        /**
         * Set the value for query parameter override.
         */
        PatchInvocation override(Boolean override);
    }

    /**
     * Update Tier-0 Interface.
     *
     * @param tier0Id
     * @param localeServiceId
     * @param interfaceId
     * @param tier0Interface
     */
    UpdateInvocation update(
            String tier0Id,
            String localeServiceId,
            String interfaceId,
            Tier0Interface tier0Interface
    );

    /**
     * Method update() invocation class.
     */
    public interface UpdateInvocation extends Invocable<Tier0Interface> {

        /**
         * Set the value for query parameter override.
         */
        UpdateInvocation override(Boolean override);
    }

    /**
     * Delete Tier-0 Interface.
     *
     * @param tier0Id
     * @param localeServiceId
     * @param interfaceId
     */
    DeleteInvocation delete(
            String tier0Id,
            String localeServiceId,
            String interfaceId
    );

    /**
     * Method delete() invocation class.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Set the value for query parameter override.
         */
        DeleteInvocation override(Boolean override);
    }

    /**
     * Read Tier-0 Interface.
     *
     * @param tier0Id
     * @param localeServiceId
     * @param interfaceId
     */
    GetInvocation get(
            String tier0Id,
            String localeServiceId,
            String interfaceId
    );

    /**
     * Method get() invocation class.
     */
    public interface GetInvocation extends Invocable<Tier0Interface> {

    }

    /**
     * Paginated list of all Tier-0 Interfaces.
     *
     * @param tier0Id
     * @param localeServiceId
     */
    ListInvocation list(
            String tier0Id,
            String localeServiceId
    );

    /**
     * Method list() invocation class.
     */
    public interface ListInvocation extends Invocable<Tier0InterfaceListResult> {

        /**
         * Set the value for query parameter cursor.
         */
        ListInvocation cursor(String cursor);
        /**
         * Set the value for query parameter includeMarkForDeleteObjects.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Set the value for query parameter includedFields.
         */
        ListInvocation includedFields(String includedFields);
        /**
         * Set the value for query parameter pageSize.
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * Set the value for query parameter sortAscending.
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Set the value for query parameter sortBy.
         */
        ListInvocation sortBy(String sortBy);
    }

}
