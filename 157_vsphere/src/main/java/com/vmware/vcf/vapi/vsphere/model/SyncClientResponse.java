/*
 * Reply from a sync client call, holding an expiry time and a SCIM URL. Lombok supplies accessors,
 * equality and a builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.time.Instant;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class SyncClientResponse {

    /**
     * The JSON key expires_at maps to the field expireAt, so the getter is getExpireAt.
     */
    @JsonProperty("expires_at")
    @SerializedName("expires_at")
    private Instant expireAt;

    @JsonProperty("scim_url")
    @SerializedName("scim_url")
    private String scimUrl;
}
