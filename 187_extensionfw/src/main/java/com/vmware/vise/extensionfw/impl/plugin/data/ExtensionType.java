package com.vmware.vise.extensionfw.impl.plugin.data;

/**
 * Represents the keys of extension points found
 * both in the "objects" sections and in the definition
 * sections of a plugin manifest.
 */
public class ExtensionType {

   /** "global" extension type */
   public static final String GLOBAL = "global";
   /** "navigator" extension type */
   public static final String NAVIGATOR = "navigator";
   /** "menu" extension type */
   public static final String MENU = "menu";
   /** "summary" extension type */
   public static final String SUMMARY = "summary";
   /** "monitor" extension type */
   public static final String MONITOR = "monitor";
   /** "configure" extension type */
   public static final String CONFIGURE = "configure";
}
