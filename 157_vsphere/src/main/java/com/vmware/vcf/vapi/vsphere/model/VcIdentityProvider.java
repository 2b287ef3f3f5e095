package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * An identity provider of a vCenter.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcIdentityProvider {
}
