/*
 * Jackson data model pairing a federation type string with a nested identity provider create spec;
 * Lombok supplies accessors and a builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class IdentityProviderAdfsSpec {
    @JsonProperty("federation_type")
    private String federationType;
    @JsonProperty("create_spec")
    private IdentityProvidersCreateSpec createSpec;
}
