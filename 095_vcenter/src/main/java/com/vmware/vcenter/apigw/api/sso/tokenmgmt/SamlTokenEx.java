package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * A wrapper around an instance of {@link SamlToken}. It has two main goals:
 * 
 * <p>
 * 1. This class requires the issuer SSO domain of the token to be always
 * available because some of the logic in this library relies on the fact that
 * the issuer domain of a token is known (e.g. in certain scenarios).
 * </p>
 * 
 * <p>
 * 2. In certain cases, if a {@link SamlToken} is holder-of-key then it has to
 * be used with its associated private key. This class pairs a token with its
 * private key (if any).
 * </p>
 */
public final class SamlTokenEx {
    /**
     * The SAML token.
     */
    @Nonnull
    private final SamlToken _token;
    
    /**
     * The SSO domain of the issuer of the token. It is used in certain
     * scenarios for determining how to use the token. For example, different
     * kind of tokens should be used in the service domain and cross-domain
     * scenarios.
     */
    @Nonnull
    private final SsoDomain _issuerDomain;
    
    /**
     * The private key of the token. Required only for HoK tokens, which have a
     * "client certificate" (and hence a private key).
     */
    @Nonnull
    private final Optional<PrivateKey> _privateKey;
    
    /**
     * Cached hash code.
     */
    private volatile int _cachedHashCode;
    
    
    /**
     * Constructor.
     * 
     * @param token
     *            - the token. Must not be null.
     * @param domainOfTokenIssuer
     *            - the domain of the token issuer. Must not be null.
     * @param privateKey
     *            - must not be null if the token is holder-of-key
     * 
     * @throws NullPointerException
     *             when <code>token</code> or <code>domainOfTokenIssuer</code>
     *             is null
     * @throws IllegalArgumentException
     *             when null is provided for private key and the token is
     *             holder-of-key
     */
    public SamlTokenEx(@Nonnull final SamlToken token,
                       @Nonnull final SsoDomain domainOfTokenIssuer,
                       @Nullable final PrivateKey privateKey) {
        Validate.notNull(token);
        Validate.notNull(domainOfTokenIssuer);
        // A HoK token is rejected without its private key; bearer tokens may carry one or not, and
        // any key supplied is kept.
        Validate.isTrue(token.getConfirmationType() != ConfirmationType.HOLDER_OF_KEY || privateKey != null, 
                "For HoK tokens, the private key shouldn't be null");
        
        _token = token;
        _issuerDomain = domainOfTokenIssuer;
        // Stored as an Optional so callers never see null, and HoK tokens always have a present
        // key.
        _privateKey = Optional.ofNullable(privateKey);
    }


    
    //-----------------------------------------------------------------------------
    //
    //      Accessors
    //
    //-----------------------------------------------------------------------------


    @Nonnull
    public SamlToken getToken() {
        return _token;
    }

    
    @Nonnull
    public SsoDomain getIssuerSsoDomain() {
        return _issuerDomain;
    }

    
    @Nonnull
    public Optional<PrivateKey> getPrivateKey() {
        return _privateKey;
    }

    
    
    //-----------------------------------------------------------------------------
    //
    //      OVERRIDES FROM java.lang
    //
    //-----------------------------------------------------------------------------
    /*
     * Note:
     * Equality and hash code are based on the token and the issuer domain only;
     * the private key is not taken into account.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SamlTokenEx) {
            final SamlTokenEx other = (SamlTokenEx) obj;
            // The private key is deliberately ignored, so two wrappers differing only in key are
            // equal and collide as map keys or set members.
            return _token.equals(other._token) && _issuerDomain.equals(other._issuerDomain);
        } else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        // The volatile cache uses 0 as the "not computed" marker; a real hash of 0 is just
        // recomputed each call, and a racing duplicate computation writes the same value.
        final int result = _cachedHashCode;
        if (result != 0) {
            return result;
        }
        int hash = 17;
        // The null guards never trigger after the constructor's checks but keep the formula the
        // usual 17/31 combination, consistent with equals.
        hash = 31 * hash + (_token != null ? _token.hashCode() : 0);
        hash = 31 * hash + (_issuerDomain != null ? _issuerDomain.hashCode() : 0);
        _cachedHashCode = hash;
        return hash;
    }
    
    
    @Override
    public String toString() {
        // The private key is left out of the text, so logging this object never prints key
        // material.
        return "[issuerDomain=" + _issuerDomain + ", token=" + _token + "]";
    }
    
}
