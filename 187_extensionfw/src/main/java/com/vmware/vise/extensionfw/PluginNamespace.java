package com.vmware.vise.extensionfw;

/**
 * Kinds of namespace a plugin can target, each tied to a backing service.
 */
public enum PluginNamespace {
   /**
    * Corresponds to the default vSphere namespace.
    */
   VC,

   /**
    * Corresponds to namespaces routed to a Workload Control Plane.
    */
   WCP,

   /**
    * Corresponds to namespaces which correspond to single-cluster Licensing Services.
    */
   LS,

   /**
    * Corresponds to the "system" namespace
    */
   SYSTEM
}
