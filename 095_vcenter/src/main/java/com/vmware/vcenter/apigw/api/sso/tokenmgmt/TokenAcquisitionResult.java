package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * Represents a result of acquiring a token for a certain domain. The result has
 * (should have) either {@link SamlTokenEx} <b>or</b> an exception. If the
 * acquisition that the result represents was successful, then the result has
 * instance of {@link SamlTokenEx}. Otherwise, if an error occurred during the
 * token acquisition process, the result should provide an associated
 * {@link Throwable throwable}.
 * 
 */
public class TokenAcquisitionResult {

    /**
     * The domain for which the token has been acquired. If there was an error
     * during the acquisition, then this field shows the domain of the token
     * provider that returned that error.
     */
    @Nonnull
    private final SsoDomain _ssoDomain;
    
    /**
     * The acquired token. If there was an error during the acquisition, then
     * this field has an empty optional.
     */
    @Nonnull
    private final Optional<SamlTokenEx> _tokenEx;
    
    /**
     * The error occurred during the token acquisition. If no error occurred,
     * then the field has empty optional.
     */
    @Nonnull
    private final Optional<Throwable> _error;
    

    /**
     * Constructor.
     * 
     * @param ssoDomain
     *            - the SSO domain, for which the token has been acquired
     * @param tokenEx
     *            - the token
     * @param error
     *            - the error that occurred
     * 
     * @throws NullPointerException
     *             when <code>ssoDomain</code> is null
     * @throws IllegalArgumentException
     *             when both <code>tokenEx</code> and <code>error</code> are
     *             null
     */
    public TokenAcquisitionResult(@Nonnull final SsoDomain ssoDomain,
                                  @Nullable final SamlTokenEx tokenEx,
                                  @Nullable final Throwable error) {
        // A null domain is rejected with NullPointerException before the token/error check,
        // matching the documented exceptions.
        Validate.notNull(ssoDomain);
        // At least one of token and error must be present; both may be set, since that case is not
        // rejected.
        if (tokenEx == null && error == null) {
            throw new IllegalArgumentException("Both tokenEx and error are null");
        }
        
        _ssoDomain = ssoDomain;
        // Both are wrapped so getters never return null; callers test presence with isPresent
        // rather than null checks.
        _tokenEx = Optional.ofNullable(tokenEx);
        _error = Optional.ofNullable(error);
    }
    

    public SsoDomain getSsoDomain() {
        return _ssoDomain;
    }

    
    public Optional<SamlTokenEx> getTokenEx() {
        return _tokenEx;
    }

    
    public Optional<Throwable> getError() {
        return _error;
    }

    
    @Override
    public String toString() {
        // orElse(null) prints absent parts as "null" instead of "Optional.empty", keeping the log
        // line short.
        return "domain=" + _ssoDomain + ", tokenEx=" + _tokenEx.orElse(null) + ", error=" + _error.orElse(null);
    }
}
