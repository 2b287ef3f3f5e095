/*
 * Serves GET endpoints under /usersessionex for internal consumers. The main one issues a clone
 * ticket for the caller's session on the server named by a GUID. It reads the user name from the
 * session store, resolves that server's VcService, and asks the server's SessionManager for the
 * ticket. It then packages the ticket with server info, user name and locale. The other endpoint
 * reports two instance fields as a string map.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.usersession.CloneSessionInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for user session operations exposed for internal consumers only.
 */
@Controller
@RequestMapping(value = "/usersessionex", method = RequestMethod.GET)
public class UserSessionInternalController {
   private static final Log _logger =
         LogFactory.getLog(UserSessionInternalController.class);
   /**
    * None of the handlers below write these fields; getInternalInfo only reads them.
    */
   private boolean internalUser = false;
   private String hostName = null;

   @RequestMapping("/acquireCloneTicket/{serverGuid}")
   public @ResponseBody
   CloneSessionInfo acquireCloneTicket(@PathVariable("serverGuid") String serverGuid) throws Exception {
      String userName = (String)SessionUtil.getData("USER_NAME");
      // An empty or missing user name means the session is not logged in, so a not-authenticated
      // error is raised through MixedUtil before any server call.
      if (StringUtils.isEmpty(userName)) {
         _logger.error("acquireCloneTicket called on an inactive session.");
         MixedUtil.throwNotAuthenticatedError(null);
      }

      VcService service = VimSessionUtil.getService(serverGuid);
      // The session manager reference comes from the server's service instance content, and
      // ManagedObjectUtil turns it into a SessionManager that can be invoked.
      ManagedObjectReference sessionManagerMOR =
            service.getServiceInstanceContent().sessionManager;
      SessionManager sessionManager =
            (SessionManager) ManagedObjectUtil.getManagedObject(sessionManagerMOR);
      String sessionTicket = sessionManager.acquireCloneTicket();

      CloneSessionInfo sessionInfo = new CloneSessionInfo();
      ServerInfo serverInfo = VcServiceUtil.toServerInfoEx(service);
      sessionInfo.setServerInfo(serverInfo);
      sessionInfo.setSessionTicket(sessionTicket);
      sessionInfo.setUserName(userName);
      Locale locale = ResourceUtil.getLocale();
      // The locale is set only when ResourceUtil provides one, so consumers must accept a response
      // without it.
      if (locale != null) {
         sessionInfo.setLocale(locale.toString());
      }
      return sessionInfo;
   }

   @RequestMapping(value = "/internalinfo", method = RequestMethod.GET)
   public @ResponseBody
   Map<String, String> getInternalInfo(){
      Map<String, String> result = new HashMap<String, String>();
      // isInternal is always present, as "true" or "false", while hostName appears only when it is
      // non-null.
      result.put("isInternal", String.valueOf(internalUser));
      if(hostName != null){
         result.put("hostName", hostName);
      }
      return result;
   }
}
