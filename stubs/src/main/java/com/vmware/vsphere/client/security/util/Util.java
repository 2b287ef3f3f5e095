// Stand-in for the web client security library's com.vmware.vsphere.client.security.util.Util: the user session of the current request.
package com.vmware.vsphere.client.security.util;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import javax.servlet.http.HttpSession;

/**
 * Security helpers of the web client.
 */
public final class Util {

   private Util() {
   }

   /**
    * The user session of the current request, from the session data the sign-in stored (user
    * name, servers, client id) and the user's sign-in token; null when no user is signed in.
    */
   public static UserSession getUserSession() {
      HttpSession session = SessionUtil.getHttpSession(false);
      String userName = session == null ? null : SessionUtil.getData(UserSession.USER_NAME, session);
      if (userName == null) {
         return null;
      }
      UserSession userSession = new UserSession();
      userSession.userName = userName;
      userSession.locale = ResourceUtil.getLocale().toString();
      userSession.clientId = SessionUtil.getClientId(session);
      ServerInfo[] servers = SessionUtil.getData(UserSession.SERVER_INFO);
      userSession.serversInfo = servers == null ? new ServerInfo[0] : servers;
      SamlToken token = AuthSessionUtil.getSsoToken();
      userSession.samlTokenXml = token == null ? null : token.toXml();
      return userSession;
   }
}
