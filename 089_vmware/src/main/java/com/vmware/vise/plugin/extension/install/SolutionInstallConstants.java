package com.vmware.vise.plugin.extension.install;

/**
 * Holds constants for Solution Install (they are public and may be used
 * elsewhere).
 */
public class SolutionInstallConstants {

   /**
    * The registered id of the NSX extension in the eam/vcns.
    */
   public static final String NSX_SOLUTION_ID = "com.vmware.nsx.manager";

   /**
    * The original extension plugin id for the NSX plugin.
    */
   public static final String NSX_PLUGIN_ID = "com.vmware.nsx.management.nsxt";

   /**
    * The registered id of the vROps solution in the eam/vcops.
    */
   public static final String VROPS_SOLUTION_ID = "com.vmware.vrops.manager";

   /**
    * The original extension plugin id for the vROps plugin (present only in the
    * source storage).
    */
   public static final String VROPS_PLUGIN_ID = "com.vmware.vrops.ui";

   /**
    * The original legacy extension id for the vROps extension (present only in
    * the target client).
    */
   public static final String VROPS_LEGACY_EXTENSION_ID = "com.vmware.vrops";

   /**
    * Minimum required VC version to deploy vROps solution/plugin.
    */
   public static final String VROPS_REQUIRED_VC_VERSION = "8.0.1";

   /**
    * Defines the endpoint for Solution Install. This constant should be used
    * when building the url on server side.
    */
   public static final String SOLUTION_INSTALL_ENDPOINT = "/solutioninstall";

   /*
    * Context path for SOLUTION_INSTALL_ENDPOINT. Used for communicating with
    * client.
    */
   public static final String SOLUTION_INSTALL_ENDPOINT_CTX_PATH = "/api/ui" + SolutionInstallConstants.SOLUTION_INSTALL_ENDPOINT;

}
