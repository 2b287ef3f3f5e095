package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.PatchBundle;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.services.impl.LcmManifestServiceImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Access to the stored release manifest and to release, BOM and bundle lookups built from it. Many
 * methods throw LcmException when no manifest is loaded.
 */
public interface LcmManifestService {

    /**
     * Loads the given manifest into the database.
     *
     * @param manifest manifest file string to be uploaded
     * @return the manifest object
     * @throws LcmException if manifest's jsonSchemaVersion/version is not greater than the current one
     */
    Manifest saveManifest(Manifest manifest) throws LcmException;

    /**
     * Same as the single-argument save, with a record of where the manifest came from.
     */
    Manifest saveManifest(Manifest manifest, String source) throws LcmException;

    /**
     * Returns the manifest.
     *
     * @return the request manifest
     */
    Manifest getManifest() throws LcmException;

    /**
     * Arranges the most recent manifest details in the context for further use.
     */
    void loadContext();

    /**
     * Removes the manifest from the context.
     */
    void removeContext();

    /**
     * Gets the latest release which contains the specified version for the
     * specified product.
     *
     * @return the latest release after specified version
     */
    Release getVcfRelease(String version, String productName) throws LcmException;

    /**
     * Gets the latest release after the specified version.
     *
     * @return the latest release after specified version
     */
    Release getVcfRelease(String version) throws LcmException;

    /**
     * Gets the release containing the specified component. The component is
     * determined by {@link Release#id} against the manifest. If the VCF BOM
     * does not contain this component, then the provided version is returned.
     *
     * @param version           the component version to get release for
     * @param manifestComponent the {@link BundleSoftwareType} #name()
     * @return the release for the component
     */
    Optional<Release> getVcfReleaseForComponent(
            String version, String manifestComponent
    ) throws LcmException;

    /**
     * All VCF releases in the manifest.
     */
    Collection<Release> getVcfReleases() throws LcmException;

    /**
     * All SDDC Manager releases in the manifest.
     */
    Collection<SddcManagerRelease> getSddcManagerReleases() throws LcmException;

    /**
     * Releases from the start version to the end version.
     */
    Collection<Release> getVcfReleasesSlice(
            String startVersion, String endVersion
    );

    /**
     * Releases after the given version, capped at numberOfTargets.
     */
    Collection<Release> getFutureReleases(
            String version, Integer numberOfTargets
    ) throws LcmException;

    /**
     * Like getFutureReleases, but the release at the given version is included.
     */
    Collection<Release> getCurrentAndFutureReleases(
            String version, Integer numberOfTargets
    ) throws LcmException;

    /**
     * Future releases counted from the current system version.
     */
    Collection<Release> getFutureReleases(
            Integer numberOfTargets
    ) throws LcmException;

    /**
     * Future releases reachable from the domain's current version.
     */
    Collection<Release> getFutureReleasesByDomain(
            String domainId,
            Integer numberOfTargets) throws LcmException;

    /**
     * Finds the release for a version within the supplied release list, resolved against the
     * target version it applies on. Passing the list in avoids reloading the releases.
     */
    Optional<Release> getVcfRelease(
            String version, String applyOnTargetVersion, Collection<Release> allVcfReleases
    ) throws LcmException;

    /**
     * Get all  possible compatibility sets for a given version.br
     * <p>
     * Example. if the versions are
     * A = 2.1
     * B= 2.2
     * C= 2.3
     * D= 3.0
     * For D the return value will be a map of all the different combinations
     * of components and thier versions And both its a N can be upgraded to D.
     * <p>
     * Example. if the versions are
     * A = 2.1
     * B= 2.2
     * C= 3.0
     * then A:2.1 B:2.2 will be one of the return value and the components in
     * this release can be upgraded to version C.
     *
     * @param toVersion the to version
     * @return the release version compatibility set an object to object mapping.
     * @throws LcmException the lcm exception
     */
    Collection<ProductVersion> getReleaseVersionCompatibilitySets(
            String toVersion
    ) throws LcmException;

    /**
     * Bundle components of the given type that are needed to reach toVersion before the next patch
     * version. Returned sorted.
     */
    SortedSet<LcmManifestServiceImpl.BundleComponent> getRequiredBundleComponents(
            VMwareProductVersion toVersion, VMwareProductVersion nextPatchBundleVersion,
            BundleSoftwareType type
    );

    /**
     * Bundle ids and dependencies for skipping straight from fromVersion to toVersion.
     */
    Pair<Collection<String>, Collection<BundleDependency>> getVmwBundlesForSkipUpgrade(
            VMwareProductVersion fromVersion, VMwareProductVersion toVersion
    );

    /**
     * Same as above, with explicit per-product target versions.
     */
    Pair<Collection<String>, Collection<BundleDependency>> getVmwBundlesForSkipUpgrade(
            VMwareProductVersion fromVersion, VMwareProductVersion toVersion, List<TargetProductVersion> targetProductVersions
    );

    /**
     * Same as above, worked out from the given manifest instead of the stored one.
     */
    Collection<String> getVmwBundlesForSkipUpgrade(
            VMwareProductVersion fromVersion, VMwareProductVersion toVersion, Manifest manifest
    );

    /**
     * The software version in the BOM of the release before toVersion.
     */
    String getPreviousBomVersion(final VMwareProductVersion toVersion, final BundleSoftwareType software);

    /**
     * Saves the manifest, updating the sddcManagerVersion value in cross
     * compatibility metadata on the fly to match the VCF BOM release version
     * if the sddcManagerVersion doesn't match any VCF BOM release.
     *
     * @param manifest        the manifest to load
     * @param persistOriginal false if the manifest uploaded in the request
     *                        should not be persisted
     * @return the manifest after updating the sddcManagerVersion
     */
    Manifest fixSddcManagerVersion(
            Manifest manifest, Boolean persistOriginal
    ) throws LcmException;

    /**
     * The patch bundle for the given version.
     */
    PatchBundle getPatchBundle(String version) throws LcmException;

    /**
     * Removes all stored manifest data.
     */
    void truncateManifest();

    /**
     * Sets the stored manifest version number. saveManifest rejects any manifest that is not newer
     * than this value.
     */
    void updateManifestVersion(Integer version);

    /**
     * True when a manifest is stored.
     */
    Boolean isManifestAvailable();

    /**
     * Get the BOM component versions for a given VCF BOM release.br
     * If <code>version</code> is not in a VCF BOM then {@link Optional#empty()} is returned.
     *
     * @param version the VCF BOM release version
     * @return the software version map if it's available, otherwise empty
     */
    Optional<Map<BundleSoftwareType, String>> getBomComponentsVersionsForRelease(
            String version
    );

    /**
     * The version of one component in the given release's BOM.
     */
    VMwareProductVersion getBomComponentVmwareProductVersionForRelease(
            String releaseVersion,
            BundleSoftwareType component
    );

    /**
     * Future VCF BOM versions after the domain's version. The flag limits the result to versions
     * reachable from the current VCF version.
     */
    Set<VMwareProductVersion> fetchAllFutureVcfBomVmwareProductVersions(
            String hybridityVersion, BundleSoftwareType sddc, VMwareProductVersion domainVmwareVcfVersion,
            boolean shouldVerifyUpgradabilityFromCurrentVcfVersion);

    /**
     * Every software type that appears in the BOMs of future releases.
     */
    Set<BundleSoftwareType> getAllFutureReleaseBomComponents(String hybridityVersion);

    /**
     * SKU BOM details for a VCF release.
     */
    Collection<SkuBomDetails> getSkuForVcfRelease(String version);

    /**
     * Stored bundles of a type that target the given version.
     */
    Collection<Bundle> getExistingBundlesForBundleTypeAndTargetVersion(BundleType bundleType, VMwareProductVersion targetVersion);

    /**
     * Software versions in the patch bundle for a product version.
     */
    Map<String, String> getPatchBundleSoftwareVersions(String productVersion);

    /**
     * The bundle description with extra manifest metadata added.
     */
    String getBundleDescriptionWithAdditionalMetadata(Bundle bundle);

    /**
     * The SDDC Manager version paired with a VCF release in the stored manifest.
     */
    String getSddcManagerVersionAssociatedWithVcfRelease(String vcfRelease);

    /**
     * Same as above, looked up in the given manifest.
     */
    String getSddcManagerVersionAssociatedWithVcfRelease(String vcfRelease,
                                                         Manifest manifest
    );

    /**
     * Removes manifest data that did not come from URM.
     */
    void cleanupNonUrmManifest();

    /**
     * Empty when no minimum compatible release is defined.
     */
    Optional<String> getMinimumCompatibleReleaseVersion();

    /**
     * True when a manifest from URM is stored.
     */
    boolean isUrmManifestExistent();
}
