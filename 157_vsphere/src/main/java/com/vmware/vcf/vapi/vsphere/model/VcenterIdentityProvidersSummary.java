package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The identity providers of a vCenter.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersSummary {
}
