package com.vmware.vsphere.client.usersession.impl;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vsphere.client.usersession.UserSessionInfo;
import com.vmware.vsphere.client.usersession.UserSessionSSODomainInfo;
import com.vmware.vsphere.client.usersession.UserSessionServerInfo;
import com.vmware.vsphere.client.usersession.UserSessionServiceInternal;

import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * The user session of the current request, read from the session data that the sign-in stored:
 * the user name, the user's sign-in token and the servers the session is connected to. Also the
 * framework's user session service, with the same session data.
 */
public class UserSessionServiceImpl implements UserSessionServiceInternal, UserSessionService {

   @Override
   public UserSession getUserSession() {
      // No signed-in user gives no UserSession.
      UserSessionInfo info = getUserSessionInfo();
      if (info == null) {
         return null;
      }
      UserSession userSession = new UserSession();
      userSession.userName = info.userName;
      userSession.locale = info.locale;
      userSession.clientId = info.clientId;
      // Never null: an empty array when the session stores no servers.
      userSession.serversInfo = getUserSessionServerInfo().serversInfo;
      SamlToken token = AuthSessionUtil.getSsoToken();
      // Without a sign-in token, the session carries no SAML XML.
      userSession.samlTokenXml = token == null ? null : token.toXml();
      return userSession;
   }

   @Override
   public UserSessionInfo getUserSessionInfo() {
      HttpSession session = SessionUtil.getHttpSession(false);
      // A missing session and one without a stored user name both mean no signed-in user.
      String userName = session == null ? null : SessionUtil.getData(UserSession.USER_NAME, session);
      if (userName == null) {
         return null;
      }
      UserSessionInfo info = new UserSessionInfo();
      info.userName = userName;
      // The locale is not read from the session data.
      info.locale = ResourceUtil.getLocale().toString();
      info.clientId = SessionUtil.getClientId(session);
      info.hashedClientId = SessionUtil.getHashedClientId(session);
      return info;
   }

   @Override
   public UserSessionServerInfo getUserSessionServerInfo() {
      UserSessionServerInfo info = new UserSessionServerInfo();
      ServerInfo[] servers = SessionUtil.getData(UserSession.SERVER_INFO);
      // Null becomes an empty array, so callers need no null check.
      info.serversInfo = servers == null ? new ServerInfo[0] : servers;
      return info;
   }

   @Override
   public UserSessionSSODomainInfo getUserSessionSSODomainInfo() {
      UserSessionSSODomainInfo info = new UserSessionSSODomainInfo();
      SamlToken token = AuthSessionUtil.getSsoToken();
      // Without a token the group list is empty; the system domains are still filled in.
      List<PrincipalId> groups = token == null ? List.of() : token.getGroupList();
      info.groups = new String[groups.size()];
      for (int i = 0; i < info.groups.length; i++) {
         // For example, domain corp and group Admins give corp\Admins.
         info.groups[i] = groups.get(i).getDomain() + "\\" + groups.get(i).getName();
      }
      // Only the local domain is listed.
      info.systemDomains = new String[] { SsoDomainHelper.getLocal().getName() };
      return info;
   }

   @Override
   public void ping() {
      // A ping and a session ping do the same.
      sessionPing();
   }

   @Override
   public void sessionPing() {
      // reading the session marks it as accessed, which restarts its expiry time
      SessionUtil.getHttpSession(false);
   }
}
