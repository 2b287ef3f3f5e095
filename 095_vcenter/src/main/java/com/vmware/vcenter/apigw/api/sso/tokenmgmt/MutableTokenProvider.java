package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The main role of the mutable token provider is to allow the user of the
 * library to set arbitrary token in a single or multiple domains.
 * <p>
 * Note that mutable token providers might also provide tokens from auxiliary
 * sources. Furthermore, mutable providers may decorate another token provider
 * (or providers) so as to have fallback provider, when a token for a domain has
 * not been explicitly set.
 * </p>
 */
public interface MutableTokenProvider extends TokenProvider {

    /**
     * Sets <code>tokenEx</code> as a token which will be used for representing
     * the <code>ssoDomainInWhichToUseToken</code> domain. If a token for that
     * domain is already set, the current one is overwritten with
     * <code>tokenEx</code>.
     * 
     * @param ssoDomainInWhichToUseToken
     *            - the domain in which to use <code>tokenEx</code>
     * @param tokenEx - the token to set
     * 
     * @throws NullPointerException
     *             when one of the arguments is null
     */
    void setSamlToken(@Nonnull final SsoDomain ssoDomainInWhichToUseToken,
                      @Nonnull final SamlTokenEx tokenEx);
    
    
    /**
     * Removes the token for the given domain if there is a token set for the
     * domain. If not, does nothing.
     * 
     * @param ssoDomain - the domain for which to remove a token
     * @return the token which has been removed, or <code>null</code> if there
     *         is no token for the given domain
     * 
     * @throws NullPointerException
     *             when <code>ssoDomain</code> is null
     */
    @Nullable
    SamlTokenEx removeSamlToken(@Nonnull final SsoDomain ssoDomain);
}
