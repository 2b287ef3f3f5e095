/*
 * Holds a plugin session token together with a node id.
 */
package com.vmware.vise.mvc.model;

public class PluginInstanceSessionInfo {

   /**
    * plugin session token
    */
   public String sessionToken;

   public String nodeId;
}
