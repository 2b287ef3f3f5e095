/*
 * Summarizes an identity provider by its id, name, activation state, directory references and
 * primary broker endpoint. Jackson and Gson both use the same explicit snake_case keys, and
 * Jackson ignores unknown keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Builder
@ToString
@Getter
@Setter
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ProviderIdpsInfo {

    /**
     * Filled from the JSON key idp.
     */
    @JsonProperty("idp")
    @SerializedName("idp")
    String id;

    /**
     * Read from the key directories; each entry is a plain string, not a nested object.
     */
    @JsonProperty("directories")
    @SerializedName("directories")
    List<String> directoryIds;

    @JsonProperty("primary_broker_discovery_endpoint")
    @SerializedName("primary_broker_discovery_endpoint")
    URI primaryDiscoveryEndpoint;

    @JsonProperty("name")
    @SerializedName("name")
    String name;

    @JsonProperty("activation_state")
    @SerializedName("activation_state")
    String activationState;
}
