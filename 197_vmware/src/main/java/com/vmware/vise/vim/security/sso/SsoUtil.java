package com.vmware.vise.vim.security.sso;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpoint;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;
import com.vmware.vise.vim.security.sso.impl.SsoAdminServiceImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang3.StringUtils;

/**
 * Static helpers for SSO tokens, principal names and admin service creation. This class is never
 * instantiated.
 */
public final class SsoUtil {

   /**
    * A greedy domain part means that with several backslashes the split falls at the last one:
    * "a\\b\\c" gives domain "a\\b" and user "c".
    */
   private static final Pattern NETBIOS_PATTERN = Pattern.compile("(.*)\\\\(.+)");
   /**
    * Greedy user part: "a@b@c" splits into user "a@b" and domain "c". The domain part may be
    * empty.
    */
   private static final Pattern UPN_PATTERN = Pattern.compile("(.+)@(.*)");

   /**
    * Shared http config object that is used for all the requests to SSO nodes (unless overriden).
    */
   private static final AtomicReference<SharedHttpConfigPool> _legacyHttpConfigPoolRef =
      new AtomicReference<SharedHttpConfigPool>();

   /**
    * Sets the <b>single</b> instance of http configuration pool.
    */
   @VisibleForTesting
   static void setHttpConfigPool(@Nullable SharedHttpConfigPool httpConfigPool) {
      // Replaces the shared pool for tests; passing null makes the next get build a new pool.
      _legacyHttpConfigPoolRef.set(httpConfigPool);
   }

   /**
    * Gets the <b>single</b> instance of http configuration pool that is used for <b>all</b> calls to SSO endpoints.
    */
   @Nonnull
   public static SharedHttpConfigPool getLegacyHttpConfigPool() {
      // under ideal conditions, this method will be invoked only once
      SharedHttpConfigPool httpConfigPool;
      // Lock-free lazy creation. When two threads race, only the one whose compareAndSet wins
      // publishes its pool; the loser retries and returns the winner's pool, and the pool it built
      // is thrown away.
      do {
         httpConfigPool = _legacyHttpConfigPoolRef.get();
         if (httpConfigPool != null) {
            return httpConfigPool; // fast return path
         }

         // we will create new instance
         httpConfigPool = SharedHttpConfigPool.builder()
            .maxConnections(Config.VMOMI_HTTP_CONNECTION_POOL_SIZE_SSO)
            .timeoutInMillis(Config.VMOMI_HTTP_SOCKET_TIMEOUT_SSO)
            .connectionTimeoutInMillis(Config.VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SSO)
            .build();
      } while (!_legacyHttpConfigPoolRef.compareAndSet(null, httpConfigPool));

      return httpConfigPool;
   }

   public static TokenSpec buildTokenSpec(long tokenLifetime,
            TokenSpec.DelegationSpec delegationSpec, boolean renewable) {
      // tokenLifetime is passed on to TokenSpec.Builder unchanged, with no unit conversion.
      TokenSpec.Builder tb = new TokenSpec.Builder(tokenLifetime);

      // A null delegation spec leaves the builder's default delegation in place.
      if (delegationSpec != null) {
         tb = tb.delegationSpec(delegationSpec);
      }

      tb = tb.renewable(renewable);

      return tb.createTokenSpec();
   }

   /**
    * Returns the subject of the session's local-domain token, in the form domain\name or just
    * name.
    */
   public static String getUser() {
      SsoDomain localDomain = SsoDomainHelper.getLocal();
      SamlTokenEx tokenEx = AuthSessionUtil.getSsoTokenEx(localDomain);
      return getUser(tokenEx.getToken());
   }

   private static String getUser(SamlToken token) {
      PrincipalId principal = token.getSubject();
      return toString(principal);
   }

   @Deprecated
   public static Set<String> getGroups() {
      SsoDomain localDomain = SsoDomainHelper.getLocal();
      return getGroups(localDomain);
   }

   private static Set<String> getGroups(@Nonnull SsoDomain ssoDomain) {
      // Fails at once on a null domain instead of later inside the token lookup.
      Validate.notNull(ssoDomain);
      SamlTokenEx tokenEx = AuthSessionUtil.getSsoTokenEx(ssoDomain);
      return getGroups(tokenEx.getToken());
   }

   /**
    * this method returns all groups from all tokens
    */
   public static Set<String> getAllGroups() {
      // Collects the groups from every SSO token in the current HTTP session; the set removes
      // duplicate group names.
      HttpSession session = SessionUtil.getHttpSession();
      Collection<SamlTokenEx> tokenExs =
         AuthSessionUtil.getAllSsoTokenExs(session).values();
      Set<String> result = new HashSet<String>();
      for (SamlTokenEx tokenEx : tokenExs) {
         result.addAll(getGroups(tokenEx.getToken()));
      }

      return result;
   }

   /**
    * Group names are formatted the same way as the user name, so a direct comparison with getUser
    * works.
    */
   public static Set<String> getGroups(SamlToken token) {
      Set<String> result = new HashSet<String>();

      List<PrincipalId> groups = token.getGroupList();
      for (PrincipalId principal : groups) {
         String name = toString(principal);
         result.add(name);
      }

      return result;
   }

   /**
    * An empty or null domain gives just the name; otherwise "CORP" and "bob" give "CORP\\bob".
    */
   private static String toString(PrincipalId principal) {
      /*
       * If domain is not provided, only the name is returned,
       * otherwise the NETBIOS form domain\name is built.
       */
      return StringUtils.isEmpty(principal.getDomain()) ? principal.getName() :
         principal.getDomain() + "\\" + principal.getName();
   }

   /**
    * Parses UPN (user principal name - username@domain) and NETBIOS (domain\\username)
    * name and returns the user name portion.
    * If fullUserName does not match either of the patterns
    * then an unmodified fullUserName is returned.
    *
    * @param fullUserName The UPN or Netbios user name
    * @return the user name portion
    */
   public static String getUserName(String fullUserName) {
      Matcher matcher = UPN_PATTERN.matcher(fullUserName);
      if (matcher.matches()) {
         return matcher.group(1);
      }

      matcher = NETBIOS_PATTERN.matcher(fullUserName);
      if (matcher.matches()) {
         return matcher.group(2);
      }

      return fullUserName;
   }

   /**
    * Parses UPN (user principal name - username@domain) and NETBIOS (domain\\username)
    * name and returns the domain name portion.
    * If fullUserName does not match either of the patterns
    * then an empty string is returned.
    *
    * @param fullUserName The UPN or Netbios user name
    * @return The domain name portion for hit or an empty string
    */
   public static String getDomainName(String fullUserName) {
      // This follows the same order as getUserName, so the two always split a given input at the
      // same place.
      Matcher matcher = UPN_PATTERN.matcher(fullUserName);
      if (matcher.matches()) {
         return matcher.group(2);
      }

      matcher = NETBIOS_PATTERN.matcher(fullUserName);
      if (matcher.matches()) {
         return matcher.group(1);
      }

      return "";
   }

   /**
    * Creates admin service from SSO endpoint and provided authentication credentials.
    *
    * @param ssoSvcEndpoint SSO endpoint instance
    * @param tokenEx SamlToken that needs to be sent on open session
    * @param httpConfigProvider HTTP configuration provider
    * @param useSiteAffinity whether site affinity is used
    * @return admin service instance
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(SsoServiceEndpoint ssoSvcEndpoint, SamlTokenEx tokenEx,
            @Nonnull HttpConfigurationProvider httpConfigProvider, boolean useSiteAffinity) throws SsoServiceException {
      // Every construction failure, including runtime exceptions, is wrapped in
      // SsoServiceException.
      try {
         SsoAdminServiceImpl adminService =
            new SsoAdminServiceImpl(ssoSvcEndpoint, tokenEx, httpConfigProvider, useSiteAffinity);
         return adminService;
      }catch (Exception ex) {
         throw new SsoServiceException(ex);
      }
   }

   /**
    * Creates admin service from SSO endpoint and provided servicePrincipal credentials.
    *
    * @param ssoSvcEndpoint SSO endpoint instance
    * @param servicePrincipal from service that needs to be sent on open session
    * @param httpConfigProvider HTTP configuration provider
    * @return admin service instance
    * @throws SsoServiceException
    */
   @Deprecated
   public static SsoAdminService getAdminService(SsoServiceEndpoint ssoSvcEndpoint,
            ServicePrincipal servicePrincipal, @Nonnull HttpConfigurationProvider httpConfigProvider)
      throws SsoServiceException {
      try {
         SsoAdminServiceImpl adminService = new SsoAdminServiceImpl(ssoSvcEndpoint, servicePrincipal,
                  httpConfigProvider, false);
         return adminService;
      } catch(Exception ex) {
         throw new SsoServiceException("SSO admin service failure", ex);
      }
   }

   /**
    * Summary for logging that never includes the token's assertion content; a null token gives
    * null.
    */
   public static String getTokenDescription(@Nullable SamlToken token) {
      if (token == null) {
         return null;
      }

      StringBuilder sb = new StringBuilder(100);
      sb.append("id=").append(token.getId())
         .append(", confirmationType=").append(token.getConfirmationType())
         .append(", subject=").append(token.getSubject())
         .append(", startTime=").append(token.getStartTime())
         .append(", expirationTime=").append(token.getExpirationTime())
         .append(", delegationChain=").append(token.getDelegationChain())
         .append(", isDelegable=").append(token.isDelegable())
         .append(", isRenewable=").append(token.isRenewable());
      return sb.toString();
   }
}
