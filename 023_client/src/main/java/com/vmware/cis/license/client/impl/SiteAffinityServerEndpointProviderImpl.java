/*
 * Picks the server endpoint by asking the local CDC service, over IPC, whether the site is
 * affinitized; if so, it swaps the host of the configured URI for the affinitized domain
 * controller's name. If CDC classes or native code are missing, the site is not affinitized, or
 * another exception occurs, the configured URI comes back unchanged. Only a failure while building
 * the affinitized URI propagates, as SiteAffinityServerEndpointProviderException. A session opened
 * for the lookup is closed in finally.
 */
package com.vmware.cis.license.client.impl;

import com.vmware.identity.cdc.CdcDCEntry;
import com.vmware.identity.cdc.CdcFactory;
import com.vmware.identity.cdc.CdcSession;
import com.vmware.identity.cdc.CdcState;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SiteAffinityServerEndpointProviderImpl implements ServerEndpointProvider {
    private final URI _serverUri;
    /**
     * Flags value passed to getAffinitizedDC.
     */
    private static final int FLAGS = 0;
    private static final Log _log = LogFactory.getLog(SiteAffinityServerEndpointProviderImpl.class);

    public SiteAffinityServerEndpointProviderImpl(URI serverUri) {
        _serverUri = serverUri;
    }

    @Override
    public URI getServerEndpoint() {
        // UnsatisfiedLinkError and NoClassDefFoundError are Errors, not Exceptions, so the
        // internal catch does not see them; catching them here falls back when CDC is not
        // installed.
        try {
            URI uri = getServiceLocationInternal();
            return uri;
        } catch (UnsatisfiedLinkError e) {
            if (_log.isInfoEnabled()) {
                _log.info(String.format("CDC not configured %s", e.toString()));
            }
            return _serverUri;
        } catch (NoClassDefFoundError e) {
            if (_log.isInfoEnabled()) {
                _log.info(String.format("CDC not configured %s", e.toString()));
            }
            return _serverUri;
        }
    }

    private URI getServiceLocationInternal() {
        CdcSession cdcSession = null;
        try {
            cdcSession = CdcFactory.createCdcSessionViaIPC();
            boolean isSiteAffinityOn = cdcSession.getCdcState() == CdcState.CDC_STATE_SITE_AFFINITIZED;
            if (!isSiteAffinityOn) {
                if (_log.isInfoEnabled()) {
                    _log.info("Site is not affinitized");
                }
                return _serverUri;
            }
            return getDomainController(cdcSession);
        } catch (SiteAffinityServerEndpointProviderException e) {
            if (_log.isErrorEnabled()) {
                _log.error(String.format("Failed to create affinitized URL %s", e.toString()));
            }
            throw e;
        } catch (Exception e) {
            if (_log.isWarnEnabled()) {
                _log.warn(String.format("Failed to create affinitized URL %s", e.toString()));
            }
            return _serverUri;
        } finally {
            if (cdcSession != null) {
                cdcSession.close();
            }
        }
    }

    private URI getDomainController(CdcSession cdcSession) {
        try {
            CdcDCEntry domainController = cdcSession.getAffinitizedDC(null, FLAGS);
            if (_log.isInfoEnabled()) {
                _log.info(String.format("Site affinity DC name: %s", domainController.dcName));
            }
            // Only the host changes: with dcName "dc1", scheme, user info, port, path, query and
            // fragment are kept, and an absent port (-1) stays absent.
            URI affinitizedUrl = new URI(_serverUri.getScheme(), _serverUri.getUserInfo(), domainController.dcName,
                    _serverUri.getPort(), _serverUri.getPath(), _serverUri.getQuery(), _serverUri.getFragment());
            return affinitizedUrl;
        } catch (Exception e) {
            // Any failure here, such as a null entry or a host name the URI constructor rejects,
            // is wrapped so that the caller rethrows it.
            throw new SiteAffinityServerEndpointProviderException("Failed to create affinitized URL", e);
        }
    }
}
