/*
 * Authentication provider that keeps the default provider's user-details and service-registry
 * handling but declares support only for WebSSO authentication tokens.
 */
package com.vmware.vise.security.websso;

import com.vmware.vise.security.spring.DefaultAuthenticationProvider;
import com.vmware.vise.util.service.ServiceRegistry;

import org.springframework.security.core.userdetails.UserDetailsService;

public class WebssoAuthenticationProvider extends
      DefaultAuthenticationProvider {

   public WebssoAuthenticationProvider(UserDetailsService uds,
         ServiceRegistry serviceRegistry) {
      super(uds, serviceRegistry);
   }

   @Override
   public boolean supports(Class<?> authentication) {
      // Returns true for WebssoAuthenticationToken or any subclass of it, and false for any other
      // token type.
      return WebssoAuthenticationToken.class.isAssignableFrom(authentication);
   }
}
