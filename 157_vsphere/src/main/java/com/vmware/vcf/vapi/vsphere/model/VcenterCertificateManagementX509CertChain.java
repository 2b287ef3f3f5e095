/*
 * Holds a certificate chain as a list of strings under the cert_chain key, usable through Lombok's
 * builder, its empty or all-field constructor, and its setters.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterCertificateManagementX509CertChain {
    /**
     * Gson and Jackson each read only their own annotation, so both name the key. toString leaves
     * the chain out, so logging the object does not print certificate contents.
     */
    @SerializedName("cert_chain")
    @JsonProperty("cert_chain")
    @ToString.Exclude
    private List<String> certChain;
}
