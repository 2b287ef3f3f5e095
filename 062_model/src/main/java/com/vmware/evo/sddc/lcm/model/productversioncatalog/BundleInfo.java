/*
 * Describes one bundle by id, type, name and binaries, and Lombok equality over all four fields
 * decides whether ProductVersionCatalog.addPatch treats a bundle as already present.
 */
package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"id", "type", "name", "binaries"})})
public class BundleInfo {

	@NotBlank(message = "Bundle Id cannot be blank")
	private String id;

	@NotBlank(message = "Bundle type cannot be blank. eg:Install/Patch")
	private String type;

	@NotBlank(message = "Bundle name cannot be blank")
	private String name;

	// The constraint rejects a null or empty list of binaries when validated.
	@NotEmpty(message = "Bundle download url cannot be blank")
	private List<ProductBinary> binaries;

}
