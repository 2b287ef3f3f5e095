package com.vmware.nsx.trust_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Certificates extends Service, CertificatesTypes, CompletionStageService {

    ListInvocation list();

    /**
     * Both this and list answer with a CertificateList. The whole input is this one argument, and
     * the invocation has no optional setters.
     */
    ImportcertificateInvocation importcertificate(com.vmware.nsx.model.TrustObjectData newTrustObject);

    GetInvocation get(String id);

    /**
     * certificateId and arg1 are fixed when the invocation is made. nodeId is the only value that
     * can be added later.
     */
    ApplyCertificateInvocation applyCertificate(String certificateId, String arg1);

    DeleteInvocation delete(String id);

    /**
     * Setters return the same invocation, so optional values can be chained before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.CertificateList> {
        ListInvocation cursor(String cursor);
    }

    interface ImportcertificateInvocation extends Invocable<com.vmware.nsx.model.CertificateList> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.Certificate> {
        GetInvocation details(Boolean details);
    }

    interface ApplyCertificateInvocation extends Invocable<Void> {
        ApplyCertificateInvocation nodeId(String nodeId);
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
