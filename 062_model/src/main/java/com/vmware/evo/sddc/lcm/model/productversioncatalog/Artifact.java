/*
 * Wraps the list of bundles delivered with one patch, bound through the all-arguments constructor.
 */
package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"bundles"})})
public class Artifact {

	// This is checked only when the object is validated, so the builder still accepts an empty or
	// null list.
	@NotEmpty(message = "Bundles elements cannot be empty")
	private List<BundleInfo> bundles;
}
