/*
 * Holds a certificate chain as a list of strings under the JSON key cert_chain, ignoring unknown
 * properties.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateChain {
    private List<String> cert_chain;
}
