/*
 * Holds one logged-in back-end session: its id, name, endpoint URI, SSO domain, optional locale,
 * token provider, and whether it was authenticated with the API GW service principal token.
 * Identity rests on the id and URI alone, since equals and hashCode compare only those two fields.
 * A copy made by cloneWithLocale therefore still counts as the same session. The hash is computed
 * on first use and cached in a volatile field.
 */
package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;

import java.net.URI;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Class containing secured back-end session information
 */
@Immutable
public final class BackendSession {
    @Nonnull
    private final String _id;
    @Nonnull
    private final String _name;
    @Nonnull
    private final URI _uri;
    @Nonnull
    private final SsoDomain _ssoDomain;
    @Nonnull
    private final Optional<String> _locale;
    
    @Nonnull
    private TokenProvider _tokenProvider;

    // if true, indicates that session was authenticated with privileges of api-gw service principal
    private final boolean _authenticatedWithApiGwServicePrincipalToken;
    
    // computed/cached attributes
    private volatile int _cachedHashCode;

    public BackendSession(
            @Nonnull String id,
            @Nonnull String name,
            @Nonnull URI uri,
            @Nonnull SsoDomain ssoDomain,
            @Nullable String locale,
            boolean authenticatedWithApiGwServicePrincipalToken,
            @Nonnull TokenProvider tokenProvider) {
        // Validate.notBlank rejects a null, empty or whitespace-only id or name with an exception,
        // so both getters can promise non-blank values.
        _id = Validate.notBlank(id);
        _name = Validate.notBlank(name);
        _uri = Validate.notNull(uri);
        _ssoDomain = Validate.notNull(ssoDomain);
        // A null locale becomes an empty Optional, which getLocale returns as is.
        _locale = Optional.ofNullable(locale);
        _authenticatedWithApiGwServicePrincipalToken = authenticatedWithApiGwServicePrincipalToken;
        _tokenProvider = tokenProvider;
    }

    @Nonnull
    public String getId() {
        return _id;
    }
    
    @Nonnull
    public String getName() {
        return _name;
    }

    @Nonnull
    public URI getUri() {
        return _uri;
    }

    @Nonnull
    public SsoDomain getSsoDomain() {
        return _ssoDomain;
    }

    /**
     * @return locale (e.g. en-US) of the logged-in session;
     * empty optional if locale not defined for the session
     */
    @Nonnull
    public Optional<String> getLocale() {
        // no copying required for String
        return _locale;
    }

    public boolean isAuthenticatedWithApiGwServicePrincipalToken() {
        return _authenticatedWithApiGwServicePrincipalToken;
    }

    @Nonnull
    public TokenProvider getTokenProvider() {
        return _tokenProvider;
    }

    @Nonnull
    public BackendSession cloneWithLocale(@Nullable String locale) {
        // Copies every field except the locale and reuses the same token provider; because id and
        // URI are unchanged, the copy is equal to this session and has the same hash.
        return new BackendSession(_id, _name, _uri, _ssoDomain, locale, _authenticatedWithApiGwServicePrincipalToken, _tokenProvider);
    }
    
    @Override
    public int hashCode() {
        // Zero means "not computed yet"; if the real hash happens to be zero it is simply
        // recomputed on each call, with the same result. Two threads racing here both store the
        // same value.
        int result = _cachedHashCode;
        if (result == 0) {
            // cache miss - calculate and save result
            result = new HashCodeBuilder()
                    .append(_id)
                    .append(_uri)
                    .build();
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
        BackendSession other = (BackendSession) obj;
         // Name, SSO domain, locale, token provider and the service-principal flag are ignored, so
         // sessions differing only in those are equal.
         return _id.equals(other._id)
                && _uri.equals(other._uri);
    }
    
    @Override
    public String toString() {
        // Leaves out the session id; toFullString includes it. An absent locale prints as "<N/A>".
        return "back-end session [name=" + _name + ", uri=" + _uri + ", ssoDomain=" + _ssoDomain
                + ", locale=" + _locale.orElse("<N/A>")
                + ", authnWithApiGwSvcPrincipal=" + _authenticatedWithApiGwServicePrincipalToken + "]";
    }

    // exposes full info, including the session id
    public String toFullString() {
        return "id=" + _id + ", name=" + _name + ", uri=" + _uri + ", ssoDomain=" + _ssoDomain + ", locale=" + _locale.orElse("<N/A>") +
                ", authnWithApiGwSvcPrincipal=" + _authenticatedWithApiGwServicePrincipalToken;
    }
    
}
