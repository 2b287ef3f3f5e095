package com.vmware.vise.extensionfw.impl.plugin.data.icon;

/**
 * Represents the different rendering contexts for rendering icons.
 */
public enum IconRenderingContext {
   /**
    * The contexts an icon may be rendered in.
    */
   NAVIGATION,
   PORTLET,
   MENU,
   ACTION
}
