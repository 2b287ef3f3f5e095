package com.vmware.evo.sddc.common.client.vmware.pbm;

import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.version.internal.v7_0;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * Client to connect to VC PBM services
 */
@Slf4j
public class PbmClient extends BaseVmomiClient {

    /**
     * Shared by every stub this client creates, so all calls ride on the caller's existing session
     * instead of a new login.
     */
    private final RequestContext requestContext;
    private final ServiceInstanceContent serviceInstanceContent;

    private ProfileManager profileManager;
    private ComplianceManager complianceManager;

    private static final VmodlContext vmodlContext = getVmodlContext();
    private static final String SVC_REF_TYPE = "PbmServiceInstance";

    /**
     * Standard constructor for extending the base Vmomi Client
     *
     * @param uri URI to connect to
     * @param sessionContext Session context from a session from another type
     * @param sslConnectionSocketFactory SSL connection socket wrapper
     */
    public PbmClient(String uri, RequestContext sessionContext,
            SSLConnectionSocketFactory sslConnectionSocketFactory)
            throws InterruptedException, ExecutionException {

        // Create the VIM client with the v7.0 WSDL
        super(uri, v7_0.class, vmodlContext, sslConnectionSocketFactory);

        // Runs after super() because a constructor cannot check anything before the super call; a
        // null static context fails here rather than deep in stub creation.
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");

        // Use the passed in request context
        try {
            ManagedObjectReference svcRef = new ManagedObjectReference(
                    SVC_REF_TYPE, ServiceInstance.class.getSimpleName());
            // Create stub
            ServiceInstance si = vmomiClient.createStub(ServiceInstance.class,
                    svcRef);

            // Set the request context
            requestContext = sessionContext;
            ((Stub) si)._setRequestContext(requestContext);

            // Get service instance content.
            Future<ServiceInstanceContent> sicFuture =
                    new BlockingFuture<>();
            // getContent is asynchronous; the BlockingFuture makes get() wait for the reply, so
            // the constructor returns only once the service content is known.
            si.getContent(sicFuture);
            serviceInstanceContent = sicFuture.get();
        } catch (Exception e) {
            // Connection could not be established.  Close the underlying
            // VMOMI client
            close();
            // The client is closed before rethrowing, so a failed connection leaves no open VMOMI
            // client behind.
            throw e;
        }

        log.debug("Successfully logged in to {}", uri);
    }

    /**
     * Constructor for mocking
     */
    @SuppressWarnings({"checkstyle:redundantmodifier", "PMD.UnnecessaryConstructor"})
    protected PbmClient() {
        // Fields are final, so the mocking constructor must assign them; any real call on such an
        // instance meets null content.
        requestContext = null;
        serviceInstanceContent = null;
    }

    /**
     * Get the service instance content, or throw if there is no connection
     *
     * @return Service content
     */
    private ServiceInstanceContent getServiceInstanceContent() {
        // A null vmomiClient is reported as a lost connection rather than surfacing later as a
        // NullPointerException.
        if (null == vmomiClient) {
            throw new RuntimeException("No connection to pbmServer.");
        }

        return serviceInstanceContent;
    }

    ProfileManager getProfileManager() {
        // Created lazily on first use and then reused; the check is not synchronized, so
        // concurrent first calls may each build a stub.
        if (profileManager == null) {
            profileManager = getManagedObject(
                    getServiceInstanceContent().getProfileManager());
        }
        return profileManager;
    }

    /**
     * Gets a stub from a stub object reference.
     * @param moRef ManagedObjectReference to get stub for.
     * @param <T> type of managed object.
     * @return  Managed Object stub.
     */
    private <T extends ManagedObject> T getManagedObject(
            ManagedObjectReference moRef) {

        // Get VMODL interface for given managed object reference.
        VmodlType vmodlType = vmodlContext.getVmodlTypeMap().
                getVmodlType(moRef.getType());
        // Unchecked cast: the class comes from the VMODL type map for the reference's type, so it
        // matches T only if the caller asks for the matching manager.
        Class<T> typeClass = (Class<T>) vmodlType.getTypeClass();

        // Get the stub and set session context.
        T result = vmomiClient.createStub(typeClass, moRef);
        Stub stub = (Stub) result;
        // Without the session's request context the stub would call unauthenticated.
        stub._setRequestContext(requestContext);
        return result;
    }


    public ComplianceManager getComplianceManager() {
        if (complianceManager == null) {
            complianceManager = getManagedObject(getServiceInstanceContent()
                    .complianceManager);
        }
        return complianceManager;
    }

    /**
     * Gets a VMODL context configured with two packages.
     * @return VmodlContext
     */
    static synchronized VmodlContext getVmodlContext() {
        // Both the vim and pbm binding packages are registered so PBM types that refer to vim
        // types can be resolved.
        return VmodlContext.createContext(new String[]{
                "com.vmware.vim.binding.vim", "com.vmware.vim.binding.pbm"});
    }

}
