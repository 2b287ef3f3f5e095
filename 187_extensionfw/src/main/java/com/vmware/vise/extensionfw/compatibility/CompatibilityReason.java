package com.vmware.vise.extensionfw.compatibility;

/**
 * Enumeration with different reasons for a plugin to be incompatible. It is used to distinguish
 * the actual reason for the incompatibility.
 */
public enum CompatibilityReason{
   /**
    * Values are matched by exact name when read from a matrix file, so renaming a constant breaks
    * existing matrix entries.
    */
   none,                     //not specified
   denylisted,              //package is denylisted
   not_supported,            //package is not recognized as supported
   flash,                    //flash plugin
   flash_core                //flash core plugin
}
