package com.vmware.vise.extensionfw.impl.plugin.data;

/**
 * Kinds of extension a remote plugin can declare. Categories and views are listed in pairs per
 * area.
 */
public enum RemotePluginExtensionType {
    HOME_VIEW,
    HOME_NAVIGATOR_NODE,

    DEPLOYMENT_VIEW,
    DEPLOYMENT_NAVIGATOR_NODE,

    MENU,
    ACTION,
    SEPARATOR,
    /**
     * Summary view tab or cards, configured in the same extension.
     */
    SUMMARY_CARD,

    MONITOR_CATEGORY,
    MONITOR_VIEW,

    CONFIGURE_CATEGORY,
    CONFIGURE_VIEW,

    UPDATES_CATEGORY,
    UPDATES_VIEW,

    /**
     * Used to define sub-category in Monitor/Configure/Update categories
     */
    SUB_CATEGORY,

    /**
     * Represent shortcut object.
     */
    SHORTCUT,

    /**
     * Used to define view in DevCenter
     */
    DEVCENTER_VIEW,

}
