/*
 * Holds one product version's patch entry, with its version, optional description and metadata,
 * release timestamp and artifact bundles, which ProductVersionCatalog groups under each software
 * type.
 */
package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.evo.sddc.lcm.model.UtcTimeDeserializer;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"productVersion", "description", "releaseDate", "artifacts", "metadata"})})
public class Patch {

	@NotBlank(message = "Product version cannot be blank")
	private String productVersion;

	private String description;

	// The release time is read through UtcTimeDeserializer and kept as a Long.
	@JsonDeserialize(using = UtcTimeDeserializer.class)
	private Long releaseDate;

	// ProductVersionCatalog.addPatch reads the bundle list through this field on every patch it
	// finds or creates.
	@NotNull(message = "Artifacts cannot be null")
	private Artifact artifacts;

	private List<Metadata> metadata;

}
