/*
 * Exposes two POST endpoints that make the RefreshManager refresh, one for a linked and one for an
 * unlinked SSO domain. Both delegate to forceRefreshInSsoService, which logs the operation name
 * and the optional domain id. It then waits for the refresh to finish and answers "Ok". The domain
 * id is only logged; it is not passed to the refresh.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vcenter.apigw.api.RefreshManager;

import java.lang.invoke.MethodHandles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for handling requests to perform refresh in SSO Service
 */
@Controller
@RequestMapping("/sso")
public class SsoController {

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());
   private final RefreshManager _refreshManager;


   @Autowired
   public SsoController(@Nonnull RefreshManager refreshManager) {
      // Validate.notNull returns its argument, so a null manager fails construction with a
      // NullPointerException.
      _refreshManager = Validate.notNull(refreshManager);
   }

   /**
    * domainId is optional and may be null; it is used only in the log line.
    */
   @RequestMapping(value = "/onSsoDomainLinked", method = RequestMethod.POST)
   public @ResponseBody String onSsoDomainLinked(@RequestParam(value = "domainId", required = false) String domainId) {
      return forceRefreshInSsoService("onSsoDomainLinked", domainId);
   }

   @RequestMapping(value = "/onSsoDomainUnlinked", method = RequestMethod.POST)
   public @ResponseBody String onSsoDomainUnlinked(@RequestParam(value = "domainId", required = false) String domainId) {
      return forceRefreshInSsoService("onSsoDomainUnlinked", domainId);
   }

   /**
    * Forces APIGW to refresh associated SSO service data
    *
    * @param operation called operation
    * @param ssoDomainId linked/unlinked Sso domain
    * @return refresh status: Ok upon successful completion
    */
   private String forceRefreshInSsoService(@Nonnull final String operation, @Nullable final String ssoDomainId) {
      try {
         _logger.info(operation + ": " + ssoDomainId);
         // join waits for the refresh to finish, so the HTTP response is sent only after it
         // completes or fails.
         _refreshManager.refresh().join();
         return "Ok";
      } catch (Exception e) {
         _logger.error(operation + " failed", e);
         throw e;
      }
   }
}
