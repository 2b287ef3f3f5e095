package com.vmware.vcenter.stats.security;

import com.vmware.vapi.config.ApiDecoratorFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.security.AuthenticationConfig;
import com.vmware.vapi.security.AuthenticationFilter;
import com.vmware.vapi.security.AuthenticationHandler;

import java.util.List;

/**
 * Implementation of the ApiDecoratorFactory interface for creating
 * AuthenticationFilter as a decorator
 *
 */
public class ApiDecoratorFactoryImpl implements ApiDecoratorFactory {
   /**
    * Authentication config
    */
   private AuthenticationConfig authnConfig;

   /**
    * Authentication handlers
    */
   private List<AuthenticationHandler> authnHandlers;

   /**
    * Sets the authentication config
    *
    * @param authnConfig
    *           Authentication config
    */
   public void setAuthnConfig(AuthenticationConfig authnConfig) {
      // Stored as given; the filter created later reads whatever config is set at that time.
      this.authnConfig = authnConfig;
   }

   /**
    * Sets the authentication handlers
    *
    * @param authnHandlers
    *           Authentication handlers
    */
   public void setAuthnHandlers(List<AuthenticationHandler> authnHandlers) {
      // The list is kept by reference, so later changes to it reach filters created afterwards.
      this.authnHandlers = authnHandlers;
   }

   /**
    * Each call wraps the given provider in a new authentication filter that shares the same config
    * and handler list, so setters must run before this.
    */
   @Override
   public ApiProvider createDecorators(ApiProvider apiProvider) {
      return new AuthenticationFilter(apiProvider, authnConfig, authnHandlers);
   }
}
