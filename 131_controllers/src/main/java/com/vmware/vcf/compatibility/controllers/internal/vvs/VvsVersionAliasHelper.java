package com.vmware.vcf.compatibility.controllers.internal.vvs;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Release;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Static and instance helpers for matching VVS Release data against VMware product versions,
 * including versions reached only through CompatibilityVersionAlias entries.
 */
@Slf4j
public final class VvsVersionAliasHelper {
	/**
	 * Matches a bare "major.minor" such as "8.10", which getVersion widens to "8.10.0" for add-on
	 * products.
	 */
	private static final String VERSION_REGEX_WITH_MAJOR_AND_MEDIUM_ONLY = "([0-9]+)\\.([0-9]+)";
	/**
	 * Releases whose productId is in this set take the add-on version path in getVersion; all
	 * others use releaseApiVersion unchanged.
	 */
	private static final Set<Integer> ADD_ON_PRODUCT_IDS = Set.of(ControllerConfigProperties.VRSLCM_PRODUCT_ID,
			ControllerConfigProperties.VRLI_PRODUCT_ID, ControllerConfigProperties.VROPS_PRODUCT_ID,
			ControllerConfigProperties.VRA_PRODUCT_ID, ControllerConfigProperties.WSA_PRODUCT_ID,
			ControllerConfigProperties.NSX_ALB_PRODUCT_ID);

	/**
	 * Re-map the set of version aliases by their corresponding VVS productId value for
	 * use in filtering data from VVS API. We assume that ProductType directly
	 * translates to a single ProductId value.
	 *
	 * @param versionAliases a Set of CompatibilityVersionAlias objects to be mapped by
	 * 						 the productId value to the version.
	 * @param vvsProductIdMap the VvsProductIdMap object used to assist in determing the
	 * 						  productID to VMware productType translation.
	 * @return		a Map of the versionAliases grouped by productId.
	 */
	public static Map<Integer, Set<CompatibilityVersionAlias>> getVersionAliasesMappedByProductId(
			final Set<CompatibilityVersionAlias> versionAliases, final VvsProductIdMap vvsProductIdMap) {
		log.debug("Map the set of version aliases {} by their corresponding VVS productId to be used in data filtering.",
				versionAliases);

		// Aliases that share a productId and version are merged into one entry; distinct versions
		// stay separate entries in the same set.
		Map<Integer, Set<CompatibilityVersionAlias>> productIdToVersionAliases = new HashMap<>();

		for (CompatibilityVersionAlias newVersionAlias : versionAliases) {
			// Get the List of CompatibilityVersionAliases for VVS productId
			Integer productId = vvsProductIdMap.getProductIdForProductType(newVersionAlias.getProductType());
			Set<CompatibilityVersionAlias> existingAliases =
					productIdToVersionAliases.getOrDefault(productId, new HashSet<>());

			// Check if we need to merge the newVersionAliases.aliases into an existing stored
			// CompatibilityVersionAlias object
			Optional<CompatibilityVersionAlias> existingVersionCode = existingAliases.stream()
					.filter(existingAlias -> existingAlias.getVersion().equals(newVersionAlias.getVersion()))
					.findFirst();
			// Merging mutates the alias already stored, so the caller's object first seen for that
			// version gains the aliases of later duplicates.
			if (existingVersionCode.isPresent()) {
				CompatibilityVersionAlias updatedVersionAlias = existingVersionCode.get();
				updatedVersionAlias.getAliases().addAll(newVersionAlias.getAliases());
				// existingAliases should already have this object upserted, re-putting may not be necessary
			} else {
				// New Alias, no object in List representing this version
				existingAliases.add(newVersionAlias);
				// existingAliases updated will be replaced in the map
			}
			// Needed when existingAliases is the fresh default set; for an existing set it re-puts
			// the same instance.
			productIdToVersionAliases.put(productId, existingAliases);
		}

		return productIdToVersionAliases;
	}

	/**
	 * Determine if the vvs release object matches any of the provided VMwareProductVersions
	 * set, or any of the VMwareProduct objects in the provided CompatibilityVersionAlias
	 * set.
	 *
	 * @param vvsReleaseObj target Release object for comparison.
	 * @param targetVersions VMwareProductVersion object set.
	 * @param aliases set of CompatibilityVersionAlias, each containing the mapping
	 *               of a target version and an additional set of VMwareProductVersion
	 *               objects of which the aliasedVersion maps to.
	 * @return {@link Optional} containing a set of VMwareProductVersion objects of which
	 * 		   the Release object constructed from VVS data matches, either by exact
	 * 		   match with targetVersion, or if targetVersion maps to aliasedVersion for
	 * 		   theCompatibilityVersionAlias object; empty if targetVersions is null.
	 */
	public Optional<Set<VMwareProductVersion>> getCorrespondingVmwareProductVersions(
			final Release vvsReleaseObj, final Set<VMwareProductVersion> targetVersions,
			final Set<CompatibilityVersionAlias> aliases) {
		log.debug("Getting corresponding target versions for vvs releaseId {} version code {}",
				vvsReleaseObj.getReleaseId(), vvsReleaseObj.getVersion());

		// A null target set yields empty, while a non-null set with no matches yields a present
		// but empty set; callers treat both as no match.
		if (targetVersions == null) {
			log.debug("Target product versions are null, no corresponding version found for releaseId {} version {}",
					vvsReleaseObj.getReleaseId(), getVmwVersionStringsFromRelease(vvsReleaseObj));
			return Optional.empty();
		}

		return Optional.of(targetVersions.stream()
				.filter(version -> isVersionEquivalent(vvsReleaseObj, version, aliases))
				.collect(Collectors.toSet()));
	}

	/**
	 * Determine if this Release object should be considered as a VVS component in a
	 * VMware BoM in addition to the version provided. The vvsReleaseObj will be checked
	 * against both the provided targetVersion, as well as any VMwareProductVersion
	 * objects found inside the CompatibilityVersionAlias set.
	 *
	 * @param vvsReleaseObj		the Release object to be compared against the product
	 *                          version(s)
	 * @param targetVersion 	the target VMwareProductVersion being compared.
	 * @param aliases			Set of CompatibilityVersionAlias objects for which the
	 *                          Release object will be compared against if there is no
	 *                          direct match with targetVersion.
	 * @return	 A boolean representing if the vvsReleaseObj represents an acceptable
	 * 			 VVS object in comparison with the targetVersion provided, whether a
	 * 			 direct match, or an alias for the targetVersion provided.
	 */
	public boolean isVersionEquivalent(final Release vvsReleaseObj,
									   final VMwareProductVersion targetVersion,
									   final Set<CompatibilityVersionAlias> aliases) {
		// Exact matches win without consulting aliases, so a null or empty alias set still allows
		// a direct match.
		boolean exactMatch = isVersionExactMatch(vvsReleaseObj, targetVersion);
		if (exactMatch) {
			return true;
		} else if (aliases == null || aliases.isEmpty()) {
			return false;
		}

		log.trace("No exact match found between target version {} and vvs release {}-{}, continuing " +
				"to check against aliases.", targetVersion, vvsReleaseObj.getReleaseApiVersion(),
				vvsReleaseObj.getGaBuildNumber());
		// An alias applies when its original version is one of the release's versions and
		// targetVersion is among its aliased versions.
		Set<VMwareProductVersion> vMwareProductVersions = getVmwVersionsFromRelease(vvsReleaseObj);
		// Alias versions are compared as parsed VMwareProductVersion objects, so release strings
		// that fail to parse never match an alias.
		return aliases.stream()
				.anyMatch(alias -> vMwareProductVersions.contains(alias.getVersion()) &&
						alias.getAliases().contains(targetVersion));
	}

	/**
	 * Determine if the constructed Release object version from VVS data for an exact
	 * match to the version specified in the targetVersion.
	 *
	 * @param vvsReleaseObj     the VVS release data to check for a match exact match to
	 *                       targetVersion.
	 * @param targetVersion target version which the release data will be checked
	 *                      against.
	 * @return	A boolean representing if the constructed Release object from VVS data
	 * 			is an exact match to the targetVersion provided.
	 */
	public boolean isVersionExactMatch(final Release vvsReleaseObj, final VMwareProductVersion targetVersion) {
		log.trace("Does vvsRelease id {}, releaseApiVersion {}, version {}, gaBuildNumber {} match targetVersion {} ?",
				vvsReleaseObj.getReleaseId(), vvsReleaseObj.getReleaseApiVersion(), vvsReleaseObj.getVersion(),
				vvsReleaseObj.getGaBuildNumber(), targetVersion);
		// A null or empty version from getVersion, such as an add-on version that fails to parse,
		// means no exact match.
		if (StringUtils.isEmpty(getVersion(vvsReleaseObj))) {
			return false;
		}

		Set<String> releaseVersions = getVmwVersionStringsFromRelease(vvsReleaseObj);
		// Version strings that VMwareProductVersion rejects are skipped, so they never match.
		return releaseVersions.stream()
				.filter(this::isValidVersionFormat)
				.map(VMwareProductVersion::new)
				.anyMatch(vMwareProductVersion -> vMwareProductVersion.equals(targetVersion));
	}

	/**
	 * Any exception from the constructor, not only IllegalArgumentException, counts as an invalid
	 * format.
	 */
	private boolean isValidVersionFormat(String version) {
		try {
			new VMwareProductVersion(version);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Unparseable strings are logged and dropped, so the result may be smaller than the string set
	 * or empty.
	 */
	public Set<VMwareProductVersion> getVmwVersionsFromRelease(final Release release) {
		Set<VMwareProductVersion> vMwareProductVersions = new HashSet<>();
		for (String versionStr : getVmwVersionStringsFromRelease(release)) {
			try {
				vMwareProductVersions.add(new VMwareProductVersion(versionStr));
			} catch (IllegalArgumentException e) {
				log.trace("Release {} object with version string {} cannot be converted to VMwareProductVersion.",
						release.getReleaseId(), versionStr);
			}
		}
		return vMwareProductVersions;
	}

	/**
	 * Returns one string per build; for example version "4.5.0" with gaBuildNumber "100, 200"
	 * gives "4.5.0-100" and "4.5.0-200".
	 */
	public Set<String> getVmwVersionStringsFromRelease(final Release release) {
		Set<String> set = new HashSet<>();
		String version = getVersion(release);

		// NSX ALB releases and releases without a build yield only the bare version, which may be
		// null.
		if (release.getGaBuildNumber() == null
				|| ControllerConfigProperties.NSX_ALB_PRODUCT_ID.equals(release.getProductId())) {
			set.add(version);
		} else {
			final String versionFormat = "%s-%s";

			// gaBuildNumber may hold several comma-separated builds, one version string each
			set = Arrays.stream(release.getGaBuildNumber().split(",")).map(buildNumber ->
							String.format(versionFormat, StringUtils.trim(version), StringUtils.trim(buildNumber)))
					.collect(Collectors.toSet());
		}
		return set;
	}

	/**
	 * Returns null for an add-on whose version is missing or fails VMwareProductVersion parsing;
	 * non-add-ons return releaseApiVersion even when null.
	 */
	private String getVersion(final Release release) {
		String version = release.getReleaseApiVersion();

		if (!isAddOnProduct(release)) {
			// Must be VCF product version, return as is.
			return version;
		}
		// Else, must be an add-on product, check against the 3 part version and return such.
		if (version == null) {
			// Add-ons fall back to the Release version field only when releaseApiVersion is
			// absent.
			version = release.getVersion();
		}

		// Widening to three parts happens before the format check, so "8.10" is accepted as
		// "8.10.0".
		if (version != null && version.matches(VERSION_REGEX_WITH_MAJOR_AND_MEDIUM_ONLY)) {
			return version + ".0";
		}

		return isValidVersionFormat(version) ? version : null;
	}

	private boolean isAddOnProduct(final Release release) {
		// A null productId is treated as a VCF product rather than failing on the set lookup.
		if (release.getProductId() == null) {
			return false;
		}

		return ADD_ON_PRODUCT_IDS.contains(release.getProductId());
	}

	/**
	 * Build a set of new releases for any potential Aliased Releases that are equivalent
	 * to the VVS Release passed. Target versions that are an exact match to the release
	 * are skipped.
	 *
	 * @param vvsRelease    the current VVS Release that may match possibly multiple
	 *                      VMwareProductVersion objects, of which are also included
	 *                      in targetVersions.
	 * @param targetVersions potential version matches for the vvsRelease object to
	 *                      imply aliased versions.
	 * @param versionAliases aliases of wildcard versions that are aliases of one or more
	 *                      of targetVersions
	 * @return a set Release objects constructed from VVS data and corresponds to
	 * 		   the aliased target versions
	 */
	public Set<Release> getNewAliasReleaseObjectsForPotentialAliases(
			final Release vvsRelease, final Set<VMwareProductVersion> targetVersions,
			final Set<CompatibilityVersionAlias> versionAliases) {
		// Without aliases every equivalent would be an exact match, which is removed anyway, so
		// the result is empty.
		if (versionAliases == null || versionAliases.isEmpty()) {
			return new HashSet<>();
		}

		// Contains exact matches as well as aliased matches; exact matches are removed below.
		Optional<Set<VMwareProductVersion>> targetVersionsEquivalentToVvsRelease =
				getCorrespondingVmwareProductVersions(vvsRelease, targetVersions, versionAliases);
		if (targetVersionsEquivalentToVvsRelease.isEmpty() || targetVersionsEquivalentToVvsRelease.get().isEmpty()) {
			return new HashSet<>();
		}

		Set<VMwareProductVersion> versionEquivalents = targetVersionsEquivalentToVvsRelease.get();
		log.debug("Found equivalent VMwareProductVersion(s): {} for releaseId {}", versionEquivalents, vvsRelease.getReleaseId());

		// The collected set is a fresh mutable set from Collectors.toSet, so removing from it
		// leaves targetVersions untouched.
		versionEquivalents.removeIf(version -> isVersionExactMatch(vvsRelease, version));
		return getReleaseObjectsForKnownAliasedVersions(vvsRelease, versionEquivalents);
	}

	/**
	 * Return near-exact copies of the original object with matching VVS
	 * data other than the "releaseApiVersion" and "gaBuildNumber" fields (aliased re-mapped version).
	 *
	 * @param origRelease The original Release object with data retrieved from VVS to
	 *                    create alias versions/Release objects for.
	 * @param aliasedVersions The targetVersions which the vvsRelease is an equivalent
	 *                       to.
	 * @return The Set of artificial Release objects with same VVS data other than
	 * 		   releaseApiVersion and gaBuildNumber fields passed as aliasedVersions.
	 */
	private static Set<Release> getReleaseObjectsForKnownAliasedVersions(final Release origRelease,
																		 final Set<VMwareProductVersion> aliasedVersions) {
		// aliases/potentialAliasedVersions should not contain the exact version match
		log.debug("Creating new release objects for alias versions {}, with same vvs content as releaseId {}",
				aliasedVersions, origRelease.getReleaseId());

		// Versions that are equal give equal copies only if Release defines equality; the set
		// itself is built from distinct target versions.
		return aliasedVersions.stream()
				.map(version -> deepCopyReleaseWithNewVersion(origRelease, version))
				.collect(Collectors.toSet());
	}

	/**
	 * The Gson round trip makes the copy independent of the original, so setting the version
	 * fields does not alter the source release.
	 */
	private static Release deepCopyReleaseWithNewVersion(final Release releaseContentsToCopy, final VMwareProductVersion newVersion) {
		String releaseStr = GsonUtil.toJson(releaseContentsToCopy);
		Release releaseCopy = GsonUtil.fromJson(releaseStr, Release.class);
		// The alias version is split back into the two fields getVmwVersionStringsFromRelease
		// joins as "%s-%s".
		releaseCopy.setReleaseApiVersion(newVersion.getVersionWithoutBuild());
		releaseCopy.setGaBuildNumber(newVersion.getBuild());
		return releaseCopy;
	}
}
