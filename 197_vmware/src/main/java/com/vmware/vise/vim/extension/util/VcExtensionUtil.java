package com.vmware.vise.vim.extension.util;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenAcquisitionResult;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityResult;
import com.vmware.vise.vim.commons.vcservice.VcServiceConnectionInfo;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.LinkedVcGroupImpl;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;

/**
 * Utility methods for vCenter extensions.
 * 
 */
public class VcExtensionUtil {
   private static final Log _logger = LogFactory.getLog(VcExtensionUtil.class);

   private static final String CONFIG_PROP_HTTP_ALLOWED = "allowHttp";
   private static final String EXTENSION_ID_DELIMETER = "$$$";

   /**
    * Returns whether HTTP download of resources is allowed by checking the
    * value of the allowHttp property.
    * 
    * @param configurationService
    *           The configuration service {@link ConfigurationService} on which
    *           properties are retrieved.
    * @return Whether allowHttp property is set to true
    */
   public static boolean isHttpDownloadAllowed(
         final ConfigurationService configurationService) {
      Validate.notNull(configurationService);
      return PropertyUtil.getBooleanProperty(configurationService,
            CONFIG_PROP_HTTP_ALLOWED, false);
   }

   /**
    * This function returns the input string with any extension specific details
    * stripped out.
    * 
    * @param id
    *           - The vc reference Id
    * @return - the filtered string
    */
   public static String filterExtensionSpecificContent(final String id) {
      if (id == null) {
         return null;
      } else {
         // remove any extension specific information which separated from the
         // base id with a $$$
         int indexOfDelimeter = id.indexOf(EXTENSION_ID_DELIMETER);
         // An id without the delimiter is returned unchanged. With it, everything from the first
         // "$$$" on is dropped, so "vm-1$$$ext" becomes "vm-1".
         if (indexOfDelimeter == -1) {
            return id;
         } else {
            String filteredId = id.substring(0, indexOfDelimeter);
            _logger.info("Returning filtered id: " + filteredId + "from " + id);
            return filteredId;
         }
      }
   }

   /**
    * Logs in to the VC service specified.
    * 
    * @param svcPrincipal
    *           The ServicePrincipal for the VC as a solution user
    * @param serverInfo
    *           Information about the VC server to login into
    * @param sslConfigurationProvider
    *           SSLConfigurationProvider to get SSL configuration
    * @param vcCompatibilityChecker
    *           Optional VcServiceCompatibilityChecker; when specified, only
    *           VcServices that pass this checker will be returned
    * @param retryOnNotAuthenticatedError
    *           Whether to retry requests that fail with a VC server "not
    *           authenticated" error after logging back in to the VC server.
    * @param sidecarUrlService
    *           The SidecarUrlService used to create the login spec.
    * @param configurationService
    *           The configuration service {@link ConfigurationService}on which
    *           properties are retrieved.
    * @return Logged in VC service, null if the service is not compatible or if
    *         an error occurs during login
    */
   public static VcServiceImpl loginToVc(
         final ServicePrincipal svcPrincipal,
         final ServerInfoEx serverInfo,
         final SSLConfigurationProvider sslConfigurationProvider,
         final VcServiceCompatibilityChecker vcCompatibilityChecker,
         final boolean retryOnNotAuthenticatedError,
         final SidecarUrlService sidecarUrlService,
         final ConfigurationService configurationService) {

      if (_logger.isDebugEnabled()) {
         _logger.debug("Logging in to VC " + serverInfo.serviceUrl);
      }

      try {
         LoginSpec loginSpec =
               createServicePrincipalLoginSpec(svcPrincipal, serverInfo,
                     sslConfigurationProvider, sidecarUrlService);

         // With no callback, a "not authenticated" failure is not retried by re-login.
         VcServiceImpl.NotAuthenticatedCallback retryCallback =
               retryOnNotAuthenticatedError ? new RetryRequestAfterLoginCallback() : null;

         VcServiceImpl vcService =
               LinkedVcGroupImpl.createVcService(loginSpec, retryCallback, null,
                     configurationService, null, null, sidecarUrlService);
         // Compatibility is checked before login, so an incompatible VC is never logged in and
         // null is returned.
         if (!isVcServiceCompatible(vcService, vcCompatibilityChecker)) {
            return null;
         }
         vcService.login();
         return vcService;
      }
      catch (Exception ex) {
         _logger.error("Error creating VcService for " + serverInfo.serviceUrl, ex);
         return null;
      }
   }

   /**
    * Logs in to the VC services specified, including their peers.
    * 
    * @param svcPrincipal
    *           The ServicePrincipal for the VC as a solution user
    * @param vcServerInfos
    *           List of information about the VCs to login into
    * @param sslConfigurationProvider
    *           SSLConfigurationProvider to get SSL configuration
    * @param vcCompatibilityChecker
    *           Optional VcServiceCompatibilityChecker; when specified, only
    *           VcServices that pass this checker will be returned
    * @param retryOnNotAuthenticatedError
    *           Whether to retry requests that fail with a VC server "not
    *           authenticated" error after logging back in to the VC server.
    * @param sidecarUrlService
    *           The SidecarUrlService used to create the login spec.
    * @param configurationService
    *           The configuration service {@link ConfigurationService} on which
    *           properties are retrieved.
    * @return List of logged in VC services
    */
   public static List<VcServiceImpl> loginToVcs(
         final ServicePrincipal svcPrincipal,
         final List<ServerInfoEx> vcServerInfos,
         final SSLConfigurationProvider sslConfigurationProvider,
         final VcServiceCompatibilityChecker vcCompatibilityChecker,
         final boolean retryOnNotAuthenticatedError,
         final SidecarUrlService sidecarUrlService,
         final ConfigurationService configurationService) {

      List<ServerInfoEx> realServerInfos = new ArrayList<>();
      // Each VC is followed by its linked peers. A peer listed under more than one VC is logged
      // into once for each listing. A null peers list throws here before any login.
      for (ServerInfoEx serverInfo : vcServerInfos) {
         realServerInfos.add(serverInfo);
         realServerInfos.addAll(serverInfo.peers);
      }

      List<VcServiceImpl> vcServices = new ArrayList<>();
      for (ServerInfoEx serverInfo : realServerInfos) {
         VcServiceImpl vcService =
               loginToVc(svcPrincipal, serverInfo, sslConfigurationProvider, vcCompatibilityChecker,
                     retryOnNotAuthenticatedError, sidecarUrlService, configurationService);
         // VCs that were incompatible or failed to log in are dropped, so the result can be
         // shorter than the input, or empty.
         if (vcService != null) {
            vcServices.add(vcService);
         }
      }
      return vcServices;
   }

   /**
    * Logs out from the VC service specified.
    * 
    * @param vcService
    *           Identifies the VC server to log out from
    */
   public static void logoutFromVc(final VcServiceImpl vcService) {

      if (_logger.isDebugEnabled()) {
         _logger.debug("Logging out from VC " + vcService.getServiceUrl());
      }

      // Logout failures are logged and swallowed so that logoutFromVcs goes on to the remaining
      // services.
      try {
         vcService.logout();
      }
      catch (Exception e) {
         _logger.error("Could not log out from VC " + vcService.getServiceUrl());
      }
   }

   /**
    * Logs out from the VC services specified.
    * 
    * @param vcServices
    *           List of VCs to logout from
    */
   public static void logoutFromVcs(final List<VcServiceImpl> vcServices) {

      for (VcServiceImpl vcService : vcServices) {
         logoutFromVc(vcService);
      }
   }

   /**
    * Create a LoginSpec for a given service principal.
    */
   private static LoginSpec createServicePrincipalLoginSpec(
         final ServicePrincipal svcPrincipal,
         final ServerInfoEx sInfo,
         final SSLConfigurationProvider sslConfigurationProvider,
         final SidecarUrlService sidecarUrlService) {

      LoginSpec loginSpec =
            VcServiceUtil.createVcLoginSpec(sInfo, sidecarUrlService, sslConfigurationProvider);
      // The token provider is bound to the login spec's SSO domain; tokens for any other domain
      // are refused.
      loginSpec.tokenProvider = new ServicePrincipalTokenManager(loginSpec.ssoDomain, svcPrincipal);
      loginSpec.isSolutionUser = true;
      return loginSpec;
   }

   /**
    * Verifies the compatibility of the VcService using the specified
    * compatibility checker, if provided.
    * 
    * @param vcService
    *           VcService to verify
    * @param vcCompatibilityChecker
    *           VcService compatibility checker; will be used to do the check if
    *           it's not null and the VC will not be returned if it's not
    *           compatible
    * @return Whether the VcService is compatible
    */
   private static boolean isVcServiceCompatible(
         final VcService vcService,
         final VcServiceCompatibilityChecker vcCompatibilityChecker) {
      if (vcCompatibilityChecker == null) {
         return true;
      }

      VcServiceCompatibilityResult compatibilityResult =
            vcCompatibilityChecker.verify(vcService);
      if (!compatibilityResult.isCompatible()) {
         _logger.warn("VcService " + vcService.getServiceUrl()
               + " is incompatible: " + compatibilityResult.getFailure());
         return false;
      }

      return true;
   }

   /**
    * Gets the HTTP proxy server that connections to VC must use. Returns null
    * if no HTTP proxy server is configured.
    * 
    * @param configurationService
    *           The configuration service {@link ConfigurationService} on which
    *           properties are retrieved.
    * @return The proxy server if configured
    */
   @Nullable
   public static HttpHost getHttpProxyServer(
         final ConfigurationService configurationService) {
      Validate.notNull(configurationService);
      try {
         String proxyHost = configurationService.getProperty("proxyHost");
         String proxyPort = configurationService.getProperty("proxyPort");
         if ((proxyHost != null) && (proxyPort != null)) {
            // A port that is not a number throws NumberFormatException, a RuntimeException, which
            // the catch below turns into "no proxy".
            int proxyPortInt = Integer.parseInt(proxyPort);
            // validates host and port range
            new InetSocketAddress(proxyHost, proxyPortInt);
            return new HttpHost(proxyHost, proxyPortInt);
         }
         else {
            _logger.info("Missing or incomplete proxy server configuration.");
            return null;
         }
      }
      catch (RuntimeException ex) {
         _logger.error("Invalid values specified for proxyHost or proxyPort" +
               " configuration settings in webclient.properties. Assuming no proxy" +
               " server is configured.", ex);
         return null;
      }
   }

   /**
    * Gets credentials to give to the HTTP proxy server. Returns null if the
    * proxy user or password is not configured.
    * 
    * @param configurationService
    *           The configuration service {@link ConfigurationService} on which
    *           properties are retrieved.
    * @return The proxy server credentials if needed
    */
   @Nullable
   public static Credentials
         getHttpProxyCredentials(final ConfigurationService configurationService) {
      Validate.notNull(configurationService);
      String proxyUser = configurationService.getProperty("proxyUser");
      String proxyPassword = configurationService.getProperty("proxyPassword");
      // Credentials are returned only when user and password are both set; one without the other
      // counts as no credentials.
      if ((proxyUser != null) && (proxyPassword != null)) {
         return new UsernamePasswordCredentials(proxyUser, proxyPassword);
      }
      return null;
   }

   /**
    * Return the list of VCs, including linked mode VCs, in a list.
    */
   public static List<ServerInfoEx> getVcs(final VcSource vcSource) {
      List<ServerInfoEx> result = new ArrayList<>();
      List<ServerInfoEx> vcs = vcSource.getVcs();
      for (ServerInfoEx vc : vcs) {
         result.add(vc);
         // Same flattening as in loginToVcs: each VC is followed by its peers, and duplicates are
         // kept.
         result.addAll(vc.peers);
      }
      return result;
   }

   /**
    * Callback used when a VC request fails with "not authenticated" error.
    * 
    */
   private static class RetryRequestAfterLoginCallback
         implements VcServiceImpl.NotAuthenticatedCallback {

      /**
       * Logs back in to the same VC and returns whether the request should be
       * retried.
       */
      @Override
      public boolean retry(final VcServiceImpl vcService) {
         if (vcService == null) {
            _logger.warn("VC login retry failed because the VC service was not set.");
            return false;
         }

         try {
            VcServiceConnectionInfo connectionInfo = vcService.login();
            // A retry is requested only when login gave connection info that reports a connected
            // state; a null result counts as failure.
            return (connectionInfo != null) && connectionInfo.getConnectionState();
         }
         catch (Exception e) {
            _logger.error("Failed to re-login to VC.", e);
            return false;
         }
      }
   }

   /**
    * TokenProvider implementation for using ServicePrincipal-managed tokens.
    * 
    */
   private static class ServicePrincipalTokenManager implements TokenProvider {

      final SsoDomain _ssoDomain;
      final ServicePrincipal _svcPrincipal;

      public ServicePrincipalTokenManager(
            final SsoDomain ssoDomain,
            final ServicePrincipal svcPrincipal) {

         _ssoDomain = Validate.notNull(ssoDomain);
         _svcPrincipal = Validate.notNull(svcPrincipal);
      }

      @Override
      public @Nonnull SamlTokenEx getSamlToken(@Nonnull final SsoDomain ssoDomain)
            throws SsoDomainNotFoundException, TokenException {
         // A request for a different domain fails with SsoDomainNotFoundException before any token
         // is fetched.
         validateDomain(ssoDomain);
         return _svcPrincipal.getToken(ssoDomain);
      }

      @Override
      public @Nonnull CompletableFuture<SamlTokenEx> getSamlTokenAsync(
            @Nonnull final SsoDomain ssoDomain)
            throws SsoDomainNotFoundException {
         // The future is already complete: the token is fetched on the calling thread, and a
         // domain error is thrown directly, not through the future.
         return CompletableFuture.completedFuture(getSamlToken(ssoDomain));
      }

      @Override
      public @Nonnull Collection<TokenAcquisitionResult> getAllTokens() {
         // There is exactly one result, for the single bound domain.
         SamlTokenEx tokenEx = _svcPrincipal.getToken(_ssoDomain);
         return Collections.singleton(
               new TokenAcquisitionResult(_ssoDomain, tokenEx, null));
      }

      @Override
      public @Nonnull CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync() {
         return CompletableFuture.completedFuture(getAllTokens());
      }

      private void validateDomain(@Nonnull final SsoDomain ssoDomain) {
         if (!_ssoDomain.equals(ssoDomain)) {
            throw new SsoDomainNotFoundException("Unknown domain: " + ssoDomain);
         }
      }
   }
}
