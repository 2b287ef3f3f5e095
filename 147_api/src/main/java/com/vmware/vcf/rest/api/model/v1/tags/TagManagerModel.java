/*
 * Carries a single tag manager URL, with its key pinned to the same name for both the Jackson and
 * Gson libraries.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Represents a Tag Manager Model", name = "TagManagerModel")
public class TagManagerModel {

	@Schema(description = "Tag Manager URL value")
	@JsonProperty("tagManagerUrl")
	@SerializedName("tagManagerUrl")
	private String tagManagerUrl;

}
