/*
 * Holds two AuthorizationService instances given at construction and returns them unchanged:
 * getService returns the regular service and getSolutionService the solution user's service. It
 * neither creates, checks nor replaces either one.
 */
package com.vmware.vise.vim.security.accesscontrol.impl;

import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationServiceProvider;

public class AuthorizationServiceProviderImpl implements AuthorizationServiceProvider {

   private AuthorizationService _authorizationService;
   private AuthorizationService _solutionUserAuthorizationService;

   public AuthorizationServiceProviderImpl(
      AuthorizationService authorizationService,
      AuthorizationService solutionUserAuthorizationService) {

      _authorizationService = authorizationService;
      _solutionUserAuthorizationService = solutionUserAuthorizationService;
   }

   public AuthorizationService getService() {
      return _authorizationService;
   }

   public AuthorizationService getSolutionService() {
      return _solutionUserAuthorizationService;
   }

}
