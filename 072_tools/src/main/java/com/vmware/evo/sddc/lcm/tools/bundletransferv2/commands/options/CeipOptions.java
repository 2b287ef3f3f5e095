/*
 * The two CEIP choices, plus a sentinel string for an absent value.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

public enum CeipOptions {
    ENABLE,
    DISABLE;

    public static final String NOT_PROVIDED = "NOT_PROVIDED";
}
