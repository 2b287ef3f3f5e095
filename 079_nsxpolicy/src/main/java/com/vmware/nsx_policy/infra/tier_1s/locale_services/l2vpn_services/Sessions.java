/*
 * Declares the client view of L2VPN sessions under a tier-1 locale service. Each of the six
 * operations takes path identifiers and returns an invocation object instead of a result. Through
 * Invocable, each invocation type fixes the result: Void for create-with-peer-code, delete and
 * patch, L2VPNSession for get and update, and L2VPNSessionListResult for list. Only ListInvocation
 * adds setters, one for each optional query field that SessionsDefinitions registers for list.
 * Every operation and setter here is marked @Deprecated.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services;

import com.vmware.nsx_policy.model.L2VPNSession;
import com.vmware.nsx_policy.model.L2VPNSessionData;
import com.vmware.nsx_policy.model.L2VPNSessionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Holds no method bodies. L2vpnServicesFactory.sessionsService gets an implementation by casting
 * what the StubCreator returns for this interface.
 */
public interface Sessions extends Service, SessionsTypes, CompletionStageService {

    /**
     * Takes L2VPNSessionData, a different body type from the L2VPNSession that patch and update
     * use.
     */
    @Deprecated
    CreateWithPeerCodeInvocation createWithPeerCode(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            L2VPNSessionData l2VPNSessionData);

    @Deprecated
    DeleteInvocation delete(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId);

    @Deprecated
    GetInvocation get(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId);

    /**
     * Takes no sessionId, because the listing covers all sessions of one service.
     */
    @Deprecated
    ListInvocation list(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId);

    @Deprecated
    PatchInvocation patch(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            L2VPNSession l2VPNSession);

    @Deprecated
    UpdateInvocation update(
            java.lang.String tier1Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            L2VPNSession l2VPNSession);

    public static interface CreateWithPeerCodeInvocation extends Invocable<Void> {
    }

    public static interface DeleteInvocation extends Invocable<Void> {
    }

    public static interface GetInvocation extends Invocable<L2VPNSession> {
    }

    /**
     * Each setter returns a ListInvocation, so optional query values can be chained before
     * invoking.
     */
    public static interface ListInvocation extends Invocable<L2VPNSessionListResult> {

        @Deprecated
        ListInvocation cursor(java.lang.String cursor);

        @Deprecated
        ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        @Deprecated
        ListInvocation includedFields(java.lang.String includedFields);

        @Deprecated
        ListInvocation pageSize(java.lang.Long pageSize);

        @Deprecated
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

        @Deprecated
        ListInvocation sortBy(java.lang.String sortBy);
    }

    public static interface PatchInvocation extends Invocable<Void> {
    }

    public static interface UpdateInvocation extends Invocable<L2VPNSession> {
    }
}
