/*
 * Holds the settings for creating an OIDC identity provider: a claim map, client ID, client secret
 * and discovery endpoint URI. Each field uses the same snake_case key for Jackson and Gson.
 * Callers build instances through the Lombok builder or setters, because the all-args constructor
 * is package-private.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.util.List;
import java.util.Map;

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
public class IdentityProvidersOidcCreateSpec {
	/**
	 * Two-level map: each outer key maps to an inner map, whose keys map to lists of strings.
	 */
	@Getter
	@JsonProperty("claim_map")
	@SerializedName("claim_map")
	private Map<String, Map<String, List<String>>> claimMap;

	@Getter
	@JsonProperty("client_id")
	@SerializedName("client_id")
	private String clientId;

	/**
	 * Left out of the generated toString, so printing the spec does not show the secret.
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
