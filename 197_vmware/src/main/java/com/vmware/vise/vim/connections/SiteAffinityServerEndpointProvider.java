package com.vmware.vise.vim.connections;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vise.vim.vmafd.VmAfDataProvider;
import com.vmware.vise.vim.vmafd.impl.VmAfClientBasedVmAfDataProvider;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ServerEndpointProvider that achieves "site affinity": the host of the server URI
 * is replaced by the domain controller reported by the VmAf data provider for the
 * configured SSO domain.
 * If no domain controller is available, the URI of the outgoing request is NOT
 * modified (see getAffinitizedUri() below).
 */
public class SiteAffinityServerEndpointProvider implements ServerEndpointProvider {

   private static final Log _logger = LogFactory
            .getLog(SiteAffinityServerEndpointProvider.class);

    // one expects getServerEndpoint() to finish much sooner than this period of time
    // - hence a warning at 500msec
    private static final long  EXECUTION_TIME_THRESHOLD_NANOS =
			TimeUnit.MILLISECONDS.toNanos(500);

    @Nonnull
    private final VmAfDataProvider _vmAfDataProvider;

    @Nullable
    private final SsoDomain        _ssoDomain;

    @Nullable
    private final URI              _serverUri;

    public SiteAffinityServerEndpointProvider(@Nullable URI serverUri) {
        this(SsoDomainHelper.getLocal(), serverUri);
    }

    public SiteAffinityServerEndpointProvider(@Nullable SsoDomain ssoDomain,
            @Nullable URI serverUri) {
        this(new VmAfClientBasedVmAfDataProvider(), ssoDomain, serverUri);
    }

    public SiteAffinityServerEndpointProvider(
            @Nonnull VmAfDataProvider vmAfDataProvider,
            @Nullable SsoDomain ssoDomain, @Nullable URI serverUri) {
        Validate.notNull(vmAfDataProvider);
        _vmAfDataProvider = vmAfDataProvider;
        _ssoDomain = ssoDomain;
        _serverUri = serverUri;
    }

    @Override
    public URI getServerEndpoint() {
        _logger.debug("Running getServerEndpoint()");
        long startTime = System.nanoTime();
        // Stays -1 if getAffinitizedUri throws. The elapsed value is then negative and no
        // slow-call warning is logged, only the debug line with a null URI.
        long endTime = -1;
        URI endpointUri = null;
        try {
            endpointUri = getAffinitizedUri();
            endTime = System.nanoTime();
            return endpointUri;
        } finally {
            long elapsedTime = endTime - startTime;
            // Threshold is 500 ms, which is 500,000,000 ns. Slow calls log a warning instead of
            // the debug result.
            if (elapsedTime > EXECUTION_TIME_THRESHOLD_NANOS) {
                _logger.warn("getServerEndpoint() took too long: "
                        + TimeUnit.NANOSECONDS.toMillis(elapsedTime) + " ms");
            } else if (_logger.isDebugEnabled()) {
                _logger.debug("getServerEndpoint() done: " + endpointUri);
            }
        }
    }

    private URI getAffinitizedUri() {
        // The lookup is always made against "localhost" for the configured domain, which may be
        // null.
        String domainController = _vmAfDataProvider.getDomainController(
                "localhost", _ssoDomain);
        // If we can't get domainController then leave the serverUri alone.
        if (domainController == null) {
            _logger.trace("DomainController data not available. Will not modify URI.");
            // May return null when the provider was built with a null server URI.
            return _serverUri;
        }

        try {
            // Only the host is replaced. Scheme, user info, port, path, query and fragment come
            // from _serverUri. A null _serverUri throws NullPointerException here once a domain
            // controller is known.
            return new URI(_serverUri.getScheme(),
                    _serverUri.getUserInfo(), domainController,
                    _serverUri.getPort(), _serverUri.getPath(),
                    _serverUri.getQuery(), _serverUri.getFragment());
        } catch (URISyntaxException ex) {
            // The parts of _serverUri combined with the domain controller host
            // did not form a valid URI.
            throw new RuntimeException(
                    "Failed to create affinitized URL", ex);
        }
    }
}
