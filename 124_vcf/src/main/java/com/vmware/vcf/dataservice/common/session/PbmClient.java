/*
 * Gives access to the storage policy service by reusing an existing VLSI session. Every stub it
 * creates carries the VLSI client's session id under the "vcSessionCookie" request-context entry.
 * getPbmServiceInstanceContent asks the fixed PbmServiceInstance object for its content
 * asynchronously. getProfileManager chains on that result to build a stub for the profile manager
 * reference it contains. Results arrive through a tracer-aware VlsiCompletableFuture.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public final class PbmClient {
    public static final String PBM_ENDPOINT_PATH = "pbm/sdk";

    /**
     * The request-context key that carries the VLSI session id on every PBM call.
     */
    private static final String SOAP_HEADER_PBM_SESSION_COOKIE = "vcSessionCookie";
    private static final String MO_ID_PBM_SERVICE_INSTANCE = "ServiceInstance";
    private static final String MO_TYPE_PBM_SERVICE_INSTANCE = "PbmServiceInstance";

    VlsiClient vlsiClient;
    Tracer tracer;

    public CompletableFuture<ProfileManager> getProfileManager() {
        return getPbmServiceInstanceContent()
            .thenApply(pbmSic -> createStub(ProfileManager.class, pbmSic.getProfileManager()));
    }

    public CompletableFuture<ServiceInstanceContent> getPbmServiceInstanceContent() {
        VlsiCompletableFuture<ServiceInstanceContent> future = new VlsiCompletableFuture<>(tracer);
        // The service instance is addressed by a fixed type and id, so no lookup is needed before
        // the first call.
        ManagedObjectReference ref = new ManagedObjectReference(
            MO_TYPE_PBM_SERVICE_INSTANCE,
            MO_ID_PBM_SERVICE_INSTANCE,
            null
        );
        // getContent completes the future when the response arrives. The method returns the future
        // while it is still pending.
        createStub(ServiceInstance.class, ref).getContent(future);
        return future;
    }

    private <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef) {
        T stub = vlsiClient.createStub(clazz, moRef);

        RequestContext requestContext = ((Stub) stub)._getRequestContext();
        // If the stub already has a request context, it is reused so its other entries are kept.
        // Only a missing context is replaced with a new one.
        if (requestContext == null) {
            requestContext = new RequestContextImpl();
        }
        // The session id is read when the stub is created, so an existing stub keeps whatever id
        // was current at that moment.
        String sessionId = vlsiClient.getSessionId();
        requestContext.put(SOAP_HEADER_PBM_SESSION_COOKIE, sessionId);
        ((Stub) stub)._setRequestContext(requestContext);

        return stub;
    }
}
