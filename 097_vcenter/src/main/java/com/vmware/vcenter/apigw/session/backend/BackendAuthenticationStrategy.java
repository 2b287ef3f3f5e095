package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

/**
 * Defines a back-end authentication strategy.
 * Groups resources used to authenticate at a back-end end-point, which include:
 * <ul>
 * <li> authentication type ({@link #getAuthnType()}
 * <li> {@link ServiceAuthenticator} for the authentication scheme supported by the service-provider
 * </ul>
 * <p>
 * The {@link ServiceAuthenticator} is optional, for strategies that do not require one.
 */
@Immutable
public final class BackendAuthenticationStrategy {
    
    @Nonnull
    private AuthnType _authnType;
    @Nonnull
    private Optional<ServiceAuthenticator> _serviceAuthenticator;

    /**
     * Both arguments must be non-null; pass Optional.empty() for strategies without an
     * authenticator.
     */
    public BackendAuthenticationStrategy(
            @Nonnull AuthnType authnType, @Nonnull Optional<ServiceAuthenticator> serviceAuthenticator) {
        _authnType = Validate.notNull(authnType);
        _serviceAuthenticator = Validate.notNull(serviceAuthenticator);
    }
    
    /**
     * Same as {@link #BackendAuthenticationStrategy(AuthnType, Optional)},
     * but wraps its second argument in {@link Optional#ofNullable(Object)}
     */
    public BackendAuthenticationStrategy(@Nonnull AuthnType authnType, @Nullable ServiceAuthenticator serviceAuthenticator) {
        this(authnType, Optional.ofNullable(serviceAuthenticator));
    }

    @Nonnull
    public AuthnType getAuthnType() {
        return _authnType;
    }

    /**
     * @return authenticator of this strategy, if any
     */
    @Nonnull
    public Optional<ServiceAuthenticator> getServiceAuthenticator() {
        return _serviceAuthenticator;
    }

    @Override
    public String toString() {
        return "BackendAuthenticationStrategy{" +
                "_authnType=" + _authnType +
                ", _serviceAuthenticator=" + _serviceAuthenticator +
                '}';
    }
}
