/*
 * Declares the client operations for sessions of an IPsec VPN service under a tier-0 locale
 * service, and every operation here is marked deprecated. Each operation returns its own Invocable
 * subtype that is run later through invoke. Delete and patch carry no result, list yields an
 * IPSecVpnSessionListResult, and get, showSensitiveData and update return the generic Structure
 * type. The list invocation adds optional setters, each returning the same ListInvocation so they
 * can be chained.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services;

import com.vmware.nsx_policy.model.IPSecVpnSessionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Also inherits Service, SessionsTypes and CompletionStageService, so an implementation has to
 * meet those contracts too.
 */
public interface Sessions extends Service, SessionsTypes, CompletionStageService {

    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * @deprecated
     */
    @Deprecated
    public DeleteInvocation delete(String tier0Id, String localeServiceId, String serviceId,
        String sessionId);

    /**
     * Structure serves both as this result and as the request body of patch and update, so callers
     * pass and receive untyped struct values.
     */
    public interface GetInvocation extends Invocable<Structure> {}

    /**
     * @deprecated
     */
    @Deprecated
    public GetInvocation get(String tier0Id, String localeServiceId, String serviceId,
        String sessionId);

    /**
     * The setters (cursor, includeMarkForDeleteObjects, includedFields, pageSize, sortAscending,
     * sortBy) all return ListInvocation, so they can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<IPSecVpnSessionListResult> {

        /**
         * @deprecated
         */
        @Deprecated
        public ListInvocation cursor(String cursor);
        /**
         * @deprecated
         */
        @Deprecated
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * @deprecated
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);
        /**
         * @deprecated
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);
        /**
         * @deprecated
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * @deprecated
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated
    public ListInvocation list(String tier0Id, String localeServiceId, String serviceId);

    public interface PatchInvocation extends Invocable<Void> {}

    /**
     * @deprecated
     */
    @Deprecated
    public PatchInvocation patch(String tier0Id, String localeServiceId, String serviceId, String sessionId, Structure ipSecVpnSession);

    /**
     * Takes the same four identifiers as get and also yields a Structure, but is a separate
     * operation with its own invocation type.
     */
    public interface ShowSensitiveDataInvocation extends Invocable<Structure> {}

    /**
     * @deprecated
     */
    @Deprecated
    public ShowSensitiveDataInvocation showSensitiveData(String tier0Id, String localeServiceId, String serviceId, String sessionId);

    public interface UpdateInvocation extends Invocable<Structure> {}

    /**
     * @deprecated
     */
    @Deprecated
    public UpdateInvocation update(String tier0Id, String localeServiceId, String serviceId, String sessionId, Structure ipSecVpnSession);
}
