/*
 * Enum of BOM types, where each constant holds a string equal to its own name.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

public enum VcfBomType {
    VCF_3X("VCF_3X"),
    VCF_4X("VCF_4X"),
    UNKNOWN("UNKNOWN");


    private String vcfBomType;

    public String getVcfBomType() {
        return vcfBomType;
    }
    VcfBomType(String vcfBomType) {
        this.vcfBomType = vcfBomType;
    }

}
