package com.vmware.vise.plugin;

/**
 * Constants related to the plugin servers.
 */
public class PluginServerConstants {

   /**
    * Plugin server type for hook server.
    */
   public static final String HOOK_SERVER_TYPE =
      "vsphere-ui-saml-push-hook";

   /**
    * Plugin server prefix for hook server.
    */
   public static final String HOOK_SERVER_PREFIX =
      "vsphere-ui-saml-push-hook:";

   /**
    * Plugin server prefix for appplatform service backend servers.
    */
   public static final String APPPLATFORM_SERVICE_BACKEND_SERVER_PREFIX =
      "appplatform-service-backend:";

   /**
    * Plugin server type identifying manifest servers, unlike the other server constants here which
    * carry no trailing colon prefix.
    */
   public static final String MANIFEST_SERVER_TYPE =
      "MANIFEST_SERVER";
}
