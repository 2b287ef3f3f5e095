package com.vmware.nsx.trust_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface PrincipalIdentities extends Service, PrincipalIdentitiesTypes, CompletionStageService {

    /**
     * Each method only builds an invocation. Nothing is sent until invoke is called on what it
     * returns.
     */
    ListInvocation list();

    CreateInvocation create(com.vmware.nsx.model.PrincipalIdentity newRecord);

    /**
     * The id goes into the required string field "id" of the input structure.
     */
    GetInvocation get(String id);

    /**
     * Same input shape as get. The invocation yields no value, so its future can only complete
     * with null.
     */
    DeleteInvocation delete(String id);

    interface ListInvocation extends Invocable<com.vmware.nsx.model.PrincipalIdentityList> {
    }

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.PrincipalIdentity> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.PrincipalIdentity> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
