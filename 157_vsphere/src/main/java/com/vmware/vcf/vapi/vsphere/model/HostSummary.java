package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Summary of a host of a vCenter.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class HostSummary {
}
