package com.vmware.nsx_policy.aaa;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LdapIdentitySources extends Service, LdapIdentitySourcesTypes, CompletionStageService {

    DeleteInvocation delete(String ldapIdentitySourceId);

    FetchCertificateInvocation fetchCertificate(com.vmware.nsx_policy.model.IdentitySourceLdapServerEndpoint identitySourceLdapServerEndpoint);

    GetInvocation get(String ldapIdentitySourceId);

    ListInvocation list();

    ProbeInvocation probe(String ldapIdentitySourceId);

    /**
     * probeIdentitySource and update take a plain Structure, because their inputs are declared as
     * DynamicStructType. The bindings therefore accept any structure here.
     */
    ProbeIdentitySourceInvocation probeIdentitySource(com.vmware.vapi.bindings.Structure ldapIdentitySource);

    ProbeLdapServerInvocation probeLdapServer(com.vmware.nsx_policy.model.IdentitySourceLdapServer identitySourceLdapServer);

    UpdateInvocation update(String ldapIdentitySourceId, com.vmware.vapi.bindings.Structure ldapIdentitySource);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface FetchCertificateInvocation extends Invocable<com.vmware.nsx_policy.model.PeerCertificateChain> {
    }

    /**
     * get and update return a plain Structure, because their outputs are DynamicStructType.
     */
    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * Unlike the org list, this list has no includeMarkForDeleteObjects setter.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LdapIdentitySourceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * Takes a Long, while the input declares page_size as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * A probe by id and a probe of a whole identity source both yield
     * LdapIdentitySourceProbeResults.
     */
    interface ProbeInvocation extends Invocable<com.vmware.nsx_policy.model.LdapIdentitySourceProbeResults> {
    }

    interface ProbeIdentitySourceInvocation extends Invocable<com.vmware.nsx_policy.model.LdapIdentitySourceProbeResults> {
    }

    interface ProbeLdapServerInvocation extends Invocable<com.vmware.nsx_policy.model.IdentitySourceLdapServerProbeResult> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }
}
