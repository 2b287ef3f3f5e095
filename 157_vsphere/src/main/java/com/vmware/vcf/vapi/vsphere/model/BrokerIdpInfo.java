/*
 * Holds one identity provider entry for JSON exchange, readable by Jackson or Gson through
 * matching key annotations; Jackson skips unrecognized keys, and Lombok supplies accessors,
 * equality and a builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerIdpInfo {
    /**
     * The wire key is "idp", not "id", so renaming the field leaves the JSON unchanged.
     */
    @JsonProperty("idp")
    @SerializedName("idp")
    private String id;
    @JsonProperty("name")
    @SerializedName("name")
    private String name;
    @JsonProperty("tenant_type")
    @SerializedName("tenant_type")
    private String tenantType;
    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;
    @JsonProperty("discovery_endpoint")
    @SerializedName("discovery_endpoint")
    private URI discoveryEndpoint;
    @JsonProperty("directory")
    @SerializedName("directory")
    private BrokerDirectory directory;
    /**
     * The key keeps an uppercase TTL suffix, and keys match by exact case.
     */
    @JsonProperty("sync_client_token_TTL")
    @SerializedName("sync_client_token_TTL")
    private Long syncClientTokenTTL;
    @JsonProperty("trusted_cert_chains")
    @SerializedName("trusted_cert_chains")
    private List<VcenterCertificateManagementX509CertChain> trustedCertChains;
}
