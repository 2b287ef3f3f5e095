package com.vmware.vise.plugin;

/**
 * Constants related to the plugin service.
 */
public class PluginServiceConstants {

   /* VC paths */
   /** Base SDK API path */
   public static final String SDK_PATH = "/api/ui";

   /** Base APIGW API path */
   public static final String APIGW_PATH = "/apigw";

   /**
    * Extension type string used for locally deployed plugin extensions.
    */
   public static final String LOCAL_EXTENSIONS_TYPE = "vsphere-client-serenity";

   /**
    * Extension type string used for remote plugin extensions.
    */
   public static final String REMOTE_EXTENSIONS_TYPE = "vsphere-client-remote";
}
