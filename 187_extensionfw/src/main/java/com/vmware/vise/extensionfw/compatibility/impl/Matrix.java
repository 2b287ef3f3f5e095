package com.vmware.vise.extensionfw.compatibility.impl;

/**
 * Represents a list of plugins' compatibility
 */
@SuppressWarnings("nls")
class Matrix {
   /**
    * Null when the matrix has no entries element; every lookup treats that as "no definition".
    */
   public PluginPackage[] pluginsCompatibility;
}
