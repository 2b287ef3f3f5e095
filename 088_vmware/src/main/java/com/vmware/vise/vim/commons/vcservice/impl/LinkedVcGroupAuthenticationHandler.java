package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.security.authentication.SecondaryAuthenticationHandler;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.core.Authentication;

/**
 * Secondary authentication handler of the web client: once the primary handler has kept the
 * user's token with the session, logs the session's linked VC group (the start-up VC server and
 * its peers) in with that token and adds it to the session's linked VC group registry; at logout
 * the session's groups are logged out. A VC server that refuses the login leaves the session
 * without a group (logged), the sign-in itself stands.
 */
public class LinkedVcGroupAuthenticationHandler implements SecondaryAuthenticationHandler {

   private static final Log _logger = LogFactory.getLog(LinkedVcGroupAuthenticationHandler.class);

   private final String _vcServiceUrl;
   private final String _vcThumbprint;

   /**
    * @param vcServiceUrl the start-up VC server's SDK URL (nothing is logged in when empty)
    * @param vcThumbprint the thumbprint of its certificate (not checked when empty)
    */
   public LinkedVcGroupAuthenticationHandler(String vcServiceUrl, String vcThumbprint) {
      _vcServiceUrl = vcServiceUrl;
      _vcThumbprint = vcThumbprint;
   }

   @Override
   public void authenticate(Authentication authentication) throws Exception {
      HttpSession session = VimSessionUtil.getHttpSession(false);
      SamlToken token = session == null ? null : AuthSessionUtil.getSsoToken(session);
      if (token == null || StringUtils.isEmpty(_vcServiceUrl)) {
         return;
      }
      LoginSpec spec = new LoginSpec();
      spec.serviceUrl = _vcServiceUrl;
      spec.token = token;
      spec.privateKey = AuthSessionUtil.getSsoTokenPrivateKey(session);
      spec.thumbprint = _vcThumbprint;
      spec.ignoreSslThumbprint = StringUtils.isEmpty(_vcThumbprint);
      LinkedVcGroupImpl group = new LinkedVcGroupImpl(spec);
      try {
         group.login();
      } catch (Exception e) {
         _logger.error("Cannot log the session in to the VC server " + _vcServiceUrl, e);
         return;
      }
      VimSessionUtil.getLinkedVcGroupRegistry(session).addLinkedVcGroup(group);
   }

   @Override
   public void logout(HttpSession session) {
      LinkedVcGroupRegistry registry = VimSessionUtil.removeLinkedVcGroupRegistry(session);
      if (registry == null) {
         return;
      }
      for (LinkedVcGroup group : registry.getLinkedVcGroups()) {
         registry.removeLinkedVcGroup(group);
         group.logout();
      }
   }

   @Override
   public void successfulAuthentication(HttpServletRequest request, HttpServletResponse response,
         Authentication authentication) {
      // the groups were logged in by authenticate
   }
}
