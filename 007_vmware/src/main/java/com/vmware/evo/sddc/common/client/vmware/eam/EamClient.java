/*
 * Connects to the EAM SOAP endpoint by reusing an existing vCenter session cookie instead of
 * logging in with credentials. Each constructor builds the base VMOMI client, creates a session
 * from the cookie and installs it on the binding. If that fails, the client is closed and the
 * exception is rethrown. The configured constructor also links itself to a RenewAuthRetryCallback
 * found in the configuration, so that callback can later call renewSession with a fresh cookie. On
 * shutdown, views collected in openViews are destroyed before the base client shuts down, and
 * close simply delegates to shutdown.
 */
package com.vmware.evo.sddc.common.client.vmware.eam;

import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.vim.binding.eam.version.version7;
import com.vmware.vim.binding.vim.view.View;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.util.ArrayList;
import java.util.Collection;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

@Slf4j
public class EamClient extends BaseVmomiClient {

    /**
     * Built once when the class loads from the vim, vmodl.reflect, cis.license and eam binding
     * packages, and shared by every instance through both constructors.
     */
    static final VmodlContext vmodlContext = getVmodlContext();

    protected String uri;

    private Collection<View> openViews = new ArrayList<>();

    public EamClient(
            final String uri, final SSLConnectionSocketFactory sslConnectionSocketFactory, String sessionCookie) {
        super(uri, version7.class, vmodlContext, sslConnectionSocketFactory);
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");
        this.uri = uri;
        try {
            ProtocolBinding binding = vmomiClient.getBinding();
            Session session = binding.createSession(sessionCookie);
            binding.setSession(session);
        } catch (Exception e) {
            log.error("Failed to connect to {}", uri, e);
            // Releases the partly built client through shutdown before rethrowing, so a failed
            // session setup does not leave the base client open.
            close();
            throw e;
        }
        log.info("Successfully logged in to {}", uri);
    }

    public EamClient(
            final String uri, final SSLConnectionSocketFactory sslConnectionSocketFactory, String sessionCookie, ClientConfiguration clientConfiguration) {
        super(uri, version7.class, vmodlContext, sslConnectionSocketFactory, clientConfiguration);
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");
        this.uri = uri;
        try {
            ProtocolBinding binding = vmomiClient.getBinding();
            Session session = binding.createSession(sessionCookie);
            binding.setSession(session);
            // Only a RenewAuthRetryCallback is linked to this client. Any other callback type is
            // left untouched.
            if (clientConfiguration.getRequestRetryCallback() instanceof RenewAuthRetryCallback callback) {
                callback.setClient(this);
            }
        } catch (Exception e) {
            log.error("Failed to connect to {}", uri, e);
            close();
            throw e;
        }
        log.info("Successfully logged in to {}", uri);
    }

    /**
     * Synchronized so concurrent renewals cannot interleave createSession and setSession on the
     * shared binding.
     */
    public synchronized void renewSession(String vcSessionCookie) {
        log.info("Renewing eam session...");
        ProtocolBinding binding = vmomiClient.getBinding();
        Session session = binding.createSession(vcSessionCookie);
        binding.setSession(session);
        log.info("Successfully renewed eam session");
    }

    private static synchronized VmodlContext getVmodlContext() {
        return VmodlContext.createContext(new String[]{ "com.vmware.vim.binding.vim", "com.vmware.vim.binding.vmodl.reflect",
                "com.vmware.vim.binding.cis.license", "com.vmware.vim.binding.eam" });
    }

    @Override
    public void shutdown() {
        // The destroy loop is skipped when there is no VMOMI client or no collected views. The
        // base shutdown still runs in either case.
        if (vmomiClient != null && !openViews.isEmpty()) {
            log.debug("Destroying {} open views", openViews.size());
            openViews.forEach(view -> {
                try {
                    view.destroy();
                } catch (ManagedObjectNotFound e) {
                    log.trace("Error destroying view {} because {}", view, e.getMessage());
                } catch (Exception e) {
                    log.warn("Error destroying view {}", view, e);
                }
            });
        }
        super.shutdown();
    }

    @Override
    public void close() {
        shutdown();
    }

    public String getUri() {
        return uri;
    }

    /**
     * Synchronized because openViews is a plain ArrayList.
     */
    private synchronized void deferViewDestroy(View view) {
        openViews.add(view);
    }
}
