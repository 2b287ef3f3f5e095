/*
 * Carries the OIDC fields an update can change: client ID, client secret and discovery endpoint.
 * Unlike the create spec, it has no claim map. Unknown JSON keys are ignored when reading.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.net.URI;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdentityProvidersOidcUpdateSpec {
	@Getter
	@JsonProperty("client_id")
	@SerializedName("client_id")
	private String clientId;

	/**
	 * Excluded from the generated toString, so the secret stays out of string output.
	 */
	@Getter
	@ToString.Exclude
	@JsonProperty("client_secret")
	@SerializedName("client_secret")
	private String clientSecret;

	@Getter
	@JsonProperty("discovery_endpoint")
	@SerializedName("discovery_endpoint")
	private URI discoveryEndpoint;
}
