/*
 * Wraps a vSphere VMOMI connection that logs in with the machine account's token and posts events
 * through the event manager. The constructor first tries the local sidecar SDK URI. If that
 * returns 404, it finds the vcenterserver vmomi endpoint whose host matches the domain controller
 * reported by VmAfClient and connects through a sidecar forwarding URI built from that endpoint.
 * Login signs the session manager's requests with the machine private key and holder-of-key token.
 * close logs out and shuts the client down, which suits try-with-resources, and postEvent relies
 * on the event manager stub set at the end of a successful constructor.
 */
package com.vmware.vcenter.trustmanagement.util;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.version.internal.version8;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.net.URI;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VimClient implements AutoCloseable {

    private static final Log log = LogFactory.getLog(VimClient.class);

    private static final String VIM_SIDECAR_URI = "http://localhost:1080/sdk";
    private static final String DYNAMIC_SIDECAR_URI_FORMAT = "http://localhost:1080/external-vecs/http1/%s/%d/%s";

    private static ServiceEndpointFilter vimFilter = new ServiceEndpointFilter("com.vmware.cis", "vcenterserver", "vmomi", "com.vmware.vim");

    private Client client = null;

    private ServiceInstance si = null;
    private ServiceInstanceContent sic = null;
    private SessionManager sessionMgr = null;
    private EventManager eventMgr = null;

    public VimClient() throws Exception {

        log.debug("Creating VIM client");

        try {
            try {
                this.client = Client.Factory.createClient(new URI(VIM_SIDECAR_URI), version8.class);
                this.si = this.client.createStub(ServiceInstance.class, new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
                this.sic = si.retrieveContent();
            } catch (UnexpectedStatusCodeException uscEx) {
                // Only a 404 triggers the remote fallback; any other status is rethrown, and the
                // outer handler then shuts the client down.
                if (uscEx.getStatusCode() != 404) {
                    throw uscEx;
                }

                // NOTE:  try to connect to remote VIM service
                this.client.shutdown();
                this.client = Client.Factory.createClient(new URI(getDynamicSidecarUriForGateway()), version8.class);
                this.si = this.client.createStub(ServiceInstance.class, new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
                this.sic = si.retrieveContent();
            }

            log.debug("Authenticating client session using machine account credentials");
            this.sessionMgr = this.client.createStub(SessionManager.class, sic.getSessionManager());
            SignInfo signInfo = new SignInfoImpl(ServiceUtil.getPrivateKey("machine"), ServiceUtil
                    .getHokToken("machine"));
            // The signing context is attached only to the session manager stub, so loginByToken
            // goes out signed with the machine key and token.
            RequestContextImpl reqCtx = new RequestContextImpl();
            reqCtx.setSignInfo(signInfo);
            ((Stub) this.sessionMgr)._setRequestContext(reqCtx);
            this.sessionMgr.loginByToken("en_US");

            // The event manager stub is created after login, on the same client.
            this.eventMgr = this.client.createStub(EventManager.class, sic.getEventManager());
        } catch (Exception ex) {
            log.warn("Failed to create VIM client", ex);
            // Shutdown errors are logged and swallowed so that the original construction failure
            // is the exception that propagates.
            if (this.client != null) {
                try {
                    this.client.shutdown();
                } catch (Exception shutdownEx) {
                    log.warn("Client was unable to shutdown successfully", shutdownEx);
                }
            }
            throw ex;
        }

        log.debug("Successfully created VIM client");
    }

    private static String getDynamicSidecarUriForGateway() throws Exception {
        Client vmomi = null;
        String dynamicSidecarUri = null;

        try {

            //get Lookup Service vmomi client
            vmomi = LookupSvcClient.getLookupVmomiClient();
            ServiceRegistration lsClient = LookupUtil.createStub(vmomi, ServiceRegistration.class, "ServiceRegistration");

            //get ls endpoints and pick the right one
            List<Endpoint> vimEndpoints = vimFilter.getFilteredEndpoints(lsClient);

            //get onPremVC
            VmAfClient afClient = new VmAfClient("localhost");
            // The domain controller name is compared case-insensitively with each endpoint host,
            // and the first match wins.
            String onPremVc = afClient.getDomainController();

            String host = null;
            int port = -1;
            String path = null;

            for (Endpoint ep : vimEndpoints) {

                if (ep.getUrl().getHost().equalsIgnoreCase(onPremVc)) {
                    host = ep.getUrl().getHost();
                    port = ep.getUrl().getPort();
                    path = ep.getUrl().getPath();
                    break;
                }
            }

            // getPort yields -1 when the URL has no explicit port, so an endpoint without one is
            // rejected like a missing match.
            if (host == null || port == -1 || path == null) {
                throw new Exception("Unable to find VIM service endpoint for VC " + onPremVc);
            }

            //compute the sidecar forwarding endpoint
            String normPath = path.replaceFirst("^/", ""); // strip the leading '/' of the URL path
            dynamicSidecarUri = String.format(DYNAMIC_SIDECAR_URI_FORMAT, host, port, normPath);

            log.debug("Connecting to remote VIM service on onPrem VC " + onPremVc);

            // Returning inside the try still runs the finally block, so the lookup client is
            // always shut down.
            return dynamicSidecarUri;
        } finally {
            if (vmomi != null) {
                vmomi.shutdown();
            }
        }
    }

    public void postEvent(EventEx event) throws Exception {

        log.debug("Posting event to Event Manager");

        try {
            this.eventMgr.postEvent(event, null);
        } catch (Exception ex) {
            log.warn("Failed to post event to Event Manager", ex);
            throw ex;
        }

        log.debug("Successfully posted event to Event Manager");
    }

    @Override
    public void close() throws Exception {
        try {
            // Logout failures are only logged, and the finally block still shuts the client down,
            // so a failed logout does not leak the connection.
            this.sessionMgr.logout();
        } catch (Exception ex) {
            log.warn("Client was unable to logout successfully", ex);
        } finally {
            this.client.shutdown();
        }
        log.debug("Client was closed successfully");
    }
}
