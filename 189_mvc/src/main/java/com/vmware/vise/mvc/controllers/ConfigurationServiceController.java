/*
 * Serves /configuration. A GET returns the configuration service's payload, with the values of
 * keys that match a fixed list of regex patterns replaced by a placeholder. A POST sets the
 * session timeout, but only when a query on the GLOBAL_OBJECT reference shows the global settings
 * privilege granted, and only for values from 1 to 1440. Rejected requests get a JSON map with a
 * message and an error status.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.client.configuration.ConfigurationPayload;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.security.AuthorizationUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Obtains data from the {@link ConfigurationService} and transforms it to be
 * sent as a JSON data over HTTP.
 */
@Controller
@RequestMapping("/configuration")
public class ConfigurationServiceController {

   private final ConfigurationService _configurationService;

   private final VcSource _vcSource;

   private final QueryService _queryService;

   private final ObjectReferenceService _objectReferenceService;

   private static final Log _logger =
         LogFactory.getLog(ConfigurationServiceController.class);

   /**
    * Each pattern must match the whole key string through String.matches, so "intercom.*" hides
    * any key that begins with "intercom".
    */
   private static final List<String> CONFIGURATION_KEY_BLACKLIST =
         Arrays.asList(new String[] { "intercom.*", "segment.*" });
   private static final String HIDDEN_VALUE = "<hidden>";

   private static final String SESSION_TIMEOUT_PROPERTY = "session.timeout";
   private static final String GLOBAL_SETTINGS_PRIV = "Global.Settings";
   /**
    * Inclusive bounds on the session timeout value.
    */
   private static final int MIN_TIMEOUT_VALUE = 1;
   private static final int MAX_TIMEOUT_VALUE = 1440;
   private static final String GLOBAL_OBJECT =
         "urn:vri:acl:RootPermissionNode:root";
   private static final String GRANTED_PRIVILEGES_PROP = "grantedPrivileges";

   @Autowired
   public ConfigurationServiceController(
         final ConfigurationService configurationService,
         final VcSource vcSource,
         final QueryServiceFactory queryServiceFactory,
         final ObjectReferenceService objectReferenceService) {

      Validate.notNull(vcSource);
      Validate.notNull(queryServiceFactory);
      Validate.notNull(configurationService);

      // Fetched once here and reused for every privilege check.
      _queryService = queryServiceFactory.getQueryService();
      _vcSource = vcSource;
      _configurationService = configurationService;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * configParams is copied into a new map, so the placeholder never overwrites values in the
    * service's own payload.
    */
   @RequestMapping(value = "/", method = RequestMethod.GET)
   public final @ResponseBody ConfigurationPayload getConfiguration()
         throws Exception {

      ConfigurationPayload configuration =
            _configurationService.getConfiguration();

      return hideSensitiveConfigProperties(configuration);
   }


   /**
    * Answers 401 with a message map when the privilege is missing, 400 when the value is out of
    * range, and 200 with no body after storing the value. A non-numeric value makes
    * Integer.parseInt throw NumberFormatException out of the method.
    */
   @RequestMapping(value = "/sessionTimeout", method = RequestMethod.POST)
   public final
   ResponseEntity<?> setTimeoutConfiguration(
         @RequestParam(value = "value", required = true) String value) {

      if (!hasGlobalSettingsPrivilege()) {
         return createErrorResponseEntity("Not authorized",
               HttpStatus.UNAUTHORIZED);
      }

      // For example, "0" and "1441" are rejected, while "30" is stored as the original string.
      if (Integer.parseInt(value) < MIN_TIMEOUT_VALUE
            || Integer.parseInt(value) > MAX_TIMEOUT_VALUE) {
         String errorMessage = String.format("Value should be between %d and %d",
               MIN_TIMEOUT_VALUE, MAX_TIMEOUT_VALUE);
         _logger.error(errorMessage);
         return createErrorResponseEntity(errorMessage, HttpStatus.BAD_REQUEST);
      }

      _configurationService.setProperty(SESSION_TIMEOUT_PROPERTY, value);
      return new ResponseEntity<Object>(HttpStatus.OK);
   }


   /**
    * featureStates is shared by reference with the source payload. Only configParams gets a fresh
    * map, which keeps every key but swaps hidden keys' values for the placeholder.
    */
   private ConfigurationPayload hideSensitiveConfigProperties(
         ConfigurationPayload configuration) {

      ConfigurationPayload filteredConfiguration = new ConfigurationPayload();
      filteredConfiguration.featureStates = configuration.featureStates;
      filteredConfiguration.configParams = new HashMap<Object, Object>();

      for (Map.Entry<Object, Object> entry : configuration.configParams
            .entrySet()) {

         Object key = entry.getKey();
         if (checkForBlackListedKeyMatch(key)) {
            filteredConfiguration.configParams.put(key, HIDDEN_VALUE);
         } else {
            filteredConfiguration.configParams.put(key, entry.getValue());
         }
      }

      return filteredConfiguration;
   }


   /**
    * Keys are compared through their toString form, and the check stops at the first matching
    * pattern.
    */
   private boolean checkForBlackListedKeyMatch(Object key) {

      for (String blackListedKey : CONFIGURATION_KEY_BLACKLIST) {
         if (key.toString().matches(blackListedKey)) {
            return true;
         }
      }

      return false;
   }


   /**
    * Verify if the user has global settings privilege
    */
   public boolean hasGlobalSettingsPrivilege() {
      // Starts as false, so a null or empty result set means the privilege is denied.
      boolean isGlobalPrivilegePresent = false;

      // The resolved reference supplies both the @modelKey filter value and, through
      // getResourceObjectType, the resource model to query.
      Object ref =
            _objectReferenceService.getReference(GLOBAL_OBJECT, true);

      PropertyPredicate idPredicate =
            new PropertyPredicate("@modelKey",
                  PropertyPredicate.ComparisonOperator.EQUAL, ref);

      List<PropertyPredicate> filter =
            Collections.singletonList(idPredicate);

      String[] resourceModels =
            new String[] { _objectReferenceService.getResourceObjectType(ref) };

      String[] props = { GRANTED_PRIVILEGES_PROP };

      ResultSet privResult =
            _queryService.select(props).from(resourceModels)
                  .where(LogicalOperator.AND, filter).fetch();

      // Only the first result item is read, and its granted privileges are cast to a String array
      // before being checked for the global settings privilege.
      if (privResult != null && !privResult.getItems().isEmpty()) {
         String[] grantedVcPrivileges =
               (String[]) privResult.getItems().get(0)
                     .get(GRANTED_PRIVILEGES_PROP);

         isGlobalPrivilegePresent =
               AuthorizationUtil.isPrivilegeGranted(
                     new String[] { GLOBAL_SETTINGS_PRIV },
                     grantedVcPrivileges);
      }

      return isGlobalPrivilegePresent;
   }


   /**
    * Wraps the message in a one-entry map under "message", which becomes the response body with
    * the given status.
    */
   private static ResponseEntity<?> createErrorResponseEntity(
         String errorMessage, HttpStatus status) {

      Map<String, String> exceptionData = new HashMap<String, String>();
      exceptionData.put("message", errorMessage);

      return new ResponseEntity<Map<String, String>>(exceptionData, status);
   }
}
