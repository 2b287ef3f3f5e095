package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vapi.bindings.Service;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.URI;

import org.apache.commons.lang.Validate;

/**
 * Implements a factory class for
 * {@link SessionBasedVapiConnectionAuthenticator} implementations.
 * <br/><br/>
 * The connection authenticator will always be created with a
 * single type of session provider. The provider is either web user or
 * solution user based.
 * <br/><br/>
 * The factory requires specifying a vAPI service type with a login and logout
 * operation.
 */
public class SessionVapiConnectionAuthenticatorFactory
      implements VapiConnectionAuthenticationStrategyFactory {

   private final SsoService _ssoService;

   private final boolean _isWebUser;

   private final Class<? extends Service> _sessionManagerType;

   private final String _sessionManagerLoginOperation;

   private final String _sessionManagerLogoutOperation;

   public SessionVapiConnectionAuthenticatorFactory(SsoService ssoService,
         boolean isWebUser,
         Class<? extends Service> sessionManagerType,
         String sessionManagerLoginOperation,
         String sessionManagerLogoutOperation) {
      // Web-user providers need an SsoService to obtain the HOK private key; solution-user
      // providers do not use one.
      Validate.isTrue(!isWebUser || ssoService != null);
      Validate.notNull(sessionManagerType);
      Validate.notNull(sessionManagerLoginOperation);
      Validate.notNull(sessionManagerLogoutOperation);

      _ssoService = ssoService;
      _isWebUser = isWebUser;
      _sessionManagerType = sessionManagerType;
      _sessionManagerLoginOperation = sessionManagerLoginOperation;
      _sessionManagerLogoutOperation = sessionManagerLogoutOperation;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategyFactory
    * #createAuthenticationStrategy(java.net.URI)
    */
   @Override
   public VapiConnectionAuthenticationStrategy createAuthenticationStrategy(URI endpointUrl) {
      // Delegates with the local SSO domain, so both overloads build the same kind of strategy.
      return createAuthenticationStrategy(endpointUrl, SsoDomain.getLocal());
   }

   @Override
   public VapiConnectionAuthenticationStrategy createAuthenticationStrategy(URI endpointUrl,
         SsoDomain domain) {
      Validate.notNull(endpointUrl);
      Validate.notNull(domain);

      // Each call builds a new provider, so strategies made by one factory share no session state.
      VapiSessionProvider provider;

      if (_isWebUser) {
         provider = new WebUserVapiSessionProvider(_ssoService, domain);
      } else {
         provider = new SolutionUserVapiSessionProvider(domain);
      }

      // The authenticator validates the provider and endpoint again; any null from here fails at
      // construction time.
      VapiConnectionAuthenticationStrategy result = new SessionBasedVapiConnectionAuthenticator(
            _sessionManagerType, _sessionManagerLoginOperation,
            _sessionManagerLogoutOperation, provider, endpointUrl);

      return result;
   }
}
