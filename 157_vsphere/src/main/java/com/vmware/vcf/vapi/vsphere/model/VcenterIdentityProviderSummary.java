/*
 * Holds one identity provider entry for JSON through Jackson or Gson, each field bound to a
 * snake_case key. Unknown keys are ignored on Jackson reads. Lombok generates the accessors,
 * equals, hashCode and toString.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProviderSummary {
    @JsonProperty("config_tag")
    @SerializedName("config_tag")
    private String configTag;

    @JsonProperty("domain_names")
    @SerializedName("domain_names")
    private List<String> domainNames;

    /**
     * Lombok builds the accessor names from this field name as written, underscore included.
     */
    @JsonProperty("federation_type")
    @SerializedName("federation_type")
    private String federation_type;

    /**
     * This is a primitive boolean, so a payload without is_default leaves it false rather than
     * null.
     */
    @JsonProperty("is_default")
    @SerializedName("is_default")
    private boolean isDefault;

    @JsonProperty("name")
    @SerializedName("name")
    private String name;

    @JsonProperty("oauth2")
    @SerializedName("oauth2")
    private VcenterIdentityProvidersOauth2Summary oauth2;

    @JsonProperty("oidc")
    @SerializedName("oidc")
    private VcenterIdentityProvidersOidcSummary oidc;

    @JsonProperty("provider")
    @SerializedName("provider")
    private String provider;

}
