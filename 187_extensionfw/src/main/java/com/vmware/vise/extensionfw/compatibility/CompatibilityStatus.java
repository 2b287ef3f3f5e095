package com.vmware.vise.extensionfw.compatibility;

/**
 * Enumeration with different values for status of plugin package.
 */
public enum CompatibilityStatus {
   /**
    * Names are matched exactly against matrix file text; unknown also means "no entry found,
    * consult the next matrix".
    */
   unknown,          //the status of the plugin package is unknown
   incompatible,     //the status of a plugin package is incompatible
   compatible,       //the status of a plugin package is compatible
   certified         //the status of a plugin package is certified
}
