package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

/**
 * Representation of a known session manager of a service; used to perform authentication and logout of the service. 
 * Contains endpoint URI, service and session manager operation interface info, and SSO domain info of resolved
 * service.
 */
@Immutable
public final class SessionManagerEndpoint {
    /**
     * Endpoint identity is URI plus session manager; the SSO domain is stored but takes no part in
     * equals or hashCode.
     */
    @Nonnull
    private final URI _uri;
    @Nonnull
    private final AuthnMetadata.SessionManagerInfo _sessionMgr;
    @Nonnull
    private final SsoDomain _ssoDomain;
    
    // computed/cached attributes
    private volatile transient int _cachedHashCode;

    public SessionManagerEndpoint(@Nonnull URI uri,
            @Nonnull AuthnMetadata.SessionManagerInfo sessionMgrInfo,
            @Nonnull SsoDomain ssoDomain) {
        // All three arguments must be non-null; null throws NullPointerException from Validate.
        _uri = Validate.notNull(uri);
        _sessionMgr = Validate.notNull(sessionMgrInfo);
        _ssoDomain = Validate.notNull(ssoDomain);
    }

    public URI getUri() {
        return _uri;
    }
    
    public AuthnMetadata.SessionManagerInfo getSessionManagerInfo() {
        return _sessionMgr;
    }
    
    public SsoDomain getSsoDomain() {
        return _ssoDomain;
    }

    @Override
    public int hashCode() {
        int result = _cachedHashCode;
        // Zero marks the hash as not yet computed; since the fields never change, racing threads
        // just store the same result.
        if (result == 0) {
          // cache miss - calculate and save result
            result = 31 + _uri.hashCode();
            result = 31 * result + _sessionMgr.hashCode();
            _cachedHashCode = result;
        }
        // return cached result
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SessionManagerEndpoint other = (SessionManagerEndpoint) obj;
        return _uri.equals(other._uri) && _sessionMgr.equals(other._sessionMgr);
    }

    @Override
    public String toString() {
        return "[uri=" + _uri + ", sessionMgr=" + _sessionMgr + ", ssoDomain=" + _ssoDomain + "]";
    }
    
}
