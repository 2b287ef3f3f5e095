package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.view.ContainerView;
import com.vmware.vim.binding.vim.view.View;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * A VMOMI client that logs into a Vsphere server and creates a session.
 * Has ManagedObjectReference factories.
 */
@Slf4j
public class VsphereClient extends BaseVmomiClient {
    private static final String VIEW_MANAGER_IS_NULL_FOR = "ViewManager is null for %s.";
    private static final String PROPERTY_COLLECTOR_IS_NULL_FOR = "PropertyCollector is null for %s.";
    private static final String NO_CONNECTION_TO_V_SPHERE = "No connection to vSphere.";

    /**
     * Reference used to create the internal representation of stubs
     */
    private static final ManagedObjectReference SVC_REF;
    static {
        // Both the type and the value are the ServiceInstance class's simple name; stubs for the
        // service root are built from this reference.
        SVC_REF = new ManagedObjectReference(ServiceInstance.class.getSimpleName(),
                ServiceInstance.class.getSimpleName());
    }

    /**
     * Cached VmodlContext object. We do not want to build new instances with each VsphereClient.
     */
    static final VmodlContext vmodlContext = getVmodlContext();

    protected String uri;
    private ServiceInstanceContent serviceInstanceContent;
    private InternalServiceInstanceContent serviceInstanceInternalContent;
    private SessionManager sessionMgr;
    private UserSession userSession;
    private long sessionCreatedTime; // in milliseconds

    private PropertyCollector propertyCollector;
    private ViewManager viewManager;
    private Collection<View> openViews = new ArrayList<View>();

    public UserSession getUserSession() {
        return userSession;
    }

    public SessionManager getSessionManager() {
        return sessionMgr;
    }

    public VsphereClient() {
    }

    /**
     * Create the initial session
     * @param clientConfiguration The client configuration
     */
    VsphereClient(final String uri,
                  final String name,
                  final String password,
                  final SSLConnectionSocketFactory sslConnectionSocketFactory,
                  Class<?> version,
                  VcManagerBaseConfiguration configuration,
                  final ClientConfiguration clientConfiguration) throws Exception {

        super(uri, version, vmodlContext, sslConnectionSocketFactory, clientConfiguration);
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");

        this.uri = uri;

        try {
            final ServiceInstance si = vmomiClient.createStub(ServiceInstance.class, SVC_REF);

            serviceInstanceContent = si.retrieveContent();

            // Internal content is optional; failing to fetch it is only logged and leaves
            // getServiceInstanceInternalContent returning null.
            try {
                // Save the internal service instance content for later use
                serviceInstanceInternalContent = si.retrieveInternalContent();
            } catch (Exception e) {
                log.error(String.format("Failed to retrieve InternalServiceInstanceContent from %s", uri), e);
            }

            sessionMgr = vmomiClient.createStub(SessionManager.class, serviceInstanceContent.getSessionManager());

            try {
                userSession = sessionMgr.login(name, password, null);
            } catch (InvalidLogin e) {
                String fqdn = URI.create(uri).getHost();
                log.error("Unable to connect to {}@{}", name, fqdn, e);
                Credential credential = getEsxiCredential(configuration, fqdn, name, password);
                // No matching stored credential means the password was not one this system
                // manages, so the original login failure is rethrown.
                if (credential == null) {
                    throw e;
                }
                String newPassword = PasswordGenerator.generateServiceAccountPassword();
                LocalAccountManager localAccountManager = vmomiClient.createStub(
                    LocalAccountManager.class,
                    serviceInstanceContent.getAccountManager()
                );

                log.trace("About to change the password of {} on {}", name, fqdn);
                // The host is changed before the credential store is updated; if the store update
                // fails, the host password is changed back to the stored one.
                localAccountManager.changePassword(
                    name,
                    password,
                    newPassword
                );

                log.info("Changed the password of {} on {}", name, fqdn);

                try {
                    configuration.getSecureCredentialServiceApi()
                        .updateSystemCredential(newPassword, credential.getId());
                } catch (Exception storeError) {
                    localAccountManager.changePassword(name, newPassword, password);
                    throw storeError;
                }
                log.trace("Stored the new password of {}", name);
                // A failure on this second login is not retried again and reaches the outer catch,
                // which closes the client.
                userSession = sessionMgr.login(name, newPassword, null);
            }

            // renewSession measures session age from this timestamp.
            sessionCreatedTime = System.currentTimeMillis();

            // Lets a RenewAuthRetryCallback log in again through this client when a request fails
            // for authentication.
            if (clientConfiguration != null
                && clientConfiguration.getRequestRetryCallback() instanceof RenewAuthRetryCallback callback) {
                callback.setClient(this);
            }
        } catch (Exception e) {
            log.error("Failed to connect to {} as {}", uri, name, e);
            this.close();
            throw e;
        }
        log.trace("Successfully logged in to {} as {}", uri, name);
    }

    /**
     * Trys to find the ESXi's credential.
     * @param configuration VC configuration
     * @param fqdn fqdn of ESXi to find credentials
     * @param name username, only to match
     * @param password password, only to match
     * @return credential if found or null
     * @throws ApiException rest thrown exception
     */
    private Credential getEsxiCredential(
        VcManagerBaseConfiguration configuration,
        String fqdn,
        String name,
        String password
    ) throws ApiException {
        InventoryServiceApi inventoryApi = configuration.getInventoryServiceApi();
        SecureCredentialServiceApi credentialApi = configuration.getSecureCredentialServiceApi();
        // Host names are compared case-insensitively; if no host matches, no credential is
        // looked up.
        String esxiId = inventoryApi.getHosts(null).stream()
            .filter(h -> h.getHostName().equalsIgnoreCase(fqdn))
            .map(Host::getId)
            .findAny()
            .orElse(null);
        if (esxiId == null) {
            return null;
        }
        return credentialApi
            .getSystemServiceCredentials(
                null,
                Credential.ServiceTypeEnum.SDDC_MANAGER.getValue(),
                Credential.TargetTypeEnum.ESXI.getValue(),
                esxiId
            ).stream()
            .filter(c -> name.equals(c.getUsername()) && password.equals(c.getSecret()))
            .findAny()
            .orElse(null);
    }

    /**
     * One instance of the VmodlContext is all we need.
     */
    private synchronized static VmodlContext getVmodlContext() {
        return VmodlContext.createContext(new String[] {
                "com.vmware.vim.binding.vim",
                "com.vmware.vim.binding.vmodl.reflect",
                "com.vmware.vim.binding.cis.license",
        });
    }

    /**
     * Logs in again only when there is no session or the current one is at least
     * sessionRefreshTime ms old; with 600000 ms, a session 5 minutes old is reused. Synchronized
     * so concurrent callers do not log in twice.
     */
    public synchronized void renewSession(final String username,
                                          final String password,
                                          final long sessionRefreshTime) throws InvalidLocale, InvalidLogin {
        boolean renewSession = true;
        if (userSession != null) {
            long elapsedTime = System.currentTimeMillis() - sessionCreatedTime;
            log.trace("Elapsed time since session login: {} milliseconds", elapsedTime);
            // if elapsed time is less than sessionRefreshTime we don't need to renew the session
            if (elapsedTime < sessionRefreshTime){
                log.trace("Vcenter session already renewed, reusing existing session");
                renewSession = false;
            }
        }
        if (renewSession) {
            log.trace("Renewing vcenter session");
            SessionManager sessionManager = getSessionManager();
            userSession = sessionManager.login(username, password, null);
            sessionCreatedTime = System.currentTimeMillis();
            log.trace("Renewed vcenter session");
        }
    }

    /**
     * Destroys the container views opened here before logging out, because the views belong to the
     * session. A view already gone on the server is only traced; other errors are warned and
     * skipped so cleanup goes on.
     */
    public void shutdown() {
        if (this.vmomiClient != null && !openViews.isEmpty()) {
            log.trace("Destroying {} open views", openViews.size());
            openViews.forEach(view -> {
                try {
                    view.destroy();
                } catch (ManagedObjectNotFound e1) {
                    log.trace("Error destroying view {} because {}", view, e1.getMessage());
                } catch (Exception e1) {
                    log.warn("Error destroying view {}", view, e1);
                }
            });
        }
        if (this.sessionMgr != null) {
            try {
                this.sessionMgr.logout();
            } catch (final Exception e) {
                log.warn("Error logging out of session", e);
            }
        }
        super.shutdown();
    }

    /**
     * Same as shutdown, so the client can be closed by try-with-resources.
     */
    public void close() {
        this.shutdown();
    }

    /**
     * Gets the ServiceInstanceContent for the current connection.
     * @return ServiceInstanceContent object
     */
    public ServiceInstanceContent getServiceInstanceContent() {
        // A null vmomiClient means there is no connection, and this is reported as a
        // NullPointerException with a message.
        if (null == this.vmomiClient) {
            throw new NullPointerException(NO_CONNECTION_TO_V_SPHERE);
        }
        return serviceInstanceContent;
    }


    /**
     * Create a PropertyCollector stub.
     * This can be used to query non-hierarchical bulk data from multiple sources
     * @return PropertyCollector stub.
     */
    public PropertyCollector getPropertyCollector() {
        // Fails fast when the server reports no PropertyCollector. The stub is created lazily once
        // and then reused; this is not synchronized.
        if (null == this.getServiceInstanceContent().getPropertyCollector()) {
            throw new NullPointerException(String.format(PROPERTY_COLLECTOR_IS_NULL_FOR, this.uri));
        }
        if (null == this.propertyCollector) {
            this.propertyCollector =
                    this.createStub(PropertyCollector.class,
                            this.serviceInstanceContent.getPropertyCollector());
        }
        return this.propertyCollector;
    }

    /**
     * Create a ViewManager stub.
     * Higher level than Property Collector
     * @return ViewManager stub.
     */
    private ViewManager getViewManager() {
        // Same lazy, single creation as getPropertyCollector.
        if (null == this.getServiceInstanceContent().getViewManager()) {
            throw new NullPointerException(String.format(VIEW_MANAGER_IS_NULL_FOR, this.uri));
        }
        if (null == this.viewManager) {
            this.viewManager = this.createStub(ViewManager.class, this.serviceInstanceContent.getViewManager());
        }
        return this.viewManager;
    }

    /**
     * Root folder reference, used by inventory object navigation
     * @return ManagedObjectReference to root folder
     */
    ManagedObjectReference getRootRef()  {
        return this.getServiceInstanceContent().getRootFolder();
    }

    /**
     * Creates a container view.  The view is destroyed when the client shuts down.
     * @param mor The ref to start a container view at, or null for the root folder
     * @param typeName The type of the MORs to search for
     * @return ManagedObjectReference to the container view just created.
     */
    public ManagedObjectReference getContainerView(ManagedObjectReference mor, String typeName) {
        // Recursive, so objects of the type are found anywhere below the starting folder.
        boolean recursive = true;
        ManagedObjectReference viewRef = this.getViewManager().createContainerView(mor != null ? mor : this.getRootRef(),
                new TypeName[]{new TypeNameImpl(typeName)}, recursive);
        ContainerView containerView = this.createStub(ContainerView.class, viewRef);
        // Every view created here is kept until shutdown, so the open view list grows with each
        // call for the life of the client.
        deferViewDestroy(containerView);
        return viewRef;
    }

    /**
     * Creates a container view starting at the root folder for the given MoRef type
     * @param typeName The MoRef type to look for
     * @return ManagedObjectReference to the new container view.
     */
    public ManagedObjectReference getContainerView(String typeName) {
        return getContainerView(this.getRootRef(), typeName);
    }


    /**
     * Authorization Manager reference, needed for doing permissions operations
     * @return ManagedObjectReference to authorization manager
     */
    ManagedObjectReference getAuthorizationManagerRef() {
        return this.getServiceInstanceContent().getAuthorizationManager();
    }

    public String getUri() {
        return uri;
    }


    /**
     * Get an instance of the ServiceInstance stub.
     * @return ServiceInstance stub
     */
    ServiceInstance getServiceInstance() {
        // Builds a new stub on every call from the same reference as SVC_REF.
        ManagedObjectReference siMor  =  new ManagedObjectReference(ServiceInstance.class.getSimpleName(),
                ServiceInstance.class.getSimpleName());
        ServiceInstance siStub = this.createStub(ServiceInstance.class, siMor);
        return siStub;
    }

    /**
     * Synchronized because views may be added from several threads while the list is a plain
     * ArrayList.
     */
    private synchronized void deferViewDestroy(View view) {
        this.openViews.add(view);
    }

    public InternalServiceInstanceContent getServiceInstanceInternalContent() {
        return serviceInstanceInternalContent;
    }
}
