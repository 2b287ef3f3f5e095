/*
 * Exposes CEIP endpoints under /ceip that read and change whether data collection is enabled,
 * check whether the current user is authorized for CEIP, and return the audit payload. Each
 * endpoint hands its work to CeipService or CeipAnalyticsService. Any exception thrown by these
 * endpoints goes to a single handler, which logs it and returns HTTP 500 with a JSON-style map.
 * That map holds a stack trace only when configuration allows it and a user session exists.
 */
package com.vmware.vsphere.client.h5.ceip.controller;

import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vsphere.client.ceip.CeipAnalyticsService;
import com.vmware.vsphere.client.ceip.CeipService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/ceip")
public class CeipController {

   private final CeipService _ceipService;
   private final CeipAnalyticsService _ceipAnalyticsService;
   private final UserSessionService _userSessionService;
   private final ConfigurationService _configurationService;
   
   private static final Log _logger = LogFactory.getLog(CeipController.class);
   /**
    * Configuration key read on every error; Boolean.parseBoolean treats a missing value or
    * anything other than "true" (ignoring case) as false.
    */
   private static final String ERROR_STACK_TRACE_FLAG = "error.stackTrace.show";

   public CeipController(
         CeipService ceipService, 
         CeipAnalyticsService ceipAnalyticsService,
         final UserSessionService userSessionService,
         final ConfigurationService configurationService) {
      this._ceipService = ceipService;
      this._ceipAnalyticsService = ceipAnalyticsService;
      this._userSessionService = userSessionService;
      this._configurationService = configurationService;
   }

   @ResponseBody
   @RequestMapping(value = "/status", method = RequestMethod.GET)
   public boolean getStatus() {
      return _ceipService.isCollectionEnabled();
   }

   @ResponseBody
   @RequestMapping(value = "status/{accept}", method = RequestMethod.PUT)
   public boolean setUserConsent(
         @PathVariable("accept")  final boolean userConsent) {
      _ceipService.setCollectionEnabled(userConsent);
      // Echoes the requested value rather than re-reading it from the service, so the reply
      // reflects what was asked for.
      return userConsent;
   }

   @ResponseBody
   @RequestMapping(value = "/isAuthorized", method = RequestMethod.GET)
   public boolean isUserAuthorized() {
      return _ceipService.isUserCeipAuthorized();
   }

   @ResponseBody
   @RequestMapping(value = "/payload-data", method = RequestMethod.GET)
   public String getCeipPayloadData() {
      return _ceipAnalyticsService.getAuditData();
   }

   @ExceptionHandler(Exception.class)
   @ResponseBody
   public ResponseEntity<Map<String, String>> handleException(Exception ex) {
      _logger.error("Internal server error occurred while accessing CEIP services: ", ex);
      Map<String, String> exceptionData = new HashMap<>();
      exceptionData.put("errorMessage", ex.getMessage());
      String loggedInUserMsg = showStacktraceForLoggedInUsers(ex);
      if (loggedInUserMsg != null) {
         exceptionData.put("stackTrace", loggedInUserMsg);
      }
      return new ResponseEntity<Map<String, String>>(
            exceptionData, HttpStatus.INTERNAL_SERVER_ERROR);
   }
   
   // Stack trace is returned only when the configuration flag is set and a user session exists.
   private String showStacktraceForLoggedInUsers(Exception ex) {
      String flag = _configurationService.getProperty(ERROR_STACK_TRACE_FLAG);
      // The flag is checked first, so the user session is looked up only when stack traces are
      // enabled.
      boolean isLoggedInUser = Boolean.parseBoolean(flag) ?
            _userSessionService.getUserSession() != null : false;
      if (isLoggedInUser) {
         return ExceptionUtils.getStackTrace(ex);
      }
      return null;
   }
}
