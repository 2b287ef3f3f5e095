/*
 * Response typed to carry a CertificateSpec; equals and hashCode also compare the inherited
 * TrustManagerResponse fields, and unknown JSON keys are ignored.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustedRootChainResponse
    extends TrustManagerResponse<CertificateSpec> {
}
