package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.nsx_policy.model.LocaleServicesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This class represents an interface definition com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.
 */
public interface LocaleServices extends Service, LocaleServicesTypes, CompletionStageService {

    /**
     * Invocation descriptor to access methods (actions and/or operations) of this service in
     * asynchronous way.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Deletes the locale services with the given ID.
     *
     * @param orgId  Organization ID (required)
     * @param projectId  Project ID (required)
     * @param tier1Id  Tier-1 ID (required)
     * @param localeServiceId  Locale service ID (required)
     */
    DeleteInvocation delete(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String localeServiceId);

    /**
     * Invocation descriptor to access methods (actions and/or operations) of this service in
     * asynchronous way.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.LocaleServices> {
    }

    /**
     * Returns the locale services with the given ID.
     *
     * @param orgId  Organization ID (required)
     * @param projectId  Project ID (required)
     * @param tier1Id  Tier-1 ID (required)
     * @param localeServiceId  Locale service ID (required)
     */
    GetInvocation get(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String localeServiceId);

    /**
     * Invocation descriptor to access methods (actions and/or operations) of this service in
     * asynchronous way.
     */
    public interface ListInvocation extends Invocable<LocaleServicesListResult> {
        /**
         * Each option returns the same invocation so they can be chained; none of them is required
         * before invoke.
         */
        public ListInvocation cursor(java.lang.String cursor);
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(java.lang.String includedFields);
        /**
         * Sets how many items are asked for in one page; the next page is asked for through
         * cursor.
         */
        public ListInvocation pageSize(java.lang.Long pageSize);
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);
        public ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     * Lists the locale services of the given tier-1.
     *
     * @param orgId  Organization ID (required)
     * @param projectId  Project ID (required)
     * @param tier1Id  Tier-1 ID (required)
     */
    ListInvocation list(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id);

    /**
     * Invocation descriptor to access methods (actions and/or operations) of this service in
     * asynchronous way.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Patches the locale services with the given ID.
     *
     * @param orgId  Organization ID (required)
     * @param projectId  Project ID (required)
     * @param tier1Id  Tier-1 ID (required)
     * @param localeServiceId  Locale service ID (required)
     * @param localeServices  (required)
     */
    PatchInvocation patch(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            com.vmware.nsx_policy.model.LocaleServices localeServices);

    /**
     * Invocation descriptor to access methods (actions and/or operations) of this service in
     * asynchronous way.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.LocaleServices> {
    }

    /**
     * Creates or updates the locale services with the given ID.
     *
     * @param orgId  Organization ID (required)
     * @param projectId  Project ID (required)
     * @param tier1Id  Tier-1 ID (required)
     * @param localeServiceId  Locale service ID (required)
     * @param localeServices  (required)
     */
    UpdateInvocation update(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            com.vmware.nsx_policy.model.LocaleServices localeServices);
}
