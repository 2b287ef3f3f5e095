package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Query parameter that an identity provider adds to its authentication requests.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterAuthQueryParams {
}
