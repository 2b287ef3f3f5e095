/*
 * Declares the client interface for IPSec VPN session operations, with every top-level operation
 * marked deprecated. Each method returns an invocation object, and optional request fields are
 * added through chained methods on it before the call is sent. Create and update take a generic
 * Structure rather than a concrete model type. Create, get and update also return a Structure.
 * List returns IPSecVPNSessionListResult and delete returns Void.
 */
package com.vmware.nsx.vpn.ipsec;

import com.vmware.nsx.model.IPSecVPNSessionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The vAPI Service enables management of IPSec VPN sessions configured on the
 * system.
 */
public interface Sessions extends Service, SessionsTypes, CompletionStageService {

    @Deprecated
    public CreateInvocation create(Structure ipSecVPNSession);

    @Deprecated
    public DeleteInvocation delete(String ipsecVpnSessionId);

    @Deprecated
    public GetInvocation get(String ipsecVpnSessionId);

    @Deprecated
    public ListInvocation list();

    @Deprecated
    public UpdateInvocation update(String ipsecVpnSessionId, Structure ipSecVPNSession);

    /**
     * These three interfaces declare no setters of their own, since their operations have no
     * optional fields.
     */
    public interface CreateInvocation extends Invocable<Structure> {   }
    public interface GetInvocation extends Invocable<Structure> {   }
    public interface UpdateInvocation extends Invocable<Structure> {   }

    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Deprecated
         */
        @Deprecated
        public DeleteInvocation force(Boolean force);
    }

    /**
     * Each of the eight setters returns ListInvocation, so filters such as ipsecVpnServiceId and
     * logicalRouterId can be chained in any order.
     */
    public interface ListInvocation extends Invocable<IPSecVPNSessionListResult> {

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation cursor(String cursor);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation ipsecVpnServiceId(String ipsecVpnServiceId);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation logicalRouterId(String logicalRouterId);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation sessionType(String sessionType);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Deprecated
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }
}
