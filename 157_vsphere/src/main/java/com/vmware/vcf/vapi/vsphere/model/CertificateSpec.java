/*
 * Wraps a CertificateChain under cert_chain, so the JSON nests as {"cert_chain": {"cert_chain":
 * [...]}}.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateSpec {
    private CertificateChain cert_chain;
}
