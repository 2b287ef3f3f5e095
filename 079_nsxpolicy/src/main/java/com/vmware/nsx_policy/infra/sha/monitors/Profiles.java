package com.vmware.nsx_policy.infra.sha.monitors;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Profiles extends Service, ProfilesTypes, CompletionStageService {

    /**
     * Delete is addressed by both ids and returns nothing.
     */
    DeleteInvocation delete(String monitorId, String monitorProfileId);

    GetInvocation get(String monitorId, String monitorProfileId);

    /**
     * Only monitorId is required. The filters and paging settings below are optional and set on
     * the returned invocation.
     */
    ListInvocation list(String monitorId);

    /**
     * The profile is sent as the field sha_monitor_profile, even though the Java parameter is
     * named resource.
     */
    PatchInvocation patch(String monitorId, String monitorProfileId, com.vmware.nsx_policy.model.ShaMonitorProfile resource);

    /**
     * Update takes the same inputs as patch and returns the same type. They differ only in
     * operation name.
     */
    UpdateInvocation update(String monitorId, String monitorProfileId, com.vmware.nsx_policy.model.ShaMonitorProfile resource);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ShaMonitorProfile> {
    }

    /**
     * Each setter returns the same invocation, so calls can be chained before invoke. A setter
     * that is never called leaves its optional field unset.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ShaMonitorProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is passed as a Long. It is declared in the definitions as an optional
         * IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<com.vmware.nsx_policy.model.ShaMonitorProfile> {
        /**
         * Force is optional. The profile is still sent when it is not set.
         */
        PatchInvocation force(Boolean force);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ShaMonitorProfile> {
        UpdateInvocation force(Boolean force);
    }
}
