package com.vmware.vcenter.apigw.route;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

/**
 * A logical destination to which a vCenter service invocation may be routed. A destination has a URI to which
 * invocation requests targeted to it should be routed, a flag telling whether it is a remote API GW, and the SSO
 * domain associated with it.
 */
@Immutable
public final class RoutingDestination {
    @Nonnull
    private final URI _uri;
    private final boolean _isApiGw;
    @Nonnull
    private final SsoDomain _ssoDomain;

    /**
     * Constructs an instance of {@link RoutingDestination} via its fields.
     *
     * @param uri       the {@link URI} of the routed request content destination
     * @param isApiGw   {@code true} if the routed request will be sent to a remote API GW. {@code false}
     *                  otherwise.
     * @param ssoDomain the SSO domain associated with the destination
     * @throws NullPointerException if {@code uri} or {@code ssoDomain} is {@code null}
     */
    public RoutingDestination(@Nonnull URI uri, boolean isApiGw, @Nonnull SsoDomain ssoDomain) {
        // Both references are checked here so that equals, hashCode and toString can dereference
        // them without null checks.
        _uri = Validate.notNull(uri);
        _isApiGw = isApiGw;
        _ssoDomain = Validate.notNull(ssoDomain);
    }

    /**
     * Returns the {@code uri} of the routed request content destination.
     */
    @Nonnull
    public URI getUri() {
        return _uri;
    }

    /**
     * Returns the {@code isApiGw},
     *
     * @return {@code true} if the request should be routed through API GW, {@code false} otherwise.
     */
    public boolean isApiGw() {
        return _isApiGw;
    }

    /**
     * Returns a new {@link RoutingDestination} with the given {@code uri} and this {@link RoutingDestination}'s other
     * properties.
     *
     * @param uri the {@link URI} of the routed request content destination
     */
    @Nonnull
    public RoutingDestination fromUri(@Nonnull URI uri) {
        // Keeps the isApiGw flag and SSO domain but swaps the URI. A null uri throws
        // NullPointerException from the constructor.
        return new RoutingDestination(uri, _isApiGw, _ssoDomain);
    }

    /**
     * Returns the SSO domain associated with the destination.
     *
     * @return the SSO domain, never {@code null}
     */
    @Nonnull
    public SsoDomain getSsoDomain() {
        return _ssoDomain;
    }

    /**
     * Determines whether or not this {@code RoutingDestination} is equal to another object.
     *
     * @param obj the object to compare with this object
     * @return {@code true} if the {@code uri}, {@code isApiGw} and {@code ssoDomain} fields are respectively equal,
     * {@code false} otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make equality asymmetric.
        if (!(obj instanceof RoutingDestination)) {
            return false;
        }

        final RoutingDestination other = (RoutingDestination) obj;
        return _uri.equals(other._uri) && _isApiGw == other._isApiGw && _ssoDomain.equals(other._ssoDomain);
    }

    /**
     * Returns a hash code based on this {@code RoutingDestination}'s {@code uri}, {@code isApiGw} and {@code
     * ssoDomain} fields.
     *
     * @return a hash code based on this {@code RoutingDestination}'s {@code uri}, {@code isApiGw} and {@code
     * ssoDomain} fields
     */
    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the result is 31 * (31 *
        // uriHash + 1231) + domainHash for an API GW destination.
        return (31 * (31 * _uri.hashCode() + Boolean.hashCode(_isApiGw)) + _ssoDomain.hashCode());
    }

    /**
     * Returns a string representation of this {@code RoutingDestination}. Primarily for troubleshooting.
     *
     * @return a string representation of this {@code RoutingDestination}
     */
    @Override
    public String toString() {
        return "uri=" + _uri + ", isApiGw=" + _isApiGw + ", ssoDomain=" + _ssoDomain;
    }
}
