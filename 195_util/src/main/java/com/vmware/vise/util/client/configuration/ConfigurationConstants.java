/*
 * Holds the key names of webclient.properties entries, some paired with the value used when the
 * key is absent, plus a few fixed strings.
 */
package com.vmware.vise.util.client.configuration;

/**
 * Constant values for configuration properties read from webclient.properties file
 */
public class ConfigurationConstants {
   // Ping handler interval
   public static final String APIGW_PING_INTERVAL_MINUTES_PROP = "apigw.pingIntervalMinutes";
   /**
    * Fallback for the ping interval key above; each _DEFAULT_VALUE field pairs by name with the
    * key declared just before it.
    */
   public static final long APIGW_PING_INTERVAL_MINUTES_DEFAULT_VALUE = 15;
   public static final String WEBSSO_HANDLE_LOGOUT_NOTIFICATIONS = "websso.handleLogoutNotifications";
   public static final boolean WEBSSO_HANDLE_LOGOUT_NOTIFICATIONS_DEFAULT_VALUE = false;
   public static final String USE_UNSTABLE_VMODL = "use.unstable.vmodl";
   public static final boolean USE_UNSTABLE_VMODL_DEFAULT_VALUE = false;
   public static final String INSTALLATION_ID = "installation.id";
   public static final String ALLOW_USER_WITHOUT_PERMISSIONS_LOGIN = "allow.user.without.permissions.login";
   public static final boolean ALLOW_USER_WITHOUT_PERMISSIONS_LOGIN_DEFAULT_VALUE = false;
   public static final String BROWSER_CONTEXT_MENU = "browser.context.menu";
   public static final String ERROR_POPUP_SHOW = "error.popup.show";

   public static final String INTERCOM_NAMESPACE = "H5Intercom";
   public static final String SDDC_ID = "sddc.id";
   public static final String ORG_ID = "org.id";
   public static final String VMC_DOMAIN_NAME = "vmwarevmc.com";
   /**
    * Keys starting with intercom. or segment. match the confidential patterns in
    * ConfigurationServiceImpl, so their values show as <hidden> in the public configuration.
    */
   public static final String INTERCOM_USER_ID = "intercom.user.id";
   public static final String INTERCOM_ENCODED_USER_ID = "intercom.encoded.user.id";
   public static final String INTERCOM_HASH_KEY = "intercom.hash.key";

   public static final String ENABLE_CHAT = "enableChat";
   public static final String WALK_ME_URL = "walkMe.url";

   public static final String SEGMENT_APP_ID = "segment.appId";
   public static final String TELEMETRY_COOKIE_DOMAIN = "telemetry.cookieDomain";

   public static final String FEEDBACK_COLLECTOR_ID = "feedback.collectorId";
   public static final String TELEMETRY_COLLECTOR_ID = "telemetry.collectorId";

   public static final String CONFIG_PROPERTY__DEVELOPMENT_MODE = "local.development";
   public static final String ENVIRONMENT_MODE_VMC = "vmc.mode";
   public static final String ENVIRONMENT_MODE_GATEWAY = "vmc.gateway.mode";
   public static final String SHOW_AGENT_CLUSTER_VMS = "agentClusterVms.visible";
   /**
    * Not hidden by those patterns, because String.matches needs the whole key to start with
    * intercom.
    */
   public static final String ENABLE_INTERCOM_CHAT = "enableIntercomChat";
}
