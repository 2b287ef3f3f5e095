/*
 * Pairs the identity provider's token info with a SCIM URL; Lombok adds accessors, equality and a
 * builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class SyncClientResponseInfo {

    /**
     * Holds the nested token_info object as an IdpTokenInfo, in place of the expiry time that
     * SyncClientResponse carries.
     */
    @JsonProperty("token_info")
    @SerializedName("token_info")
    private IdpTokenInfo tokenInfo;

    @JsonProperty("scim_url")
    @SerializedName("scim_url")
    private String scimUrl;
}
