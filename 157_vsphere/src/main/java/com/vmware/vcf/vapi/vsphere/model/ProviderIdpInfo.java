/*
 * Carries one identity provider's settings as a value object that Jackson and Gson both map
 * through the same explicit snake_case keys. Jackson skips any key it does not recognize, and
 * Lombok supplies the builder, accessors, equality and string form.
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
public class ProviderIdpInfo {

    @JsonProperty("activation_state")
    @SerializedName("activation_state")
    String activationState;

    /**
     * Both libraries fill this field from the JSON key idp, not id.
     */
    @JsonProperty("idp")
    @SerializedName("idp")
    String id;

    @JsonProperty("name")
    @SerializedName("name")
    String name;

    @JsonProperty("tenant_type")
    @SerializedName("tenant_type")
    String tenantType;

    @JsonProperty("client_id")
    @SerializedName("client_id")
    String clientId;

    /**
     * The incoming string is parsed into a URI, so a value that is not a valid URI fails the read.
     */
    @JsonProperty("discovery_endpoint")
    @SerializedName("discovery_endpoint")
    URI discoveryEndpoint;

    /**
     * The key directory_infos holds full BrokerDirectory objects rather than plain identifiers.
     */
    @JsonProperty("directory_infos")
    @SerializedName("directory_infos")
    List<BrokerDirectory> directory;

    @JsonProperty("primary_broker_discovery_endpoint")
    @SerializedName("primary_broker_discovery_endpoint")
    URI primaryDiscoveryEndpoint;
}
