/*
 * Hands out typed stubs for the services of an SSO admin endpoint, all built on one vmomi Client
 * owned by a ClientMonitor. Each constructor picks an authenticator: a SAML token (with later
 * logins pulling a fresh token from the session), a service principal, or no login at all when the
 * token is null. getClientMonitor builds the client and, for authenticating paths, logs in
 * straight away and wires a retry callback that logs in again on NotAuthenticated faults. Each
 * service getter checks out the client, reads the ServiceContent, builds a stub for one reference
 * and releases the client in finally. logout shuts the monitor down.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpoint;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vise.util.concurrent.client.ClientAuthenticator;
import com.vmware.vise.util.concurrent.client.ClientMonitor;
import com.vmware.vise.util.concurrent.client.ClientMonitorImpl;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.security.sso.SsoAdminService;

import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The implementation for {@link SsoAdminService}
 */
public class SsoAdminServiceImpl implements SsoAdminService {

   private static final Log _logger = LogFactory.getLog(SsoAdminServiceImpl.class);

   /**
    * Single shared instance whose identity getClientMonitor compares by reference to choose the
    * path that creates a client without logging in.
    */
   private static final ClientAuthenticator<Client> NON_AUTHENTICATING_CLIENT_MONITOR =
         new NonAuthenticatingAuthenticator();

   /**
    * Holds the one client and its authenticator for the life of this object; every getter checks
    * out and releases through it, and logout shuts it down.
    */
   private final ClientMonitor<Client> _clientMonitor;

   @Nonnull
   private final HttpConfigurationProvider _httpConfigProvider;

   /**
    * Create a SSO admin service using a SAML token
    */
   public SsoAdminServiceImpl(SsoServiceEndpoint ssoAdminSvcEndpoint,
           SamlTokenEx tokenEx, @Nonnull HttpConfigurationProvider httpConfigProvider,
           boolean useSiteAffinity) throws Exception {
      // Checked first so a null provider fails with this message before any session lookup or
      // client creation.
      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");

      // Use the clientId of the current session as the preferred clientId for the username.
      final HttpSession session = SessionUtil.getHttpSession();
      // This constructor needs a servlet session even when tokenEx is null, because the session
      // and clientId checks run before getAuthenticator decides whether to log in.
      if (session == null) {
         throw new IllegalArgumentException("There's no HTTP session");
      }
      // Stored in TokenClientAuthenticator as the second key for finding a token in the session
      // when a later login is needed.
      final String clientId = SessionUtil.getClientId(session);
      if (clientId == null) {
         throw new IllegalArgumentException("The session is not associated with a clientId: "
            + SessionUtil.getSessionInfo(session));
      }

      // A null tokenEx yields the shared non-authenticating instance, so the client is created
      // without a login.
      ClientAuthenticator<Client> clientAuthenticator = getAuthenticator(
            ssoAdminSvcEndpoint.getSsoDomain(), tokenEx, clientId);
      // Must be assigned before getClientMonitor runs, because that method passes
      // _httpConfigProvider to createSsoAdminClient.
      _httpConfigProvider = httpConfigProvider;
      _clientMonitor = getClientMonitor(ssoAdminSvcEndpoint, clientAuthenticator, useSiteAffinity);
   }

   /**
    * Create a SSO admin service using a service principal
    */
   public SsoAdminServiceImpl(SsoServiceEndpoint ssoAdminSvcEndpoint,
           ServicePrincipal servicePrincipal, @Nonnull HttpConfigurationProvider httpConfigProvider,
           boolean useSiteAffinity) throws Exception {
      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");

      // A service principal always gets its own authenticator, so this constructor always takes
      // the logging-in path in getClientMonitor.
      ClientAuthenticator<Client> clientAuthenticator = getAuthenticator(
            ssoAdminSvcEndpoint.getSsoDomain(), servicePrincipal);
      _httpConfigProvider = httpConfigProvider;
      _clientMonitor = getClientMonitor(ssoAdminSvcEndpoint, clientAuthenticator, useSiteAffinity);
   }

   /*
    * Construct client monitor with specified authenticator
    */
   private ClientMonitor<Client> getClientMonitor(SsoServiceEndpoint ssoAdminSvcEndpoint,
         ClientAuthenticator<Client> clientAuthenticator, boolean useSiteAffinity) throws Exception {
      // Reference comparison: only the token constructor with a null token reaches this branch.
      if (NON_AUTHENTICATING_CLIENT_MONITOR == clientAuthenticator) {
         // Create a client without authenticating
         RequestRetryCallbackImpl requestRetryCB = null;
         // No retry callback is passed, and site affinity is false here whatever useSiteAffinity
         // says; no login is made.
         Client client = SsoUtilInternal.createSsoAdminClient(
               ssoAdminSvcEndpoint, requestRetryCB, _httpConfigProvider, false);
         return new ClientMonitorImpl<>(
               client, clientAuthenticator);
      } else {
         // Authenticate the client
         RequestRetryCallbackImpl requestRetryCB = new RequestRetryCallbackImpl();
         // The callback must exist when the client is created, but it needs the monitor, which
         // needs the client; so the callback is built empty here and its _clientMonitor is filled
         // in right after the monitor exists.
         Client client = SsoUtilInternal.createSsoAdminClient(ssoAdminSvcEndpoint,
               requestRetryCB, _httpConfigProvider, useSiteAffinity);
         ClientMonitor<Client> clientMonitor = new ClientMonitorImpl<>(
               client, clientAuthenticator);
         // Set the client monitor for the retry request callback
         requestRetryCB._clientMonitor = clientMonitor;
         // Do the authentication
         clientMonitor.authenticate();
         // The monitor is returned only after authenticate has run, so a failed login propagates
         // out of the constructor rather than surfacing on the first getter call.
         return clientMonitor;
      }
   }

   /*
    * login with the specified token
    */
   private static void processLogin(Client client, SamlTokenEx tokenEx)
         throws URISyntaxException, NoSuchAlgorithmException,
                NoSuchProviderException, InvalidKeySpecException, ServiceFault {
      // Logs in through the SessionManager named in the ServiceContent, using a stub created on
      // the same client the other services use.
      ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
      ManagedObjectReference mor = content.getSessionManager();
      SessionManager sessionManager = VmomiClientHelper.createStub(
            client, SessionManager.class, mor, SsoAdminServiceImpl.class.getClassLoader());

      RequestContextImpl rc = new RequestContextImpl();
      // The request context signs the call with the token; an empty private key Optional is passed
      // on as null.
      rc.setSignInfo(new SignInfoImpl(tokenEx.getPrivateKey().orElse(null), tokenEx.getToken()));
      ((Stub) sessionManager)._setRequestContext(rc);

      // Runs through the stub that carries the signing context, so the login request itself is the
      // one signed with the token.
      sessionManager.login();
   }

   /*
    * @see SsoAdminService#getConfigurationManagementService()
    */
   @Override
   public ConfigurationManagementService getConfigurationManagementService()
         throws SsoServiceException {
      // Starts as null so finally can call releaseClient even when checkoutClient throws; the
      // other getters below follow the same checkout, lookup and release steps.
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         // The ServiceContent is fetched again on every call, and the service's reference is read
         // from it.
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getConfigurationManagementService();
         // The stub is bound to the client, so it stays usable after the client is released in
         // finally; it is not a copy tied to this call.
         return VmomiClientHelper.createStub(client, ConfigurationManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         // Any failure, including one in checkout or in the ServiceContent lookup, reaches the
         // caller as SsoServiceException with the cause kept.
         throw new SsoServiceException(e);
      } finally {
         // Runs on every exit path, both when the stub is returned and when an exception is
         // thrown.
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getIdentitySourceManagementService()
    */
   @Override
   public IdentitySourceManagementService getIdentitySourceManagementService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         // Same steps as getConfigurationManagementService; only the reference read from
         // ServiceContent and the stub interface change.
         ManagedObjectReference mor = content.getIdentitySourceManagementService();
         return VmomiClientHelper.createStub(client, IdentitySourceManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getPasswordPolicyService()
    */
   @Override
   public PasswordPolicyService getPasswordPolicyService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getPasswordPolicyService();
         return VmomiClientHelper.createStub(client, PasswordPolicyService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getPrincipalDiscoveryService()
    */
   @Override
   public PrincipalDiscoveryService getPrincipalDiscoveryService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getPrincipalDiscoveryService();
         return VmomiClientHelper.createStub(client, PrincipalDiscoveryService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getPrincipalManagementService()
    */
   @Override
   public PrincipalManagementService getPrincipalManagementService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getPrincipalManagementService();
         return VmomiClientHelper.createStub(client, PrincipalManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getRoleManagementService()
    */
   @Override
   public RoleManagementService getRoleManagementService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getRoleManagementService();
         return VmomiClientHelper.createStub(client, RoleManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#logout()
    */
   @Override
   public void logout() throws SsoServiceException {
      try {
         // Shuts down the monitor and with it the client; any failure is rethrown as
         // SsoServiceException.
         _clientMonitor.shutdown();
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      }
   }

   /*
    * @see SsoAdminService#getLockoutPolicyService()
    */
   @Override
   public LockoutPolicyService getLockoutPolicyService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getLockoutPolicyService();
         return VmomiClientHelper.createStub(client, LockoutPolicyService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getSystemManagementService()
    */
   @Override
   public SystemManagementService getSystemManagementService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getSystemManagementService();
         return VmomiClientHelper.createStub(client, SystemManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getComputerManagementService()
    */
   @Override
   public ComputerManagementService getComputerManagementService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getComputerManagementService();
         return VmomiClientHelper.createStub(client, ComputerManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * @see SsoAdminService#getDomainManagementService()
    */
   @Override
   public DomainManagementService getDomainManagementService()
         throws SsoServiceException {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getDomainManagementService();
         return VmomiClientHelper.createStub(client, DomainManagementService.class, mor,
                     SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(client);
      }
   }

   /**
    * Unlike the service getters, this one skips the ServiceContent and builds a stub straight from
    * the caller's reference and class.
    */
   @Override
   public <T extends ManagedObject> T getManagedObject(Class<T> cls, ManagedObjectReference moRef) {
      Client client = null;
      try {
         client = _clientMonitor.checkoutClient();
         @SuppressWarnings("unchecked")
         T result = VmomiClientHelper.createStub(
            client, cls, moRef, SsoAdminServiceImpl.class.getClassLoader());
         return result;
      } catch (Exception e) {
         // Failures are logged and turned into a null result rather than thrown, so callers must
         // check for null.
         _logger.warn("Exception while getting ManagedObject", e);
         return null;
      } finally {
         // The client is released even on the null-returning path.
         _clientMonitor.releaseClient(client);
      }
   }

   /*
    * Construct the client authenticator using the specified security context
    */
   private static ClientAuthenticator<Client> getAuthenticator(SsoDomain ssoDomain, SamlTokenEx tokenEx, String clientId) {
      // A null token selects the shared instance whose authenticate does nothing, which
      // getClientMonitor then recognises by reference.
      if (tokenEx == null) {
         return NON_AUTHENTICATING_CLIENT_MONITOR;
      }
      return new TokenClientAuthenticator(ssoDomain, tokenEx, clientId);
   }

   /*
    * Construct authenticator with the service principal to authenticate for
    * specific SSO domain
    */
   private static ClientAuthenticator<Client> getAuthenticator(SsoDomain ssoDomain,
         ServicePrincipal servicePrincipal) {
      return new ServicePrincipalAuthenticator(ssoDomain, servicePrincipal);
   }

   /*
    * Log out
    */
   private static void processLogout(Client client) throws Exception {
      // A null client fails here, before any remote call.
      Validate.notNull(client);
      try {
         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference mor = content.getSessionManager();
         SessionManager sessionManager = VmomiClientHelper.createStub(
               client, SessionManager.class, mor, SsoAdminServiceImpl.class.getClassLoader());
         // Ends the SSO session through the SessionManager stub on the same client.
         sessionManager.logout();
      } finally {
         // The client is shut down even if the logout call throws; that exception still propagates
         // once shutdown returns.
         client.shutdown();
      }
   }

   /*******************************************************************************************
    * Implements ClientAuthenticator to authenticate using a SAML token
    */
   private static class TokenClientAuthenticator implements ClientAuthenticator<Client> {
      private final SsoDomain _ssoDomain;
      private final SamlTokenEx _tokenEx;
      private final String _clientId;
      /**
       * getAndSet(false) lets exactly one authenticate call see true, even under concurrent calls,
       * so the constructor's token is used only once.
       */
      private final AtomicBoolean _isFirstAttempt = new AtomicBoolean(true);

      TokenClientAuthenticator(SsoDomain ssoDomain, SamlTokenEx tokenEx, String clientId) {
         _ssoDomain = ssoDomain;
         _tokenEx = tokenEx;
         _clientId = clientId;
      }

      @Override
      public void authenticate(Client client) throws Exception {
         boolean isFirstAttempt = _isFirstAttempt.getAndSet(false);
         SamlTokenEx tokenEx = _tokenEx;
         if (!isFirstAttempt) {
            // On any later call, for example a retry after NotAuthenticated, the token is looked
            // up again: first by domain alone, then by domain and clientId. If both lookups return
            // null, IllegalStateException is thrown and no login is tried.
            tokenEx = AuthSessionUtil.getSsoTokenEx(_ssoDomain);
            if (tokenEx == null) {
               tokenEx = AuthSessionUtil.getSsoTokenEx(_ssoDomain, _clientId);
            }
            if (tokenEx == null) {
               throw new IllegalStateException("No token for the retry.");
            }
         }
         // Either the constructor's token (first call) or the freshly found one is used to sign
         // the login.
         processLogin(client, tokenEx);
      }

      @Override
      public void logout(Client client) throws Exception {
         processLogout(client);
      }
   }

   /*******************************************************************************************
    * Implements ClientAuthenticator to authenticate using a service principal
    */
   private static class ServicePrincipalAuthenticator implements ClientAuthenticator<Client> {
      private final SsoDomain _ssoDomain;
      private final ServicePrincipal _servicePrincipal;

      ServicePrincipalAuthenticator(SsoDomain ssoDomain, ServicePrincipal servicePrincipal) {
         _ssoDomain = ssoDomain;
         _servicePrincipal = servicePrincipal;
      }

      @Override
      public void authenticate(Client client) throws Exception {
         // A token is requested from the principal for the domain on every authenticate, so each
         // login, first or retry, uses the token the principal gives at that moment.
         SamlTokenEx tokenEx = _servicePrincipal.getToken(_ssoDomain);
         processLogin(client, tokenEx);
      }

      @Override
      public void logout(Client client) throws Exception {
         // Same logout as the token authenticator: session logout, then client shutdown.
         processLogout(client);
      }
   }

   /*******************************************************************************************
    * Simple non-authenticating client authenticator.
    */
   private static class NonAuthenticatingAuthenticator implements ClientAuthenticator<Client> {
      @Override
      public void authenticate(Client client) {
         // nothing to do
      }

      @Override
      public void logout(Client client) {
         // Shuts the client down without calling SessionManager.logout, since this authenticator
         // never logs in.
         Validate.notNull(client);
         client.shutdown();
      }
   }

   /*******************************************************************************************
    * Client retry callback to re-authenticate with the client if needed
    */
   private static class RequestRetryCallbackImpl implements RequestRetryCallback {
      /**
       * Re-login is attempted only while the count passed to retry is below this value.
       */
      private static final int MAX_RETRIES = 3;

      /**
       * Volatile because it is set after the client that calls retry already exists; until then it
       * is null and retry declines.
       */
      private volatile ClientMonitor<Client> _clientMonitor;

      @Override
      public boolean retry(Exception fault, InvocationContext context, int count) {
         // Only NotAuthenticated faults below the retry limit lead to a new login; any other fault
         // returns false straight away.
         if (fault instanceof NotAuthenticated && count < MAX_RETRIES) {
            ClientMonitor<Client> clientMonitor = this._clientMonitor;
            if (clientMonitor == null) {
               return false;
            }
            try {
               // A successful login returns true so the failed call is retried; if the login
               // throws, the error is logged and the method falls through to false.
               clientMonitor.authenticate();
               // The call will be retried
               return true;
            } catch (Exception e) {
               _logger.error("Exception while re-authenticating", e);
            }
         }
         return false;
      }
   }
}
