/*
 * Token-request response bound from snake_case keys by Jackson or Gson, exposing getters only.
 * Values come from the builder or the package-private constructor, whose ConstructorProperties
 * names let Jackson bind it.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * A serializable typed response object from a token request
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"accessToken", "tokenType", "expiresIn"})))
public class Token {

    @JsonProperty("access_token")
    @SerializedName("access_token")
    @Getter
    private String accessToken;

    @JsonProperty("token_type")
    @SerializedName("token_type")
    @Getter
    private String tokenType;

    // Boxed Long, so a missing expires_in stays null rather than 0.
    @JsonProperty("expires_in")
    @SerializedName("expires_in")
    @Getter
    private Long expiresIn;
}
