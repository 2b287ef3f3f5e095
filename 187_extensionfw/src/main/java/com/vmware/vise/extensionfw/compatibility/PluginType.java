package com.vmware.vise.extensionfw.compatibility;

/**
 * Enumeration with allowed values for types of plugin:
 * <ul>
 *    <li><b>local</b> plugin</li>
 *    <li><b>remote</b> plugin</li>
 * </ul>
 */
public enum PluginType {
   /**
    * Names must match matrix file text; a matrix entry with no type matches both values.
    */
   local,
   remote
}
