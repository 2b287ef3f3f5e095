package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * The access token is excluded from the generated toString so logging this object does not print
 * it; equals and hashCode still compare it. The expiry is a boxed Long and is null when the
 * response omits it.
 */
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdpTokenInfo
{
    /*
     * Access token in response, kept out of toString
     */
    @SerializedName("access_token")
    @JsonProperty("access_token")
    @ToString.Exclude
    private String accessToken;

    /*
     * Type of the token returned
     */
    @SerializedName("token_type")
    @JsonProperty("token_type")
    private String tokenType;

    /*
     * Lifetime of the token in seconds
     */
    @SerializedName("expires_in")
    @JsonProperty("expires_in")
    private Long expireInSeconds;
}
