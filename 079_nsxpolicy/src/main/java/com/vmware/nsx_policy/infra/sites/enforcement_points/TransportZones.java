/*
 * Declares the client contract for transport zones under one enforcement point of a site: delete,
 * get, list, patch and update. Every call takes the site id and enforcement point id, and the
 * single-zone calls also take the transport zone id. Each method returns an invocation object
 * rather than a result, and the caller sets any optional list parameters on it before invoking it.
 * delete yields no value; get, patch and update yield a PolicyTransportZone; list yields a
 * PolicyTransportZoneListResult.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.PolicyTransportZoneListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides CRUD operation for transport zone objects.
 */
public interface TransportZones extends Service, TransportZonesTypes, CompletionStageService {

    public DeleteInvocation delete(
            String siteId,
            String enforcementpointId,
            String transportZoneId);
    public static interface DeleteInvocation extends Invocable<Void> { }

    public GetInvocation get(
            String siteId,
            String enforcementpointId,
            String transportZoneId);
    public static interface GetInvocation extends Invocable<PolicyTransportZone> { }

    public ListInvocation list(
            String siteId,
            String enforcementpointId);
    /**
     * Every setter returns ListInvocation, so the optional paging, sorting and field-selection
     * parameters chain in any order before the call is made.
     */
    public static interface ListInvocation extends Invocable<PolicyTransportZoneListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public PatchInvocation patch(
            String siteId,
            String enforcementpointId,
            String transportZoneId,
            PolicyTransportZone policyTransportZone);
    public static interface PatchInvocation extends Invocable<PolicyTransportZone> { }

    public UpdateInvocation update(
            String siteId,
            String enforcementpointId,
            String transportZoneId,
            PolicyTransportZone policyTransportZone);
    public static interface UpdateInvocation extends Invocable<PolicyTransportZone> { }
}
