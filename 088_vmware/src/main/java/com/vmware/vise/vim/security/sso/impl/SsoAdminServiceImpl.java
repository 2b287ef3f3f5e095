/*
 * Gives access to the SSO admin services through one VMOMI client held by a client monitor. Each
 * constructor picks an authenticator: a token login, a SolutionUserAuthenticator, or a shared
 * no-op one when there is nothing to log in with. getClientMonitor then builds the client and, in
 * the login cases, links a retry callback to the monitor and logs in once. Every service getter
 * checks out the client, takes its service's managed object reference from the admin service
 * content, builds a stub on it and releases the client in a finally block. logout shuts the
 * monitor down.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.client.ClientAuthenticator;
import com.vmware.vise.util.concurrent.client.ClientMonitor;
import com.vmware.vise.util.concurrent.client.ClientMonitorImpl;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.security.sso.SsoAdminService;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vise.vim.security.sso.SsoSolutionUser;
import com.vmware.vise.vim.security.sso.SsoUtil;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SsoAdminServiceImpl implements SsoAdminService {

   private final static Log _logger = LogFactory.getLog(SsoAdminServiceImpl.class);

   /**
    * One stateless instance shared by all objects of this class. getClientMonitor compares against
    * it by identity to skip the retry callback and the first login, so both getAuthenticator
    * methods must return this exact object for the no-login case.
    */
   private static final ClientAuthenticator<Client> NON_AUTHENTICATING_CLIENT_MONITOR = new NonAuthenticatingAuthenticator();

   /**
    * Holds the single admin client; every getter checks the client out and releases it through
    * this monitor, and the retry callback re-authenticates through it.
    */
   private final ClientMonitor<Client> _clientMonitor;
   /**
    * Read by getClientMonitor when it creates the client, so each constructor has to assign it
    * before that call.
    */
   @Nonnull
   private final HttpConfigurationProvider _httpConfigProvider;

   /**
    * Creates SsoAdminService instance based on the provided token.
    * 
    * @param ssoInfo
    * @param service
    * @param token
    *           - delegated token to authenticate this service against sso
    * @throws Exception
    * @deprecated Use {@link SsoAdminServiceImpl#SsoAdminServiceImpl(SsoServerInfo, SsoService, SamlToken, HttpConfigurationProvider)}
    */
   @Deprecated
   public SsoAdminServiceImpl(SsoServerInfo ssoInfo, SsoService service, SamlToken token)
         throws Exception {
      // Falls back to the process-wide legacy pool from SsoUtil, which is created lazily on first
      // use.
      this(ssoInfo, service, token, SsoUtil.getLegacyHttpConfigPool());
   }

   /**
    * Creates SsoAdminService instance based on the provided token.
    * 
    * Pass a non-null token to authenticate the service with the SAML token
    * from a user; a login is performed on creation and again when a request
    * fails as not authenticated.
    * 
    * Set the token to null to create a service that does not authenticate.
    * 
    * @param ssoInfo
    *           instance of SsoServerInfo
    * @param service
    *           instance of SsoService
    * @param token
    *           delegated token to authenticate this service against sso
    * @param httpConfigProvider
    *           a configuration provider
    * @throws Exception
    */
   public SsoAdminServiceImpl(
      SsoServerInfo ssoInfo, SsoService service, SamlToken token,
      @Nonnull HttpConfigurationProvider httpConfigProvider)
      throws Exception {
      // Fails before any authenticator or client is built.
      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");
      // The HTTP session is captured now, so a later re-login can fall back to the token stored in
      // that session when the current-context lookup returns none.
      final ClientAuthenticator<Client> authenticator
         = getAuthenticator(ssoInfo, service, token, SessionUtil.getHttpSession());
      _httpConfigProvider = httpConfigProvider;
      // Must come after the assignment above, because getClientMonitor reads _httpConfigProvider
      // from this instance; swapping the two lines would hand null to createSsoAdminClient.
      _clientMonitor = getClientMonitor(ssoInfo, authenticator);
   }

   /**
    * Creates SsoAdminService instance based on the provided solution user.
    * 
    * @param ssoInfo
    * @param service
    * @param user
    *           - solution user to authenticate this service against sso
    * @throws Exception
    * @deprecated Use {@link SsoAdminServiceImpl#SsoAdminServiceImpl(SsoServerInfo, SsoService, SsoSolutionUser, HttpConfigurationProvider)}
    */
   @Deprecated
   public SsoAdminServiceImpl(SsoServerInfo ssoInfo, SsoService service, SsoSolutionUser user)
         throws Exception {
      // Same legacy pool fallback as the deprecated token constructor.
      this(ssoInfo, service, user, SsoUtil.getLegacyHttpConfigPool());
   }

   /**
    * Creates SsoAdminService instance based on the provided solution user.
    * 
    * @param ssoInfo
    * @param service
    * @param user
    *           - solution user to authenticate this service against sso
    * @param httpConfigProvider
    *           a configuration provider
    * @throws Exception
    */
   public SsoAdminServiceImpl(
      SsoServerInfo ssoInfo, SsoService service, SsoSolutionUser user,
      @Nonnull HttpConfigurationProvider httpConfigProvider)
      throws Exception {
      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");
      // No token or HTTP session is involved here; whether a login happens depends only on whether
      // the solution user holds a logged-in token.
      final ClientAuthenticator<Client> authenticator = getAuthenticator(ssoInfo, user);
      _httpConfigProvider = httpConfigProvider;
      // Same ordering rule as the token constructor: the provider field must already be set.
      _clientMonitor = getClientMonitor(ssoInfo, authenticator);
   }

   /**
    * In the no-login case the client gets no retry callback and no login. Otherwise the callback
    * must exist before the client, and the monitor needs the client, so the callback's monitor
    * field is filled in afterwards; until then retry returns false. The first authenticate runs
    * here, so a failed login makes the constructor throw.
    */
   private ClientMonitor<Client> getClientMonitor(
      SsoServerInfo ssoInfo,
      ClientAuthenticator<Client> authenticator)
      throws Exception {
      if (authenticator == NON_AUTHENTICATING_CLIENT_MONITOR) {
         final Client client = SsoUtilInternal.createSsoAdminClient(ssoInfo, null, _httpConfigProvider);
         return new ClientMonitorImpl<Client>(client, authenticator);
      } else {
         final RequestRetryCallbackImpl retryCallback = new RequestRetryCallbackImpl();
         final Client client = SsoUtilInternal.createSsoAdminClient(ssoInfo, retryCallback, _httpConfigProvider);
         final ClientMonitor<Client> clientMonitor = new ClientMonitorImpl<Client>(client, authenticator);
         // Closes the callback-to-monitor link; only from here on can a NotAuthenticated failure
         // lead to a re-login.
         retryCallback._clientMonitor = clientMonitor;
         // First login. For TokenClientAuthenticator this uses up its first-attempt flag, so every
         // later authentication looks the token up again.
         clientMonitor.authenticate();
         return clientMonitor;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.vim.security.sso.SsoAdminService#getConfigurationManagementService
    * ()
    */
   @Override
   public ConfigurationManagementService getConfigurationManagementService()
         throws SsoServiceException {
      // Starts as null so the finally block also runs when checkoutClient throws, in which case
      // null is what gets released.
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         // Looks up the admin service content through the checked-out client and takes this
         // service's reference from it.
         ManagedObjectReference configMgmtMoRef = SsoUtilInternal.getSsoAdminServiceContent(
            ssoAdminClient).getConfigurationManagementService();
         // The stub is built on the client that the finally block hands back to the monitor, and
         // the caller goes on using it after that release.
         return VmomiClientHelper.createStub(
            ssoAdminClient, ConfigurationManagementService.class, configMgmtMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         // Any failure, from checkout, lookup or stub creation, is wrapped; the finally block
         // still releases the client.
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }

   }

   /**
    * Same checkout, lookup, stub and release sequence as getConfigurationManagementService, here
    * for the identity source service.
    */
   @Override
   public IdentitySourceManagementService getIdentitySourceManagementService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference idsourceMgmtMoRef = SsoUtilInternal.getSsoAdminServiceContent(
            ssoAdminClient).getIdentitySourceManagementService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            IdentitySourceManagementService.class, idsourceMgmtMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Same pattern, for the password policy service.
    */
   @Override
   public PasswordPolicyService getPasswordPolicyService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference passwordMgmtMoRef = SsoUtilInternal.getSsoAdminServiceContent(
            ssoAdminClient).getPasswordPolicyService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            PasswordPolicyService.class, passwordMgmtMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Same pattern, for the principal discovery service.
    */
   @Override
   public PrincipalDiscoveryService getPrincipalDiscoveryService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference principalDiscoveryServiceMoRef = SsoUtilInternal
               .getSsoAdminServiceContent(ssoAdminClient)
               .getPrincipalDiscoveryService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            PrincipalDiscoveryService.class, principalDiscoveryServiceMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Same pattern, for the principal management service.
    */
   @Override
   public PrincipalManagementService getPrincipalManagementService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference principalMgmtServiceMoRef = SsoUtilInternal
               .getSsoAdminServiceContent(ssoAdminClient)
               .getPrincipalManagementService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            PrincipalManagementService.class, principalMgmtServiceMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Same pattern, for the role management service.
    */
   @Override
   public RoleManagementService getRoleManagementService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference roleMgmtServiceMoRef = SsoUtilInternal
               .getSsoAdminServiceContent(ssoAdminClient)
               .getRoleManagementService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            RoleManagementService.class, roleMgmtServiceMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vise.vim.security.sso.SsoAdminService#logout()
    */
   @Override
   public void logout() throws SsoServiceException {
      // Any exception from shutting the monitor down is wrapped in SsoServiceException.
      try {
         this._clientMonitor.shutdown();
      } catch (Exception e) {
         throw new SsoServiceException(e);
      }
   }

   /**
    * Same pattern, for the lockout policy service.
    */
   @Override
   public LockoutPolicyService getLockoutPolicyService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference lockoutMgmtMoRef = SsoUtilInternal
               .getSsoAdminServiceContent(ssoAdminClient)
               .getLockoutPolicyService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            LockoutPolicyService.class, lockoutMgmtMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Same pattern, for the system management service.
    */
   @Override
   public SystemManagementService getSystemManagementService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference systemMgmtMoRef = SsoUtilInternal
               .getSsoAdminServiceContent(ssoAdminClient)
               .getSystemManagementService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            SystemManagementService.class, systemMgmtMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Same pattern, for the computer management service.
    */
   @Override
   public ComputerManagementService getComputerManagementService()
         throws SsoServiceException {
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         ManagedObjectReference compMgmtMoRef = SsoUtilInternal
               .getSsoAdminServiceContent(ssoAdminClient)
               .getComputerManagementService();
         return VmomiClientHelper.createStub(ssoAdminClient,
            ComputerManagementService.class, compMgmtMoRef,
            SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         throw new SsoServiceException(e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
   }

   /**
    * Unlike the service getters, this one logs failures at warn level and returns null instead of
    * throwing, so callers must check the result. The caller supplies the reference, so no admin
    * service content lookup takes place.
    */
   @Override
   public <T extends ManagedObject> T getManagedObject(
      Class<T> moType,
      ManagedObjectReference moRef) {
      // Stays null when checkout or stub creation fails.
      T moStub = null;
      Client ssoAdminClient = null;
      try {
         ssoAdminClient = _clientMonitor.checkoutClient();
         moStub = VmomiClientHelper.createStub(ssoAdminClient,
            moType, moRef, SsoAdminServiceImpl.class.getClassLoader());
      } catch (Exception e) {
         _logger.warn("Exception while getting ManagedObject", e);
      } finally {
         _clientMonitor.releaseClient(ssoAdminClient);
      }
      return moStub;
   }

   /**
    * A null token yields the shared no-op authenticator, so the service is created without any
    * login; otherwise the server info, the service that supplies the private key, the token and
    * the captured session go to a TokenClientAuthenticator.
    */
   private static ClientAuthenticator<Client> getAuthenticator(SsoServerInfo ssoInfo,
         SsoService service,
         SamlToken token, HttpSession httpSession) {
      if (token == null) {
         return NON_AUTHENTICATING_CLIENT_MONITOR;
      }
      return new TokenClientAuthenticator(ssoInfo, service, token, httpSession);
   }

   /**
    * Only whether the solution user has a logged-in token decides the case; the user itself must
    * not be null, since getLoggedInToken is called on it.
    */
   private static ClientAuthenticator<Client> getAuthenticator(
      SsoServerInfo ssoInfo, SsoSolutionUser user) {
      if (user.getLoggedInToken() == null) {
         return NON_AUTHENTICATING_CLIENT_MONITOR;
      } else {
         return new SolutionUserAuthenticator(ssoInfo, user);
      }
   }

   /**
    * Builds a SessionManager stub from the admin service content, attaches a request context whose
    * sign info pairs the given private key with the token, and calls login through that stub. Only
    * the stub built here carries that context.
    */
   private static void processLogin(Client client,
      SsoServerInfo ssoInfo,
      SamlToken token,
      PrivateKey privateKey)
         throws URISyntaxException, NoSuchAlgorithmException, NoSuchProviderException,
         InvalidKeySpecException, ServiceFault {
      final ManagedObjectReference ssoSessionManagerRef = SsoUtilInternal.getSsoAdminServiceContent(client)
            .getSessionManager();
      final SessionManager session = (SessionManager) VmomiClientHelper
            .createStub(
               client, SessionManager.class, ssoSessionManagerRef, SsoAdminServiceImpl.class
                  .getClassLoader());

      // a PoP requirement for the SSO server. The client should use the
      // private key corresponding to the delegate token to sign the request.
      final RequestContextImpl context = new RequestContextImpl();
      final SignInfoImpl signInfo = new SignInfoImpl(privateKey, token);
      context.setSignInfo(signInfo);
      ((Stub)session)._setRequestContext(context);

      // login with the delegate token (HoK only)
      // see RequestContextImpl
      session.login();
   }

   /**
    * Used when there is nothing to log in with: authenticate does nothing, and logout only shuts
    * the client down without a server-side session logout, because no session was opened.
    */
   private static class NonAuthenticatingAuthenticator implements ClientAuthenticator<Client> {
      @Override
      public void authenticate(Client client) throws Exception {
      }

      @Override
      public void logout(Client client) throws Exception {
         ValidationUtil.paramsNotNull(client);
         client.shutdown();
      }
   }

   /**
    * Asks the client to retry a call only when it failed with NotAuthenticated, the attempt number
    * is below MAX_RETRIES and a re-login succeeds. Example: attemptNumber 2 passes 2 < 3 and may
    * retry after re-authenticating; attemptNumber 3 fails the check and retry returns false.
    */
   private static class RequestRetryCallbackImpl implements RequestRetryCallback {

      private static final int MAX_RETRIES = 3;
      /**
       * Set by getClientMonitor after the client exists; volatile so that a retry running on
       * another thread sees it. Null means the callback is not linked yet.
       */
      private volatile ClientMonitor<Client> _clientMonitor;

      @Override
      public boolean retry(Exception e, InvocationContext ctx, int attemptNumber) {
         if (e instanceof NotAuthenticated && attemptNumber < MAX_RETRIES) {
            // Read once into a local so the null check and the authenticate call use the same
            // value.
            final ClientMonitor<Client> clientMonitor = _clientMonitor;
            if (clientMonitor == null) {
               return false;
            }
            try {
               clientMonitor.authenticate();
               return true;
            } catch (final Exception ex) {
               // A failed re-login is only logged; falling through returns false, so no retry is
               // requested.
               _logger.error("Exception while re-authenticating", ex);
            }
         }
         return false;
      }
   }

   /**
    * Logs in with a SAML token. The first authenticate uses the token given at construction; every
    * later one, such as a re-login after NotAuthenticated, looks the token up again so that a
    * newer token in the session is used.
    */
   private static class TokenClientAuthenticator implements ClientAuthenticator<Client> {

      private final SsoServerInfo _ssoInfo;
      private final SsoService _ssoService;
      private final SamlToken _token;
      private final HttpSession _session;
      /**
       * True until the first authenticate. getAndSet flips it atomically, so only one call ever
       * uses the constructor token, even when two authentications run at once.
       */
      private final AtomicBoolean _isFirstAttempt;

      TokenClientAuthenticator(SsoServerInfo ssoInfo, SsoService ssoService, SamlToken token,
         HttpSession session) {
         _isFirstAttempt = new AtomicBoolean(true);
         _ssoInfo = ssoInfo;
         _ssoService = ssoService;
         _token = token;
         _session = session;
      }

      @Override
      public void authenticate(Client client) throws Exception {
         final boolean wasFirstAttempt = _isFirstAttempt.getAndSet(false);
         SamlToken token = _token;
         if (!wasFirstAttempt) {
            // Query the session again to get the token
            token = AuthSessionUtil.getSsoToken();
            // Falls back to the session captured at construction for calls where the
            // current-context lookup finds no token.
            if (token == null) {
               token = AuthSessionUtil.getSsoToken(_session);
            }
            // Neither lookup found a token, so the login cannot go ahead.
            if (token == null) {
               throw new IllegalStateException("No token for the retry.");
            }
         }
         // The private key is fetched from the SSO service on every login and paired with
         // whichever token was chosen above.
         SsoAdminServiceImpl.processLogin(client, _ssoInfo, token, _ssoService.getHokPrivateKey());
      }

      @Override
      public void logout(Client client) throws Exception {
         // Closes the server-side session, then shuts the client down.
         SsoAdminServiceImpl.processLogout(client);
      }
   }

   /**
    * The finally block shuts the client down even when the lookup or the server logout throws;
    * that exception still reaches the caller.
    */
   private static void processLogout(Client client) throws Exception {
      ValidationUtil.paramsNotNull(client);
      try {
         final ManagedObjectReference ssoSessionManagerRef = SsoUtilInternal.getSsoAdminServiceContent(client)
            .getSessionManager();
         final SessionManager session = (SessionManager) VmomiClientHelper.createStub(client,
            SessionManager.class, ssoSessionManagerRef,
            SsoAdminServiceImpl.class.getClassLoader());

         // Use the session manager to close the session
         session.logout();
      } finally {
         client.shutdown();
      }
   }
}
