/*
 * Fixed set of five rendering contexts, declared as plain constants that carry no data.
 */
package com.vmware.vise.plugin.manifest.model.icon;

public enum IconRenderingContext {
    NAVIGATION,
    CARD,
    MENU,
    ACTION,
    SHORTCUT
}
