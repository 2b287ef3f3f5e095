/*
 * Holds the fields sent as the PATCH body when a broker IDP is updated; the Jackson and Gson
 * annotations on each field map it to the same JSON key, so either library writes the same
 * payload, and unknown keys are ignored when reading.
 */
package com.vmware.vcf.vapi.vsphere;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.vmware.vcf.vapi.vsphere.model.BrokerDirectory;
import com.vmware.vcf.vapi.vsphere.model.VcenterCertificateManagementX509CertChain;

import java.net.URI;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public class BrokerIdpUpdateSpec {
  @JsonProperty("name")
  @SerializedName("name")
  private String name;
  @JsonProperty("client_id")
  @SerializedName("client_id")
  private String clientId;
  /**
   * Left out of the Lombok-generated toString, so printing the spec never shows the client secret.
   */
  @JsonProperty("client_secret")
  @SerializedName("client_secret")
  @ToString.Exclude
  private String clientSecret;
  @JsonProperty("discovery_endpoint")
  @SerializedName("discovery_endpoint")
  private URI discoveryEndpoint;
  @JsonProperty("directory_update_spec")
  @SerializedName("directory_update_spec")
  private BrokerDirectory directoryUpdateSpec;
  /**
   * The JSON key keeps the upper-case TTL suffix, unlike the other snake_case keys, so it must be
   * sent with this exact spelling.
   */
  @JsonProperty("sync_client_token_TTL")
  @SerializedName("sync_client_token_TTL")
  private Long syncClientTokenTTL;
  @JsonProperty("trusted_cert_chains")
  @SerializedName("trusted_cert_chains")
  private List<VcenterCertificateManagementX509CertChain> trustedCertChains;
}
