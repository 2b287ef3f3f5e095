/*
 * The two SKU kinds, VCF and VVF, carrying no data.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

public enum SkuType {

    VCF,
    VVF;
}
