/*
 * Serves GET endpoints under /usersession that expose the current user's session data, keep the
 * session alive, and report connection errors for the servers in that session. Nearly every
 * endpoint goes through getUserSessionService. That method looks up UserSessionServiceInternal in
 * the ServiceRegistry on first use and caches it in an AtomicReference shared by all requests. The
 * error endpoint turns each server's error code into a message through a fixed code-to-key table.
 * The session count endpoint reads SessionUtil directly and does not touch the cached service.
 */
package com.vmware.vise.mvc.controllers;

import com.google.common.collect.ImmutableMap;
import com.vmware.vise.mvc.util.CommonUtils;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vsphere.client.usersession.UserSessionInfo;
import com.vmware.vsphere.client.usersession.UserSessionSSODomainInfo;
import com.vmware.vsphere.client.usersession.UserSessionServerInfo;
import com.vmware.vsphere.client.usersession.UserSessionServiceInternal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The class-level mapping limits every handler below to GET, with each handler's path appended to
 * /usersession.
 */
@Controller
@RequestMapping(value = "/usersession", method = RequestMethod.GET)
public class UserSessionController {
   /**
    * Holds the resolved service and starts empty. It is written only by compareAndSet against
    * null, so once a non-null service is stored, this class never replaces it and concurrent
    * requests share one instance without locking.
    */
   private final AtomicReference<UserSessionServiceInternal> _userSessionServiceRef =
         new AtomicReference<UserSessionServiceInternal>();
   private final ServiceRegistry _serviceRegistry;

   private static final Log _logger = LogFactory.getLog(UserSessionController.class);
   /**
    * Maps server error codes to message resource keys. A code missing from this table, or a null
    * code, produces no message in getUserSessionErrors.
    */
   private static final Map<String, String> SERVER_ERROR_MESSAGES = ImmutableMap.<String, String>builder()
      .put("connectError", "error.peerVcConnectionError")
      .put("sslError", "error.vcSslError")
      .put("sspiError", "error.vcSspiError")
      .put("invalidCredentials", "error.vcInvalidCredentials")
      .put("authnError", "error.vcAuthnError")
      .put("compatibilityError", "error.incompatibleVcs")
      .build();

   @Autowired
   public UserSessionController(final ServiceRegistry serviceRegistry) {
      _serviceRegistry = serviceRegistry;
   }

   @RequestMapping
   public @ResponseBody
   UserSessionInfo getUserSessionInfo() {
      return getUserSessionInfoInternal();
   }

   @RequestMapping("/ping")
   public @ResponseBody
   void ping() {
      // A null service here means the registry lookup failed, so ping logs a warning instead of
      // failing the request.
      UserSessionServiceInternal userSessionService = getUserSessionService();
      if (userSessionService != null) {
         userSessionService.ping();
      } else {
         _logger.warn("No-op on ping operation, since userSessionService is un-available.");
      }
   }

   @RequestMapping("/sessionPing")
   public @ResponseBody
   void sessionPing() {
      UserSessionServiceInternal userSessionService = getUserSessionService();
      if (userSessionService != null) {
         userSessionService.sessionPing();
      } else {
         _logger.warn("No-op on ping operation, since userSessionService is un-available.");
      }
   }

   @RequestMapping("/serverInfo")
   public @ResponseBody
   UserSessionServerInfo getUserSessionServerInfo() {
      UserSessionServiceInternal userSessionService = getUserSessionService();
      return userSessionService.getUserSessionServerInfo();
   }

   @RequestMapping("/userSessionServerErrors")
   public @ResponseBody
   String[] getUserSessionErrors() {
      UserSessionServiceInternal userSessionService = getUserSessionService();
      UserSessionServerInfo userSessionServerInfos = userSessionService.getUserSessionServerInfo();
      // Null server info means the caller has no live session, so an empty array is returned
      // instead of an error.
      if (userSessionServerInfos == null) {
         _logger.error("Error when getting user sesion info. "
            + "The user session does not exists or the user has been logged out.");
         return new String[0];
      }

      List<String> errorMessages = new ArrayList<String>();
      // Only ServerInfoEx entries carry an error code, and other entries are skipped. For example,
      // an entry with errorCode "sslError" maps to error.vcSslError, which is passed to
      // CommonUtils.text together with that entry's serviceUrl.
      for (ServerInfo serverInfo : userSessionServerInfos.serversInfo) {
         if (serverInfo instanceof ServerInfoEx) {
            ServerInfoEx serverInfoEx = (ServerInfoEx)serverInfo;
            String errorCode = serverInfoEx.errorCode;
            String errStr = SERVER_ERROR_MESSAGES.get(errorCode);
            if (errStr != null) {
               errorMessages.add(CommonUtils.text(errStr, serverInfoEx.serviceUrl));
            }
         }
      }
      return errorMessages.toArray(new String[0]);
   }

   @RequestMapping("/ssoDomainInfo")
   public @ResponseBody
   UserSessionSSODomainInfo getUserSessionSSODomainInfo() {
      UserSessionServiceInternal userSessionService = getUserSessionService();
      return userSessionService.getUserSessionSSODomainInfo();
   }

   /**
    * Gets current number of active sessions
    *
    * @return Current active clients
    */
   @RequestMapping("/totalSessions")
   public @ResponseBody
   int getUserSessionCount() {

      _logger.debug("GET usersession/totalSessions");

      // The count comes from SessionUtil, so this endpoint works without resolving the user
      // session service.
      int count = SessionUtil.getClientCount();

      _logger.trace("Finish execution of GET usersession/totalSessions");

      return count;
   }

   private UserSessionInfo getUserSessionInfoInternal() {
      UserSessionServiceInternal userSessionService = getUserSessionService();
      return userSessionService.getUserSessionInfo();
   }

   private UserSessionServiceInternal getUserSessionService() {
      // Fast path: after a non-null service has been stored, every call returns it without
      // touching the registry.
      UserSessionServiceInternal userSessionService = _userSessionServiceRef.get();
      if(userSessionService == null) {
         UserSessionServiceInternal uss = null;
         //if there has been an error getting the service
         //we shouldn't fail, simply return null.
         try {
             uss =
               (UserSessionServiceInternal)
               _serviceRegistry.getService(UserSessionServiceInternal.class.getName());
         } catch (Exception e) {
            // A lookup failure is logged and returned as null rather than thrown, and nothing is
            // cached, so the next call retries the lookup.
            _logger.error("Error when getting service of UserSessionService interface" + e.getMessage());
            return null;
         }

         //only one thread can do cas successfully
         boolean success = _userSessionServiceRef.compareAndSet(null, uss);
         if (success) {
            Assert.notNull(uss,
               "UserSessionService should not be null from the service registry");
            return uss;
         } else {
            userSessionService = _userSessionServiceRef.get();
         }
      }

      // Reached on the cached path or after losing the race. Validate.notNull throws if the stored
      // value is null at that point.
      Validate.notNull(userSessionService, "UserSessionService should not be null", new Object[0]);
      return userSessionService;
   }

}
