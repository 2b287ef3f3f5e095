/*
 * Wraps an IdentityProvidersUpdateSpec under the single JSON key "spec" to form the body of an
 * identity provider update request.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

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
public class IdentityProvidersUpdateRequestBody {
	/**
	 * Equality, hash code and string output depend only on this nested spec.
	 */
	@Getter
	@JsonProperty("spec")
	@SerializedName("spec")
	private IdentityProvidersUpdateSpec spec;
}
