/*
 * Authentication provider that takes part in authentication only for WebSSO tokens, passing its
 * user details service, registry, gateway session manager and scheduler unchanged to
 * DefaultAuthenticationProvider.
 */
package com.vmware.vise.security.websso;

import com.vmware.vcenter.apigw.api.ApiGatewaySessionManager;
import com.vmware.vise.security.spring.DefaultAuthenticationProvider;
import com.vmware.vise.util.service.ServiceRegistry;

import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.security.core.userdetails.UserDetailsService;

public class WebssoAuthenticationProvider extends DefaultAuthenticationProvider  {

  public WebssoAuthenticationProvider(UserDetailsService uds, ServiceRegistry registry, ApiGatewaySessionManager gwSessionMgr, ThreadPoolTaskScheduler tpts) {
      super(uds, registry, gwSessionMgr, tpts);
  }

   @Override
   public boolean supports(Class<?> authentication) {
      // Returns true for WebssoAuthenticationToken and its subclasses, so the manager hands only
      // those token types to this provider.
      return (WebssoAuthenticationToken.class.isAssignableFrom(authentication));
   }

}
