package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vise.security.authentication.SecondaryAuthenticationHandler;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.usersession.internal.ErrorCode;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.core.Authentication;

/**
 * Secondary authentication handler of the web client: once the primary handler has kept the
 * user's token with the session, logs the session's linked VC group (the start-up VC server and
 * its peers) in with that token and adds it to the session's linked VC group registry; the
 * session's servers (UserSession.SERVER_INFO) are the group's, or the start-up server with the
 * error code of its refusal. At logout the session's groups are logged out. A VC server that
 * refuses the login leaves the session without a group (logged), the sign-in itself stands.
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
      // false: a session is never created here; without a session, token or URL nothing is logged
      // in.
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
      // The thumbprint is checked only when one is configured.
      spec.ignoreSslThumbprint = StringUtils.isEmpty(_vcThumbprint);
      LinkedVcGroupImpl group = new LinkedVcGroupImpl(spec);
      try {
         // A refused login is logged and recorded for the session; the exception does not reach
         // the caller, so the sign-in stands.
         group.login();
      } catch (Exception e) {
         _logger.error("Cannot log the session in to the VC server " + _vcServiceUrl, e);
         ServerInfoEx refused = new ServerInfoEx();
         refused.serviceUrl = _vcServiceUrl;
         // The server's host name serves as its display name.
         refused.name = URI.create(_vcServiceUrl).getHost();
         refused.thumbprint = _vcThumbprint;
         refused.errorCode = errorCode(e);
         SessionUtil.setData(UserSession.SERVER_INFO, new ServerInfo[] { refused }, session);
         return;
      }
      // The group is added only after its login succeeded.
      VimSessionUtil.getLinkedVcGroupRegistry(session).addLinkedVcGroup(group);
      List<ServerInfo> servers = new ArrayList<ServerInfo>();
      for (VcService service : group.getVcServices()) {
         servers.add(VcServiceUtil.toServerInfoEx(service));
      }
      SessionUtil.setData(UserSession.SERVER_INFO, servers.toArray(new ServerInfo[0]), session);
   }

   /** The error code of a VC server's refusal, as the VC service records it (the login's failure wraps the server's fault). */
   private static String errorCode(Exception e) {
      // Order matters: an invalid login wins over a missing permission. indexOfType also matches
      // subclasses, while indexOfThrowable matches only the exact certificate exception class;
      // anything else counts as a connection error.
      if (ExceptionUtils.indexOfType(e, InvalidLogin.class) >= 0) {
         return ErrorCode.INVALID_CREDENTIALS;
      }
      if (ExceptionUtils.indexOfType(e, NoPermission.class) >= 0) {
         return ErrorCode.NO_PERMISSION;
      }
      return ExceptionUtils.indexOfThrowable(e, CertificateValidationException.class) >= 0 ? ErrorCode.SSL
            : ErrorCode.CONNECT_ERROR;
   }

   @Override
   public void logout(HttpSession session) {
      // The servers are cleared even when the session has no registry.
      SessionUtil.removeData(UserSession.SERVER_INFO, session);
      // The registry is taken out of the session first, so later lookups do not find groups that
      // are being logged out.
      LinkedVcGroupRegistry registry = VimSessionUtil.removeLinkedVcGroupRegistry(session);
      if (registry == null) {
         return;
      }
      for (LinkedVcGroup group : registry.getLinkedVcGroups()) {
         // Each group leaves the registry before its logout.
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
