/*
 * String constants shared by the archive builder and the other plugin isolation classes.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

/**
 * This class contains common constants between all plugin isolation logic.
 */
public class PluginIsolationContstants {
   public static final String ESA_EXTENSION = ".esa";

   public static final String SUBSYSTEM_MANIFEST_FILENAME = "SUBSYSTEM.MF";
   public static final String DEPLOYMENT_MANIFEST_FILENAME = "DEPLOYMENT.MF";
   public static final String OSGI_INF_ENTRY = "OSGI-INF";

   public static final String O6JIA_CONTEXT_BUNDLE = "context.jar";

   /**
    * Used as the Require-Capability value; it matches any execution environment.
    */
   public static final String ALL_OSGI_EE_CAPABILITES = "osgi.ee; filter:=\"(osgi.ee=*)\"";
   public static final String SUBSYSTEM_MANIFEST_ENTRY = OSGI_INF_ENTRY + "/" + SUBSYSTEM_MANIFEST_FILENAME;
   public static final String DEPLOYMENT_MANIFEST_ENTRY = OSGI_INF_ENTRY + "/" + DEPLOYMENT_MANIFEST_FILENAME;

   /**
    * Appended to catalina.base and followed by the context bundle's file name when locating that
    * bundle.
    */
   public static final String O6JIA_CONTEXT_BUNDLE_LOCATION_RELATIVE =
         "/webapps/!h5-bridge-webapp.war/WEB-INF/eclipse/plugins/";

   /**
    * Listed first in fully isolated content headers, with the fixed version 1.0.0.
    */
   public static final String O6JIA_CONTEXT_BUNDLE_ID = "org.eclipse.virgo.web.dm";

   /**
    * Filter matching the root subsystem.
    */
   public static final String ROOT_SUBSYSTEM_FILTER = "(subsystem.id=0)";

   public static final String LAZY_BUNDLE_ACTIVATION_POLICY = "lazy";

   public static final String OSGI_EE_NAMESPACE = "osgi.ee";

   /**
    * Both placeholders take a name and a version, in that order.
    */
   public static final String OSGI_PACKAGE_FILTER_FORMAT = "(&(osgi.wiring.package=%s)(version=%s))";

   public static final String OSGI_BUNDLE_FILTER_FORMAT = "(&(osgi.wiring.bundle=%s)(bundle-version=%s))";
}
