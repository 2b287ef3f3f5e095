/*
 * Declares deferred calls for creating, deleting, reading, listing and updating DHCP relay
 * profiles. Each method returns an invocation object that yields its result type only when
 * invoked. Delete, get and update take a profile identifier, and every operation here is marked
 * deprecated.
 */
package com.vmware.nsx.dhcp;

import com.vmware.nsx.model.DhcpRelayProfile;
import com.vmware.nsx.model.DhcpRelayProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This API manages DHCP relay profiles.
 */
public interface RelayProfiles extends Service, RelayProfilesTypes, CompletionStageService {

    public static interface CreateInvocation extends Invocable<DhcpRelayProfile> {
    }

    /**
     * Typed to Void, so a delete yields no value, only completion or an error.
     */
    public static interface DeleteInvocation extends Invocable<Void> {
    }

    public static interface GetInvocation extends Invocable<DhcpRelayProfile> {
    }

    /**
     * Each setter returns a ListInvocation, so options can be chained on one object before invoke
     * is called.
     */
    public static interface ListInvocation extends Invocable<DhcpRelayProfileListResult> {
        @Deprecated
        ListInvocation cursor(String cursor);
        @Deprecated
        ListInvocation includedFields(String includedFields);
        @Deprecated
        ListInvocation pageSize(Long pageSize);
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }

    public static interface UpdateInvocation extends Invocable<DhcpRelayProfile> {
    }

    @Deprecated
    CreateInvocation create(DhcpRelayProfile dhcpRelayProfile);

    @Deprecated
    DeleteInvocation delete(String dhcpRelayProfileId);

    @Deprecated
    GetInvocation get(String dhcpRelayProfileId);

    @Deprecated
    ListInvocation list();

    /**
     * Takes both the target identifier and the full profile to apply.
     */
    @Deprecated
    UpdateInvocation update(String dhcpRelayProfileId, DhcpRelayProfile dhcpRelayProfile);

}
