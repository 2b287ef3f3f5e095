package com.vmware.vcenter.apigw.api.sso;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

/**
 * Obtains tokens for the service principal.
 * 
 * <p>
 * An implementation of this interface is expected to accept an
 * {@link SsoDomain} as a parameter to resolve the corresponding tokens. The
 * local SSO domain is referred through the dedicated "local domain" methods.
 * 
 * <p>
 * The tokens that are returned by an implementation of this interface are
 * expected to be renewed internally when they are close to expiration. For
 * instance, if they are a bearer tokens and their client needs to use them for
 * a longer time than their expiration time, renewed tokens are provided.
 */
public interface ServicePrincipal {
	/**
	 * Provides a bearer token for the service principal in the local SSO
	 * domain.
	 * 
	 * @return The local service principal's token.
	 * 
	 * @throws TokenException
	 *             If there's a problem with obtaining the token.
	 * @see #getToken(SsoDomain)
	 */
	@Nonnull
	SamlTokenEx getTokenForLocalDomain() throws TokenException;

	/**
	 * Provides a bearer token for the service principal in the given SSO
	 * domain.
	 * 
	 * @param domain
	 *            The identifiers of the SSO domain for which to refer the token
	 *            of the service principal.
	 * 
	 * @return The service principal's token in the given SSO domain.
	 * 
	 * @throws TokenException
	 *             If there's a problem with obtaining the token.
	 * @see #getTokenForLocalDomain()
	 */
	@Nonnull
	SamlTokenEx getToken(@Nonnull SsoDomain domain) throws TokenException;

	/**
	 * Asynchronous form of getTokenForLocalDomain; the token arrives through the returned future,
	 * though the TokenException declared here can still be thrown before any future is returned.
	 */
	@Nonnull
	CompletableFuture<SamlTokenEx> getTokenForLocalDomainAsync()
			throws TokenException;

	/**
	 * Asynchronous form of getToken for the given domain; the same domain rules apply, and a
	 * failure may come either as a thrown TokenException or as an exceptionally completed future.
	 */
	@Nonnull
	CompletableFuture<SamlTokenEx> getTokenAsync(@Nonnull SsoDomain domain)
			throws TokenException;

	/**
	 * Invalidates all tokens for the service principal in the local SSO domain.
	 *
	 * @see #invalidateToken(SsoDomain)
	 */
	void invalidateTokenForLocalDomain();

	/**
	 * Invalidates all tokens for the service principal in the given SSO domain.
	 * 
	 * @param domain
	 *            The identifiers of the SSO domain for which to refer the token
	 *            of the service principal.
	 * @see #invalidateTokenForLocalDomain()
	 */
	void invalidateToken(@Nonnull SsoDomain domain);
}
