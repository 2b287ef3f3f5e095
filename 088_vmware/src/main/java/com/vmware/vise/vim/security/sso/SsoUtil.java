package com.vmware.vise.vim.security.sso;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;
import com.vmware.vise.vim.security.sso.impl.NgcSolutionUser;
import com.vmware.vise.vim.security.sso.impl.SsoAdminServiceImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains thread safe helper methods used for the integration with vSphere SSO.
 */
public final class SsoUtil {

   private static final Pattern NETBIOS_PATTERN = Pattern.compile("(.*)\\\\(.+)");
   /**
    * Greedy first group, so the split is at the last '@': "a@b@corp" gives name "a@b" and domain
    * "corp". The name part must be non-empty; the domain part may be empty.
    */
   private static final Pattern UPN_PATTERN = Pattern.compile("(.+)@(.*)");

   /**
    * Lazily created shared pool for the deprecated overloads that take no
    * HttpConfigurationProvider; null until first use or after a test resets it.
    */
   private static final AtomicReference<SharedHttpConfigPool> _legacyHttpConfigPoolRef = new AtomicReference<>();

   /**
    * Replaces the shared pool; passing null makes the next getLegacyHttpConfigPool call build a
    * fresh one.
    */
   @VisibleForTesting
   static void setHttpConfigPool(@Nullable final SharedHttpConfigPool pool) {
      _legacyHttpConfigPoolRef.set(pool);
   }

   @Nonnull
   public static SharedHttpConfigPool getLegacyHttpConfigPool() {
      // Lock-free lazy init: several threads may build a pool, but only the one whose
      // compareAndSet wins is published, and the others loop and return the winner. A losing pool
      // is dropped without being closed here.
      while (true) {
         final SharedHttpConfigPool configPool = _legacyHttpConfigPoolRef.get();
         if (configPool != null) {
            return configPool;
         }
         final SharedHttpConfigPool newConfigPool = SharedHttpConfigPool.builder()
            .maxConnections(Config.VMOMI_HTTP_CONNECTION_POOL_SIZE_SSO)
            .timeoutInMillis(Config.VMOMI_HTTP_SOCKET_TIMEOUT_SSO)
            .connectionTimeoutInMillis(Config.VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SSO)
            .build();
         if (_legacyHttpConfigPoolRef.compareAndSet(null, newConfigPool)) {
            return newConfigPool;
         }
      }
   }

   /**
    * Build a TokenSpec according to the passed information
    * 
    * @param lifetimeMs
    *           the validity time for the generated token
    * @param delegationSpec
    *           delegation info
    * @param renewable
    *           whether the generated SAML token is renewable
    */
   public static TokenSpec buildTokenSpec(long lifetimeMs, TokenSpec.DelegationSpec delegationSpec,
         boolean renewable) {
      // lifetimeMs goes to the builder unchanged; no range check is made here.
      TokenSpec.Builder builder = new TokenSpec.Builder(lifetimeMs);
      // A null delegationSpec leaves the builder's default delegation in place instead of passing
      // null.
      if (delegationSpec != null) {
         builder = builder.delegationSpec(delegationSpec);
      }
      return builder.renewable(renewable).createTokenSpec();
   }

   /**
    * Returns the authenticated user from the token obtained from the request.
    */
   public static String getUser() {
      // Uses the token bound to the current request; the overload below dereferences it, so a
      // missing token fails with a NullPointerException.
      return getUser(AuthSessionUtil.getSsoToken());
   }

   /**
    * Returns the authenticated user from a provided token.
    * 
    * @param token
    */
   public static String getUser(SamlToken token) {
      // The token must be non-null.
      PrincipalId user = token.getSubject();
      return toString(user);
   }

   /**
    * Returns all the groups the authenticated user belongs to - obtained from the request.
    */
   public static Set<String> getGroups() {
      return getGroups(AuthSessionUtil.getSsoToken());
   }

   /**
    * Returns all the groups the authenticated user belongs to - obtained from the token.
    * 
    * @param token
    */
   public static Set<String> getGroups(SamlToken token) {
      // A HashSet drops groups that render to the same "domain\name" string, so the result can be
      // smaller than the token's group list.
      Set<String> groupsSet = new HashSet<String>();
      List<PrincipalId> groups = token.getGroupList();
      for (PrincipalId group : groups) {
         groupsSet.add(toString(group));
      }
      return groupsSet;
   }

   /**
    * Renders a principal as "domain\name", or just the name when the domain is null or empty.
    */
   private static String toString(PrincipalId id) {
      String domain = id.getDomain();
      String name = id.getName();
      return StringUtil.isNullOrEmpty(domain) ? name : (domain + "\\" + name);
   }

   /**
    * Parse user name from a user name or UPN string. If the format is incorrect the same string
    * will be returned.
    * 
    * @param userNameUpn
    *           user name or UPN string
    * @return user name
    */
   public static String getUserName(String userNameUpn) {
      // The syntax of User Principal Name is based on RFC 822 Internet mail address:
      // name@domain.com format
      Matcher matcher = UPN_PATTERN.matcher(userNameUpn);
      if (matcher.matches()) {
         return matcher.group(1);
      }
      // Parse the NetBIOS user name
      matcher = NETBIOS_PATTERN.matcher(userNameUpn);
      if (matcher.matches()) {
         return matcher.group(2);
      }
      // Input matching neither form comes back unchanged; a null argument throws from the matcher
      // instead.
      return userNameUpn;
   }

   /**
    * Parse successfully the domain name from UPN or NetBIOS user name in non-anonymous identity
    * source types (example WinAD or OpenLDAP). If the format is incorrect empty string "" is
    * returned.
    * 
    * @param userNameUpn
    *           user name or UPN string
    * @return domain name
    */
   public static String getDomainName(String userNameUpn) {
      // The syntax of User Principal Name is based on RFC 822 Internet mail address:
      // name@domain.com format
      Matcher matcher = UPN_PATTERN.matcher(userNameUpn);
      if (matcher.matches()) {
         return matcher.group(2);
      }
      matcher = NETBIOS_PATTERN.matcher(userNameUpn);
      if (matcher.matches()) {
         return matcher.group(1);
      }
      // Callers must treat the empty string as "no domain"; no null is returned.
      return "";
   }

   /**
    * Returns a delegated token with a lifetime derived from the given token.
    * 
    * @param service
    *           - SSO service
    * @param token
    *           - SAML token for the specified user
    * @param delTo
    *           - solution user for whom SAML token will be delegated
    * @param renewable
    *           - renewable token
    * @return SamlToken
    * @throws SsoServiceException
    */
   public static SamlToken getDelegatedToken(SsoService service,
         SamlToken token, String delTo, boolean renewable)
         throws SsoServiceException {

      // Decrease 1 second not to have expired delegated token
      long tokenLife = (token.getExpirationTime().getTime() - token.getStartTime().getTime());
      // The delegated token asks for the source token's full span (start to expiry) minus 1000 ms,
      // e.g. a 3600000 ms token gives 3599000 ms. A token spanning 1000 ms or less yields zero or
      // a negative lifetime.
      TokenSpec.Builder tokenSpecBuilder = new TokenSpec.Builder(tokenLife - 1000);
      // The first DelegationSpec argument is false; delTo names the delegate.
      tokenSpecBuilder.delegationSpec(new TokenSpec.DelegationSpec(false, delTo));
      // Set renewable token policy.
      tokenSpecBuilder.renewable(renewable);
      // Failures from the SSO service propagate as SsoServiceException without extra wrapping
      // here.
      return service.acquireTokenByToken(token, tokenSpecBuilder.createTokenSpec());
   }

   /**
    * Create Sso Admin Service using the information from the request.
    * 
    * @param service
    *           sso service
    * @return {@link SsoAdminService} object
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(SsoService service) throws SsoServiceException {
      // Falls back to the process-wide pool shared by all deprecated callers.
      return getAdminService(service, getLegacyHttpConfigPool());
   }

   /**
    * Create Sso Admin Service using the information from the request.
    * 
    * @param ssoService
    *           sso service
    * @param httpConfigProvider
    *           a configuration provider
    * @return {@link SsoAdminService} object
    * @throws SsoServiceException
    */
   public static SsoAdminService getAdminService(
      SsoService ssoService, @Nonnull HttpConfigurationProvider httpConfigProvider)
      throws SsoServiceException {
      // A null token selects the non-authenticating admin service, so no login is performed.
      try {
         return getAdminService(
            ssoService.getServerInfo(), ssoService, (SamlToken) null, httpConfigProvider);
      } catch (Exception ex) {
         // Any failure, including from getServerInfo, is wrapped so callers only handle
         // SsoServiceException.
         throw new SsoServiceException(ex);
      }
   }

   /**
    * Create Sso Admin Service using the information provided.
    * 
    * @param ssoInfo
    * @param service
    * @param token
    * @return SsoAdminService instance
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(SsoServerInfo ssoInfo, SsoService service, SamlToken token)
         throws SsoServiceException {
      // Uses the shared legacy pool instead of a caller-owned provider.
      return getAdminService(ssoInfo, service, token, getLegacyHttpConfigPool());
   }

   /**
    * Create Sso Admin Service using the information provided.
    * 
    * @param ssoInfo
    * @param service
    * @param token
    * @param httpConfigProvider
    * @return SsoAdminService instance
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(
         SsoServerInfo ssoInfo, SsoService service, SamlToken token,
         @Nonnull HttpConfigurationProvider httpConfigProvider)
         throws SsoServiceException {
      try {
         // With a non-null token the constructor logs in at once, so network or login errors
         // surface here wrapped.
         return new SsoAdminServiceImpl(ssoInfo, service, token, httpConfigProvider);
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      }

   }

   /**
    * Create Sso Admin Service using the information provided.
    * 
    * @param ssoInfo
    * @param service
    * @param solutionUser
    * @return {@link SsoAdminService} object
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(SsoServerInfo ssoInfo, SsoService service,
         SsoSolutionUser solutionUser) throws SsoServiceException {
      // Uses the shared legacy pool instead of a caller-owned provider.
      return getAdminService(ssoInfo, service, solutionUser, getLegacyHttpConfigPool());
   }

   /**
    * Create Sso Admin Service using the information provided.
    * 
    * @param ssoInfo
    * @param service
    * @param solutionUser
    * @param httpConfigProvider
    * @return {@link SsoAdminService} object
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(
         SsoServerInfo ssoInfo, SsoService service,
         SsoSolutionUser solutionUser, @Nonnull HttpConfigurationProvider httpConfigProvider)
         throws SsoServiceException {
      try {
         // A solution user with no logged-in token yields a non-authenticating service.
         return new SsoAdminServiceImpl(ssoInfo, service, solutionUser, httpConfigProvider);
      } catch (Exception ex) {
         // Unlike the token overload, this wrapping carries a fixed message.
         throw new SsoServiceException("SSO admin service failure", ex);
      }

   }

   /**
    * Gets the Solution User.
    */
   public static SsoSolutionUser getSolutionUser() {
      // Always the single NgcSolutionUser instance.
      return NgcSolutionUser.instance();
   }
}
