/*
 * Immutable value holding the lifetime in seconds and the delegable and renewable flags requested
 * for a SAML token. Instances are compared and hashed on all three fields, so two instances with
 * the same settings are interchangeable.
 */
package com.vmware.vcenter.apigw.api.sso;

import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.Immutable;

/**
 * Defines the properties of a SAML token.
 * 
 * Immutable.
 */
@Immutable
public final class TokenProperties {

    /**
     * Lifetime of 8 hours; delegable; renewable.
     */
    public static final TokenProperties DEFAULT_TOKEN_PROPERTIES =
            new TokenProperties(TimeUnit.HOURS.toSeconds(8), true, true);
    
    private final long _lifetimeSecs;
    private final boolean _delegable;
    private final boolean _renewable;

    /**
     * Stores the values as given without range checks, so a zero or negative lifetime is accepted.
     */
    public TokenProperties(
            long lifetimeSecs,
            boolean delegable,
            boolean renewable) {
        
        this._lifetimeSecs = lifetimeSecs;
        this._delegable = delegable;
        this._renewable = renewable;
    }

    public long getLifetimeSecs() {
        return _lifetimeSecs;
    }

    public boolean isDelegable() {
        return _delegable;
    }

    public boolean isRenewable() {
        return _renewable;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the same three fields that equals compares, so equal instances always get equal
        // hash codes.
        result = prime * result + Long.hashCode(_lifetimeSecs);
        result = prime * result + Boolean.hashCode(_delegable);
        result = prime * result + Boolean.hashCode(_renewable);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match; because the class is final, this behaves like instanceof for non-null
        // values.
        if (getClass() != obj.getClass())
            return false;
        TokenProperties other = (TokenProperties) obj;
        if (_lifetimeSecs != other._lifetimeSecs)
            return false;
        if (_delegable != other._delegable)
            return false;
        if (_renewable != other._renewable)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // For the defaults this prints TokenProperties [lifetimeSecs=28800, delegable=true,
        // renewable=true], 28800 being 8 hours in seconds.
        return "TokenProperties [lifetimeSecs=" + _lifetimeSecs + ", delegable=" + _delegable + ", renewable="
                + _renewable + "]";
    }
}
