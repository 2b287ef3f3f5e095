/*
 * Declares the client contract for IKE profile operations. Create, delete, get, list and update
 * each return an invocation object typed by its result through Invocable, not a result directly.
 * The delete and list invocations add setters for optional arguments, and each setter returns the
 * same invocation type so calls can be chained.
 */
package com.vmware.nsx.vpn.ipsec;

import com.vmware.nsx.model.IPSecVPNIKEProfile;
import com.vmware.nsx.model.IPSecVPNIKEProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every operation and every optional setter here is marked deprecated.
 */
public interface IkeProfiles extends Service, IkeProfilesTypes, CompletionStageService {

    @java.lang.Deprecated
    public CreateInvocation create(com.vmware.nsx.model.IPSecVPNIKEProfile ipSecVPNIKEProfile);

    public static interface CreateInvocation extends Invocable<IPSecVPNIKEProfile> {
    }

    @java.lang.Deprecated
    public DeleteInvocation delete(java.lang.String ipsecVpnIkeProfileId);

    /**
     * Resolves to Void; force is an optional flag set before invoking.
     */
    public static interface DeleteInvocation extends Invocable<Void> {

        @java.lang.Deprecated

        public DeleteInvocation force (java.lang.Boolean force);

    }

    @java.lang.Deprecated
    public GetInvocation get(java.lang.String ipsecVpnIkeProfileId);

    public static interface GetInvocation extends Invocable<IPSecVPNIKEProfile> {
    }

    @java.lang.Deprecated
    public ListInvocation list();

    /**
     * Resolves to an IPSecVPNIKEProfileListResult page; options chain, for example
     * list().cursor(c).pageSize(100L).
     */
    public static interface ListInvocation extends Invocable<IPSecVPNIKEProfileListResult> {

        @java.lang.Deprecated

        public ListInvocation cursor (java.lang.String cursor);

        @java.lang.Deprecated

        public ListInvocation includedFields (java.lang.String includedFields);

        @java.lang.Deprecated

        public ListInvocation pageSize (java.lang.Long pageSize);

        @java.lang.Deprecated

        public ListInvocation sortAscending (java.lang.Boolean sortAscending);

        @java.lang.Deprecated

        public ListInvocation sortBy (java.lang.String sortBy);

    }

    /**
     * Takes both the identifier and the full profile, and its invocation resolves to an
     * IPSecVPNIKEProfile.
     */
    @java.lang.Deprecated
    public UpdateInvocation update(java.lang.String ipsecVpnIkeProfileId,com.vmware.nsx.model.IPSecVPNIKEProfile ipSecVPNIKEProfile);

    public static interface UpdateInvocation extends Invocable<IPSecVPNIKEProfile> {
    }

}
