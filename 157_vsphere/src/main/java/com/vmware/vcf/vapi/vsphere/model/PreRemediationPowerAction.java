/*
 * Two flags, read through the generated getters isTo and isFrom.
 */
package com.vmware.vcf.vapi.vsphere.model;

import lombok.Getter;

@Getter
public class PreRemediationPowerAction {

    boolean to;
    boolean from;
}
