package com.vmware.vcenter.apigw.sso.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpoint;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpointType;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.SsoServicesFederation;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * Implementation of {@link SsoServicesFederationInternal} interface
 * for a specific {@link SsoDomain}.
 */
public class SsoServicesFederationImpl
        implements SsoServicesFederationInternal {

    // ******** Fields ********

    /** N.B. Fields specific to the respective SSO domain ********/
    private final SsoDomain _ssoDomain;

    /** N.B. Fields common amongst the SSO services endpoints for the same SSO domain ********/
    private final boolean _hasMultiTokenSupport;

    /** N.B. Fields with (non-null) SSO service endpoints for the respective SSO domain ********/
    private final ImmutableList<SsoServiceEndpointInfo> _stsInfos;
    /**
     * Index into _stsInfos, shared by all callers and moved only by compare-and-set in
     * switchToNextEndpoint. It always stays in [0, size), so the getters can index the list
     * without bounds checks.
     */
    private final AtomicInteger _currStsIndexCas;

    private final ImmutableList<SsoServiceEndpointInfo> _adminSvcInfos;
    private final AtomicInteger _currAdminSvcIndexCas;

    private final ImmutableList<SsoServiceEndpointInfo> _webSsoInfos;
    private final AtomicInteger _currWebSsoIndexCas;

    // ******** Constructors ********

    /**
     * Constructor.
     * @throws AssertionError - if any of the parameters is <code>null</code> or an empty list
     */
    private SsoServicesFederationImpl(@Nonnull final SsoDomain ssoDomain,
                                     @Nonnull final List<SsoServiceEndpointInfo> stsInfos,
                                     @Nonnull final List<SsoServiceEndpointInfo> adminSvcInfos,
                                     @Nonnull final List<SsoServiceEndpointInfo> webSsoInfos) {
        // These are plain asserts, active only when assertions are enabled. The public factory
        // performs the same emptiness checks first with SsoServiceException.
        assert (ssoDomain != null);
        assert (stsInfos != null && !stsInfos.isEmpty());
        assert (adminSvcInfos != null && !adminSvcInfos.isEmpty());
        assert (webSsoInfos != null && !webSsoInfos.isEmpty());

        _ssoDomain = ssoDomain;

        // The builders' mutable lists are copied, so later changes to them do not reach this
        // federation.
        _stsInfos = ImmutableList.copyOf(stsInfos);
        _currStsIndexCas = new AtomicInteger(0);

        _adminSvcInfos = ImmutableList.copyOf(adminSvcInfos);
        _currAdminSvcIndexCas = new AtomicInteger(0);

        _webSsoInfos = ImmutableList.copyOf(webSsoInfos);
        _currWebSsoIndexCas = new AtomicInteger(0);

        // Multi-token support is taken from the first STS endpoint
        _hasMultiTokenSupport = _stsInfos.get(0).hasMultiTokenSupport();
    }

    // ******** Static factory methods for SsoServicesFederationImpl instances ********

    /**
     * Builds all {@link SsoServicesFederationImpl}s for all SSO domains present
     * amongst the SSO services endpoints given.
     * 
     * @param seInfos - The {@link SsoServiceEndpointInfo}s to build federations from
     * @return A Map, keyed by SSO domain, that associates to each SSO domain given it's SSO configuration
     * @throws SsoServiceException - upon any failure to find all endpoint types
     * @throws NullPointerException - if {@code seInfos} is <code>null</code>
     */
    @Nonnull
    public static Map<SsoDomain, SsoServicesFederationImpl> buildFederationsBySsoDomain(
                                                                @Nonnull final Iterable<SsoServiceEndpointInfo> seInfos)
    {
        // Passing null for localNodeId keeps endpoints in input order, since equals(null) is
        // always false.
        return buildFederationsBySsoDomain(seInfos, null);
    }

    /**
     * Builds all {@link SsoServicesFederationImpl}s for all SSO domains present
     * amongst the SSO services endpoints given.
     * 
     * <p>SSO service endpoints of the node given by {@code localNodeId} are placed first.</p>
     * 
     * @param seInfos - The {@link SsoServiceEndpointInfo}s to build federations from
     * @param localNodeId - The Node Identifier, i.e. {@link SsoServiceEndpointInfo#getNodeId()}, to be favored,
     *                      if specified (not <code>null</code>).
     * @return A Map, keyed by SSO domain, that associates to each SSO domain given it's SSO configuration
     * @throws SsoServiceException - upon any failure to find all endpoint types
     * @throws NullPointerException - if {@code seInfos} is <code>null</code>
     */
    @Nonnull
    public static Map<SsoDomain, SsoServicesFederationImpl> buildFederationsBySsoDomain(
                                                                @Nonnull final Iterable<SsoServiceEndpointInfo> seInfos,
                                                                @Nullable final String localNodeId)
                throws SsoServiceException
    {
        Validate.notNull(seInfos);

        /** N.B. This Map is keyed by SSO domain */
        final Map<SsoDomain, SsoEndpoints> endpointsBySsoDomain = new HashMap<SsoDomain, SsoEndpoints>();

        for (SsoServiceEndpointInfo seInfo : seInfos) {
            final SsoDomain ssoDomain = seInfo.getSsoDomain();

            SsoServiceEndpointInfo stsInfo = null, adminSvcInfo = null, webSsoInfo = null;

            // Sort the endpoint by its type; endpoints of other types are ignored.
            switch (seInfo.getSsoServiceEndpointType()) {

            case STS:
                stsInfo = seInfo;
                break;

            case ADMIN_SVC:
                adminSvcInfo = seInfo;
                break;

            case WEBSSO:
                webSsoInfo = seInfo;
                break;

            default:
                continue;
            }

            // A type that is not STS, ADMIN_SVC or WEBSSO already hits continue in the switch, so
            // this check only matters if that switch changes.
            if (stsInfo == null && adminSvcInfo == null && webSsoInfo == null) {
                continue;
            }

            SsoEndpoints ssoEndpoints = endpointsBySsoDomain.get(ssoDomain);
            if (ssoEndpoints == null) {
                ssoEndpoints = new SsoEndpoints(localNodeId);
                endpointsBySsoDomain.put(ssoDomain, ssoEndpoints);
            }
            if (stsInfo != null) {
                ssoEndpoints.addSts(stsInfo);
            }
            if (adminSvcInfo != null) {
                ssoEndpoints.addAdminSvc(adminSvcInfo);
            }
            if (webSsoInfo != null) {
                ssoEndpoints.addWebSso(webSsoInfo);
            }
        }

        // An empty or all-unrelated input fails here rather than returning an empty map.
        if (endpointsBySsoDomain.isEmpty()) {
            throw new SsoServiceException("No endpoints for any SSO domain were found");
        }

        final Map<SsoDomain, SsoServicesFederationImpl> result = new HashMap<SsoDomain, SsoServicesFederationImpl>();

        for (Map.Entry<SsoDomain, SsoEndpoints> ssoEndpoints : endpointsBySsoDomain.entrySet()) {
            final SsoDomain ssoDomainName = ssoEndpoints.getKey();
            final SsoEndpoints endpoints = ssoEndpoints.getValue();

            // Each domain must have all three endpoint types, because the constructor's assertions
            // and the index-0 reads rely on non-empty lists. One incomplete domain fails the whole
            // build.
            if (endpoints.stsInfos.isEmpty()) {
                throw new SsoServiceException("No STS endpoints in domain " + ssoDomainName);
            }
            if (endpoints.adminSvcInfos.isEmpty()) {
                throw new SsoServiceException("No SSO Admin Service endpoints in domain " + ssoDomainName);
            }
            if (endpoints.webSsoInfos.isEmpty()) {
                throw new SsoServiceException("No WebSSO endpoints in domain " + ssoDomainName);
            }

            final SsoServicesFederationImpl federation =
                    new SsoServicesFederationImpl(ssoDomainName,
                                                  endpoints.stsInfos, endpoints.adminSvcInfos, endpoints.webSsoInfos);

            result.put(ssoDomainName, federation);
        }

        return result;
    }

    // ******** Nested types ********

    /**
     * Contains (partial) {@link SsoServiceEndpointInfo}s that may or may not 
     * comprise a valid SSO services federation.
     */
    @NotThreadSafe
    static private class SsoEndpoints {

        /** Node whose endpoints are placed first, may be <code>null</code> */
        @Nullable
        private final String localNodeId;

        /** All <code>non-null</code> fields */
        @Nonnull
        private final ArrayList<SsoServiceEndpointInfo> stsInfos = new ArrayList<SsoServiceEndpointInfo>();
        @Nonnull
        private final ArrayList<SsoServiceEndpointInfo> adminSvcInfos = new ArrayList<SsoServiceEndpointInfo>();
        @Nonnull
        private final ArrayList<SsoServiceEndpointInfo> webSsoInfos = new ArrayList<SsoServiceEndpointInfo>();

        SsoEndpoints(@Nullable final String localNodeId) {
            this.localNodeId = localNodeId;
        }

        void addSts(final SsoServiceEndpointInfo sts) {
            // Local-node endpoints go to index 0, which is where every index counter starts, so
            // the local node is tried first. If several local endpoints exist, the most recently
            // added one comes first. getNodeId() must not be null here, but localNodeId may be.
            if (sts.getNodeId().equals(localNodeId)) {
                stsInfos.add(0, sts);
            } else {
                stsInfos.add(sts);
            }
        }

        void addAdminSvc(final SsoServiceEndpointInfo adminSvc) {
            if (adminSvc.getNodeId().equals(localNodeId)) {
                adminSvcInfos.add(0, adminSvc);
            } else {
                adminSvcInfos.add(adminSvc);
            }
        }

        void addWebSso(final SsoServiceEndpointInfo webSso) {
            if (webSso.getNodeId().equals(localNodeId)) {
                webSsoInfos.add(0, webSso);
            } else {
                webSsoInfos.add(webSso);
            }
        }
    }

    // ******** Instance methods overriding SsoServicesFederationInternal interface ********

    @Override
    public SsoDomain getSsoDomain() {
        return _ssoDomain;
    }

    @Override
    public boolean hasMultiTokenSupport() {
        return _hasMultiTokenSupport;
    }

    @Override
    @Nonnull
    public SsoServiceEndpointInfo getStsEndpointInfo() {
        // Lock-free read of the shared index. Concurrent switches only replace it with another
        // valid index.
        final int i = _currStsIndexCas.get();
        return _stsInfos.get(i);
    }

    @Override
    @Nonnull
    public SsoServiceEndpointInfo getAdminSvcEndpointInfo() {
        final int i = _currAdminSvcIndexCas.get();
        return _adminSvcInfos.get(i);
    }

    @Override
    @Nonnull
    public SsoServiceEndpointInfo getWebSsoEndpointInfo() {
        final int i = _currWebSsoIndexCas.get();
        return _webSsoInfos.get(i);
    }

    @Nonnull
    @Override
    public Optional<SsoServiceEndpointInfo> switchToNextStsEndpoint(@Nonnull final SsoServiceEndpointInfo currentEndpoint) {
        // Rejects an endpoint of the wrong type before its UUID is compared against the STS list.
        Validate.isTrue(currentEndpoint.getSsoServiceEndpointType() == SsoServiceEndpointType.STS);
        return switchToNextEndpoint(_stsInfos, _currStsIndexCas, currentEndpoint);
    }

    @Override
    public Optional<SsoServiceEndpointInfo> switchToNextSsoAdminSvcEndpoint(@Nonnull final SsoServiceEndpointInfo currentEndpoint) {
        Validate.isTrue(currentEndpoint.getSsoServiceEndpointType() == SsoServiceEndpointType.ADMIN_SVC);
        return switchToNextEndpoint(_adminSvcInfos, _currAdminSvcIndexCas, currentEndpoint);
    }

    @Nonnull
    @Override
    public Optional<SsoServiceEndpointInfo> switchToNextWebSsoEndpoint(@Nonnull final SsoServiceEndpointInfo currentEndpoint) {
        Validate.isTrue(currentEndpoint.getSsoServiceEndpointType() == SsoServiceEndpointType.WEBSSO);
        return switchToNextEndpoint(_webSsoInfos, _currWebSsoIndexCas, currentEndpoint);
    }

    @Nonnull
    public Optional<SsoServiceEndpoint> findEndpointByTypeAndOriginalHostName(@Nonnull final SsoServiceEndpointType endpointType,
                                                                              @Nonnull final String hostName)
    {
        // Discover the (immutable) list of SSO service endpoints of the given type:
        final List<SsoServiceEndpointInfo> endpoints;
        switch (endpointType) {

        case STS:
            endpoints = _stsInfos;
            break;

        case ADMIN_SVC:
            endpoints = _adminSvcInfos;
            break;

        case WEBSSO:
            endpoints = _webSsoInfos;
            break;

        default:
            // Only the three federated types are held. Any other type cannot be looked up.
            throw new UnsupportedOperationException("Unsupported SSO service endpoint type: " + endpointType);
        }

        // Find the SSO service endpoint matching the given hostname:
        final Optional<SsoServiceEndpointInfo> matchingEndpoint =
                endpoints.stream().
                filter(e -> hostName.equals(e.getOriginalUri().getHost())).
                findAny();

        // The double cast through Optional<?> is needed because Optional is invariant. It is sound
        // because SsoServiceEndpointInfo is returned as an SsoServiceEndpoint.
        return (Optional<SsoServiceEndpoint>) (Optional<?>) matchingEndpoint;
    }

    // ******** other instance methods ********

    @VisibleForTesting
    int getCountOfStsEndpoints() {
        return _stsInfos.size();
    }

    @VisibleForTesting
    int getCountOfAdminSvcEndpoints() {
        return _adminSvcInfos.size();
    }

    @VisibleForTesting
    int getCountOfWebSsoEndpoints() {
        return _webSsoInfos.size();
    }

    // ******** Private methods ********

    // Advances the shared index (lock-free, via compare-and-set) until it points
    // to an endpoint other than the caller's current one.
    private static Optional<SsoServiceEndpointInfo> switchToNextEndpoint(@Nonnull final List<SsoServiceEndpointInfo> endpoints,
                                                                         @Nonnull final AtomicInteger currIndexCas,
                                                                         @Nonnull final SsoServiceEndpointInfo currEndpointOfCaller)
    {
        // With zero or one endpoint there is nothing to switch to, and without this check the loop
        // below would never end for a single endpoint whose UUID matches the caller's.
        if (endpoints.size() <= 1) {
            return Optional.empty();
        }

        // Loops until either the shared index already points at an endpoint other than the
        // caller's, or this thread's compare-and-set moves it to one. A failed compare-and-set
        // means another thread moved the index first, so the loop re-reads it instead of advancing
        // twice. Endpoints are compared by service UUID, not by identity.
        for (;;) {
            int currIndex = currIndexCas.get();
            final SsoServiceEndpointInfo current = endpoints.get(currIndex);
            // Another caller may already have switched away from the failing endpoint, so its
            // choice is reused rather than advancing the index again.
            if (!current.getServiceUuid().equals(currEndpointOfCaller.getServiceUuid())) {
                return Optional.of(current);
            }
            // Wraps to the start of the list. For example, with 3 endpoints and the index at 2,
            // the next index is 0.
            int newIndex = currIndex + 1; // for a naive round-robin behavior
            if (newIndex >= endpoints.size()) {
                newIndex = 0;
            }
            if (currIndexCas.compareAndSet(currIndex, newIndex)) {
                final SsoServiceEndpointInfo newCurrent = endpoints.get(newIndex);
                if (!newCurrent.getServiceUuid().equals(currEndpointOfCaller.getServiceUuid())) {
                    return Optional.of(newCurrent);
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SsoServicesFederationImpl) {
            final SsoServicesFederationImpl sc = (SsoServicesFederationImpl) obj;
            // Endpoint order and the current indices are ignored, so two federations that differ
            // only in ordering compare equal.
            if (_ssoDomain.equals(sc._ssoDomain) &&
                hasMultiTokenSupport() == sc.hasMultiTokenSupport() &&
                containSameElements(_stsInfos, sc._stsInfos) &&
                containSameElements(_adminSvcInfos, sc._adminSvcInfos) &&
                containSameElements(_webSsoInfos, sc._webSsoInfos)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containSameElements(@Nullable final Collection<?> coll1, @Nullable final Collection<?> coll2) {
        if (coll1 == null) {
            return (coll2 == null);
        }
        if (coll2 == null) {
            return false;
        }

        if (coll1.size() != coll2.size()) {
            return false;
        }

        for (Object o1 : coll1) {
            if (!coll2.contains(o1)) {
                return false;
            }
        }
        // Sets cannot hold duplicates, so equal size plus one-way inclusion is enough. Lists such
        // as [a, a, b] and [a, b, b] also need the reverse check, and even that does not compare
        // element counts.
        if (coll1 instanceof Set && coll2 instanceof Set) {
            return true;
        }
        // At least one of the collections may contain duplicate elements,
        // so the reverse inclusion must be checked as well.
        for (Object o2 : coll2) {
            if (!coll1.contains(o2)) {
                return false;
            }
        }
        return true;
    }

    private volatile int _cachedHashCode; // initialized to 0;

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet. If the computed value happens to be 0, it is
        // recomputed on every call, which is harmless. The value is derived from immutable fields,
        // so concurrent computation gives the same result.
        int c = _cachedHashCode;
        if (c != 0) {
            // if computed before, don't compute again
            return c;
        }

        c = 17;
        c *= 31;
        c += _ssoDomain.hashCode();
        c *= 31;
        // 1 and 2 are used instead of 0 and 1 so that the flag always changes the hash.
        c += (_hasMultiTokenSupport ? 1 : 2);
        c *= 31;
        // List hash codes depend on element order, while equals ignores order. Equal federations
        // whose endpoints are ordered differently can therefore get different hash codes.
        c += _stsInfos.hashCode();
        c *= 31;
        c += _adminSvcInfos.hashCode();
        c *= 31;
        c += _webSsoInfos.hashCode();

        _cachedHashCode = c;
        return c;
    }

    @Override
    public String toString() {
        final String className = SsoServicesFederation.class.getSimpleName();
        return className + ": STS " + _stsInfos + ", AdminSvc " + _adminSvcInfos + ", WebSSO " + _webSsoInfos;
    }
}
