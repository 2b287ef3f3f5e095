package com.vmware.vise.extensionfw.compatibility.impl;

import com.vmware.vise.extensionfw.compatibility.CompatibilityReason;
import com.vmware.vise.extensionfw.compatibility.CompatibilityStatus;
import com.vmware.vise.extensionfw.compatibility.PluginType;

/**
 * Represents plugin's data in a compatibility matrix
 */
@SuppressWarnings("nls")
class PluginPackage {
   /**
    * Used as a regular expression against the product name, so dots and other metacharacters are
    * live.
    */
   public String id;                                         //Plug-in Id
   /**
    * Defaults to the open range, so an entry with no version element matches every version.
    */
   public VersionRange version = new VersionRange("(,)");    //Version range
   PluginType type;                                          //Plugin Type
   CompatibilityStatus status;
   /**
    * Defaults to false, so a matched entry without this element reports the service platform as
    * not supported rather than deferring to the system matrix.
    */
   Boolean spSupported = false;
   /**
    * When null, the reason is derived from status and from which matrix matched.
    */
   CompatibilityReason reason;

   public PluginPackage() {}
}
