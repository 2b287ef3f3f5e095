/*
 * Carries the fields of one create request, filled through the Lombok builder and serialized to
 * snake_case JSON by Jackson or Gson, including a nested directory spec and certificate chains.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerIdpCreateSpec {
    @JsonProperty("name")
    @SerializedName("name")
    private String name;
    @JsonProperty("tenant_type")
    @SerializedName("tenant_type")
    private String  tenantType;
    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;
    /**
     * Lombok leaves this field out of toString so it stays out of logs, but it is still serialized
     * into JSON and compared in equals and hashCode.
     */
    @JsonProperty("client_secret")
    @SerializedName("client_secret")
    @ToString.Exclude
    private String clientSecret;
    @JsonProperty("discovery_endpoint")
    @SerializedName("discovery_endpoint")
    private URI discoveryEndpoint;
    @JsonProperty("directory_create_spec")
    @SerializedName("directory_create_spec")
    private BrokerDirectory directoryCreateSpec;
    /**
     * The JSON key keeps the upper-case TTL, and key matching is case-sensitive, so the key must
     * be written exactly as shown.
     */
    @JsonProperty("sync_client_token_TTL")
    @SerializedName("sync_client_token_TTL")
    private Long syncClientTokenTTL;
    @JsonProperty("trusted_cert_chains")
    @SerializedName("trusted_cert_chains")
    private List<VcenterCertificateManagementX509CertChain> trustedCertChains;
}
