package com.vmware.vise.util.client.configuration;

import java.util.Map;

/**
 * The SameSite Cookie Policy and the authentication protection default are required by a servlet
 * filter so they have to be read from ConfigurationService and put as init parameters during
 * filter creation.
 */
public class ConfigurationToFilterInitParamsBridge {

   private static final String SAME_SITE_COOKIE_POLICY_PROPERTY = "samesite.cookie.policy";
   private static final String SAME_SITE_COOKIE_INIT_PARAM = "samesiteCookiePolicy";

   private static final String SMF_CLIENTID_FILTERING_DEFAULT_PROPERTY = "smf.authenticationProtection.defaultValue";
   private static final String AUTHENTICATION_PROTECTION_DEFAULT_INIT_PARAM = "authenticationProtectionDefault";

   /**
    * Static and unset until setConfigurationService is called; calling the bridge before that
    * throws a NullPointerException.
    */
   private static ConfigurationService configurationService;

   /**
    * Reads the SameSite Cookie Policy and the authentication protection default from the
    * configuration properties and puts them as init parameters.
    * @param initParams map receiving the init parameters
    */
   public static void bridgeConfigurationToInitParams(Map<String,String> initParams) {
      // A missing property puts a null value, and putting null throws on maps that do not accept
      // null values.
      initParams.put(SAME_SITE_COOKIE_INIT_PARAM, configurationService.getProperty(SAME_SITE_COOKIE_POLICY_PROPERTY));
      initParams.put(AUTHENTICATION_PROTECTION_DEFAULT_INIT_PARAM,
             configurationService.getProperty(SMF_CLIENTID_FILTERING_DEFAULT_PROPERTY));
   }

   public static void setConfigurationService(ConfigurationService configurationService) {
      ConfigurationToFilterInitParamsBridge.configurationService = configurationService;
   }
}
