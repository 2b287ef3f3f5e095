/*
 * Maps each bundle software type to the patches published for it, alongside catalog version,
 * sequence number and time fields. getPatches creates the map on first access, and addPatch goes
 * through it to file a bundle under the patch for a given software type and product version. It
 * creates that patch when it is missing.
 */
package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.evo.sddc.lcm.model.UtcTimeDeserializer;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"version", "sequenceNumber", "creationTime", "publishedTime", "patches"})})
public class ProductVersionCatalog {

	@Valid
	private Integer version;

	@Valid
	private Integer sequenceNumber;

	@JsonDeserialize(using = UtcTimeDeserializer.class)
	@Valid
	private Long creationTime;

	@JsonDeserialize(using = UtcTimeDeserializer.class)
	@Valid
	private Long publishedTime;

	@NotEmpty(message = "Product Version catalog patches cannot be empty")
	@Valid
	private Map<BundleSoftwareType, List<Patch>> patches;

	// This never returns null, because a catalog built or deserialized without patches gets an
	// empty HashMap stored on the first call.
	public Map<BundleSoftwareType, List<Patch>> getPatches() {
		if (this.patches == null) {
			this.patches = new HashMap<>();
		}
		return this.patches;
	}

	public void addPatch(BundleSoftwareType bundleSoftwareType, String productVersion, BundleInfo bundleInfo) {
		// The call is silently ignored when the type or bundle is null or the version is blank.
		if (bundleSoftwareType == null || bundleInfo == null || StringUtils.isBlank(productVersion)) {
			return;
		}

		patches = getPatches();
		// For an absent type, the default seeds a patch for this version with an empty mutable
		// bundle list, and the ArrayList copy makes the list growable because Arrays.asList is
		// fixed-size.
		List<Patch> productPatches = new ArrayList<>(patches.getOrDefault(bundleSoftwareType, Arrays.asList(
				Patch.builder().artifacts(Artifact.builder().bundles(new ArrayList<>()).build()).productVersion(productVersion).build())));

		// The first patch whose version matches is used, and otherwise a new empty one is
		// appended, so adding "2.0" to [1.0] yields [1.0, 2.0].
		Patch productVersionPatch = productPatches.stream()
				.filter(patch -> StringUtils.isNotBlank(productVersion) && patch.getProductVersion().equals(productVersion)).findFirst()
				.orElseGet(() -> {
					Patch newPatch = Patch.builder().artifacts(Artifact.builder().bundles(new ArrayList<>()).build())
							.productVersion(productVersion).build();
					productPatches.add(newPatch);
					return newPatch;
				});

		List<BundleInfo> bundles = productVersionPatch.getArtifacts().getBundles();
		// Equal bundles, meaning the same id, type, name and binaries, are added only once.
		if (!bundles.contains(bundleInfo)) {
			bundles.add(bundleInfo);
		}

		// The copied list is stored back, so the map entry includes any patch appended above.
		patches.put(bundleSoftwareType, productPatches);
	}

}
