package com.vmware.vcf.metadata.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.vcf.metadata.model.ManagedByType;
import com.vmware.vcf.metadata.utils.MetadataErrorCode;
import com.vmware.vcf.metadata.utils.MetadataException;
import com.vmware.vcf.metadata.utils.MetadataLogger;
import com.vmware.vcf.metadata.utils.ProductVersionHelper;
import com.vmware.vcf.metadata.utils.ValidationUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

public class ManifestService {

    private static final Logger logger = MetadataLogger.getLogger(ManifestService.class);
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private Manifest manifest;
    private SkuType sku;
    private Set<BundleSoftwareType> supportedSoftwareTypes;

    public void initialize(String manifestJsonFilePath, SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes) throws MetadataException {
        if (StringUtils.isBlank(manifestJsonFilePath)) {
            logger.error("Passed manifest json file path is not valid string {}", manifestJsonFilePath);
            throw new MetadataException(MetadataErrorCode.INVALID_MANIFEST_FILE_PATH);
        }
        if(!new File(manifestJsonFilePath).isFile()) {
            logger.error("Passed manifest json file is not readable {}", manifestJsonFilePath);
            throw new MetadataException(MetadataErrorCode.PVC_FILE_NOT_READABLE);
        }
        Manifest m;
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            m = mapper.readValue(new File(manifestJsonFilePath), Manifest.class);
        } catch (Exception ex) {
            logger.error("Failed to initialize manifest service sdk with exception {} backtrace {}",
                    ex.getMessage(), ex.getStackTrace());
            throw new MetadataException(MetadataErrorCode.LCM_MANIFEST_INVALID_DATA);
        }
        initialize(m, sku, supportedSoftwareTypes);
    }

    /**
     * Initializes the SDK with the manifest.
     * @param m
     * @param sku
     */
    public void initialize(Manifest m, SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes) throws MetadataException {
        if (m == null) {
            logger.error("Initializing manifest with null value not allowed");
            throw new MetadataException(MetadataErrorCode.LCM_MANIFEST_INVALID_DATA);
        }
        this.manifest = m;
        this.sku = sku;
        this.supportedSoftwareTypes = supportedSoftwareTypes;
    }

    public Manifest getManifest() throws MetadataException {
        if (this.manifest == null) {
            logger.error("Using Manifest sdk without initialization");
            throw new MetadataException(MetadataErrorCode.MANIFEST_NOT_INITIALIZED);
        }
        return this.manifest;
    }

    public List<String> getReleaseVersions() {
        return this.getFilteredReleases().stream().map(Release::getVersion).collect(Collectors.toList());
    }



/**
 * Creates a deep clone of the provided Release object using Gson.
 * This uses gson.toJson() to serialize and then gson.fromJson() to deserialize,
 * which is often a robust way to achieve a deep copy for objects that are JSON-serializable.
 *
 * @param releaseToClone The Release object to clone.
 * @return A new Release object that is a deep copy of the input.
 */
public static Release getReleaseClone(Release releaseToClone) {
    return gson.fromJson(gson.toJson(releaseToClone), Release.class);
}

    public List<String> getApplicableReleaseVersions(VMwareProductVersion inputReleaseVersion) {
        return this.getReleaseVersions().stream()
                .filter(releaseVersion -> {
                    VMwareProductVersion version = new VMwareProductVersion(releaseVersion);
                    return ProductVersionHelper.compareWithVersionFilter(version, inputReleaseVersion) == 0;
                })
                .collect(Collectors.toList());
    }

    public List<String> getApplicableReleaseVersions(VMwareProductVersion startVersion, VMwareProductVersion endVersion)
            throws MetadataException {
        if (startVersion == null) {
            throw new MetadataException(MetadataErrorCode.VERSION_START_IS_REQUIRED);
        }
        return this.getReleaseVersions().stream()
                .filter(releaseVersion -> {
                    VMwareProductVersion version = new VMwareProductVersion(releaseVersion);
                    return ProductVersionHelper.compareWithVersionFilter(version, startVersion) >= 0 && (endVersion == null || ProductVersionHelper.compareWithVersionFilter(version, endVersion) <= 0);
                })
                .collect(Collectors.toList());
    }

    public Collection<Release> getReleases() throws MetadataException {
        return this.getManifest().getReleases();
    }

    /**
     * Retrieves a collection of Release objects after filtering them based on the SKU
     * and the supported software types.
     *
     * @return A collection of filtered Release objects
     * @throws MetadataException if an error occurs during the retrieval or filtering process
     */
    public Collection<Release> getFilteredReleases() throws MetadataException {
        if (this.sku == null) {
            return getReleases(); // SKU is null, return all releases as is.
        }

        // First stage of filtering: Select releases matching SKU criteria.
        Collection<Release> skuReleases = getReleases().stream()
                .filter(release -> {

                    // A release whose SKU list is null or empty counts as a VCF release, so a
                    // VCF-scoped service keeps it while any other SKU drops it.
                    if ((release.getSku() == null || release.getSku().isEmpty()) && SkuType.VCF.equals(this.sku)) {
                        return true; // Release with no SKU is treated as VCF.
                    }

                    // A release that lists exactly one SKU, and that SKU is not VCF, is also kept
                    // for VCF. This mirrors buildSkuBomDetailsForRelease, which adds a synthetic
                    // VCF entry for the same shape, so the BOM trimming below still finds a VCF
                    // entry.
                    if (release.getSku() != null && release.getSku().size() == 1 &&
                            release.getSku().stream().allMatch(releaseSku -> !(SkuType.VCF.name().equals(releaseSku.getName()))) &&
                            SkuType.VCF.equals(this.sku)) {
                        return true; // TOD0: Check how Release with SKU be handled
                    }


                    // Standard check: release's SKU list must not be null and must contain an entry
                    // with a name that equals this.sku.name().
                    return release.getSku() != null &&
                            release.getSku().stream().anyMatch(releaseSku -> releaseSku.getName().equals(this.sku.name()));

                })
                .toList();// Collect the SKU-filtered releases into a new list (results of this list are immutable).

        // The SKU-filtered list holds the manifest's own Release objects, and the loop below
        // removes BOM entries in place. Cloning first keeps the cached manifest intact, so
        // repeated calls and getReleases() still see the full BOM.
        Collection<Release> cloneLifecycleFilteredReleases = skuReleases.stream().map(ManifestService::getReleaseClone).toList();

        // Second stage of filtering: For each SKU-compliant release, refine its BOM based on the SKU's definition.
        for (Release release : cloneLifecycleFilteredReleases) {
            // The product list comes from the clone, so for a synthetic VCF SKU it covers the
            // whole release BOM. An empty list empties the BOM rather than leaving it unfiltered.
            Collection<String> productsinSku = getProductsInReleaseSku(release);
            release.getBom().removeIf(p -> !productsinSku.contains(p.getName()));
        }
        return cloneLifecycleFilteredReleases;
    }


    public Release filterReleaseBom(String releaseVersion, SkuType sku, BundleSoftwareType component, String lifecycleManagedBy, boolean automatedInstall) {
        logger.debug("Filtering the release by the version: {}, SKU: {}, component: {}, lifecycleManagedBy: {}, automatedInstall: {}",
                releaseVersion, sku, component, lifecycleManagedBy, automatedInstall);

        // getRelease already clones and SKU-filters when a service SKU is set. The checks below
        // then work on that result.
        Optional<Release> release = this.getRelease(releaseVersion);
        if (release.isEmpty()) {
            logger.debug("Release with the version {} is not found", releaseVersion);
            return null;
        }

        // A null SKU argument means VCF, and only VCF and VVF are served. The SKU the service was
        // built with does not take part here.
        SkuType skuFilter = sku != null ? sku : SkuType.VCF;
        if (!Set.of(SkuType.VCF, SkuType.VVF).contains(skuFilter)) {
            logger.debug("SKU: {} is not part of supported ones: {}, {}", skuFilter, SkuType.VCF, SkuType.VVF);
            return null;
        }
        // Callers always get a clone, so trimming the BOM never touches the release held by the
        // manifest.
        Release clonedRelease = getReleaseClone(release.get());

        // Releases below 9.0 carry no per-SKU BOM data. Only the plain VCF view is supported for
        // them: a VVF SKU, a lifecycle owner other than SDDC_MANAGER_VCF, or an automated-install
        // request returns null.
        if (ValidationUtil.isVersionLowerThan90(release.get().getVersion())) {
            // Validation checks for the releases of version < 9.0
            if (skuFilter != SkuType.VCF
                    || (!StringUtils.isBlank(lifecycleManagedBy) && !lifecycleManagedBy.equals(BundleSoftwareType.SDDC_MANAGER_VCF.name()))
                    || automatedInstall) {
                return null;
            }

            // Filtering the Release Bom based on the component if passed.
            Collection<ProductVersion> releaseBom = release.get().getBom();
            // This builds a new list from the original release's BOM and sets it on the clone, so
            // the clone's own BOM copy is replaced, not edited.
            releaseBom = releaseBom.stream()
                    .filter(bomComponent -> (component == null || component.name().equals(bomComponent.getName())))
                    .collect(Collectors.toList());
            clonedRelease.setBom(releaseBom);

            return clonedRelease;
        }

        // From 9.0 on, the release's SKU entry decides which BOM names survive. getSku() is
        // dereferenced without a null check, so a 9.x release needs a non-null SKU list here.
        Optional<SkuBomDetails> filteredSkuBomDetails = release.get().getSku().stream()
                .filter(skuBomDetails -> skuBomDetails.getName().equals(skuFilter.name())).findFirst();

        // When the release has no entry for the requested SKU, the result is the release with an
        // empty BOM, not null. The caller can tell "release found, nothing for this SKU" apart
        // from "release not found".
        if (filteredSkuBomDetails.isEmpty()) {
            clonedRelease.setBom(new ArrayList<>());
            return clonedRelease;
        }

        // All three filters must pass. Each filter lets everything through when its input is null,
        // blank or false, so with no filters set every SKU BOM name is kept.
        Set<String> filteredSkuBomComponents = filteredSkuBomDetails.get().getBom().stream()
                .filter(productVersion ->
                        isComponentEqual(component, productVersion)
                                && isAutomatedInstallSupportedForComponent(automatedInstall, productVersion)
                                && isComponentLifeCycleManagedBy(lifecycleManagedBy, productVersion))
                .map(ProductVersion::getName)
                .collect(Collectors.toSet());
        logger.debug("Filtered BOM components: {}", filteredSkuBomComponents);

        // The match is on component name only, so the versions and fields that stay come from the
        // release BOM, not from the SKU BOM entry.
        clonedRelease.getBom().removeIf(p-> !filteredSkuBomComponents.contains(p.getName()));

        return clonedRelease;
    }

    public Map<BundleSoftwareType, Set<VMwareProductVersion>> getReleaseComponentsAndItsVersions(Set<Release> releases) {
        Map<BundleSoftwareType, Set<VMwareProductVersion>> releaseComponentsAndItsVersions = new HashMap<>();
        for (Release release : releases) {
            for (ProductVersion releaseBom : release.getBom()) {
                // Names that are not BundleSoftwareType constants are skipped with a warning.
                // Checking first keeps valueOf below from throwing IllegalArgumentException.
                if (!EnumUtils.isValidEnum(BundleSoftwareType.class, releaseBom.getName())) {
                    logger.warn("Component {} from unified release manifest for version {} is not known. Therefore, skipping it.", releaseBom.getName(), release.getVersion());
                    continue;
                }
                // Artifact software types have no product version to report and are left out of
                // the map.
                if(BundleSoftwareType.isArtifactsSoftwareType(BundleSoftwareType.valueOf(releaseBom.getName())))
                    continue;
                BundleSoftwareType component = BundleSoftwareType.valueOf(releaseBom.getName());
                // One unparsable version skips just that BOM entry. The rest of the release and
                // the other releases still count.
                try {
                    VMwareProductVersion version = new VMwareProductVersion(releaseBom.getVersion());
                    releaseComponentsAndItsVersions
                            .computeIfAbsent(component, k -> new HashSet<>())
                            .add(version);
                } catch (Exception e) {
                    logger.warn("Failed to convert version '{}' for component '{}' in release '{}'. " +
                            "Skipping this version.", releaseBom.getVersion(), releaseBom.getName(), release.getVersion(), e);
                }
            }
        }
        return releaseComponentsAndItsVersions;
    }

    public static Collection<SkuBomDetails> buildSkuBomDetailsForRelease(Release release) throws MetadataException {
        if (release == null) {
            return new ArrayList<>();
        }
        // The clone isolates the caller's release, because the synthetic VCF SKU below rewrites
        // lifecycleManagedBy on the BOM entries and shares the BOM list.
        Release cloneRelease =  getReleaseClone(release);

        Collection<SkuBomDetails> allSkuBomDetails = new ArrayList<>();

        if (cloneRelease.getSku() != null && !cloneRelease.getSku().isEmpty()) {
            allSkuBomDetails.addAll(cloneRelease.getSku());
        }

        // A synthetic VCF SKU is added when there is no SKU list, or when the list holds one
        // non-VCF SKU. It holds the whole release BOM, every entry marked as managed by
        // SDDC_MANAGER_VCF. Example: a release that lists only VVF yields [VVF, VCF]. A release
        // that lists only VCF yields just [VCF].
        if ((cloneRelease.getSku() == null || cloneRelease.getSku().isEmpty()) || (cloneRelease.getSku().size() == 1 &&
                cloneRelease.getSku().stream().anyMatch(relSku -> !SkuType.VCF.name().equals(relSku.getName())))) {
            // Create a dummy sku for VCF
            SkuBomDetails vcfSku = new SkuBomDetails();
            vcfSku.setName(SkuType.VCF.name());
            for (ProductVersion bom : cloneRelease.getBom()) {
                bom.setLifecycleManagedBy(BundleSoftwareType.SDDC_MANAGER_VCF.name());
            }
            vcfSku.setBom(cloneRelease.getBom());
            vcfSku.setDescription(cloneRelease.getDescription());
            allSkuBomDetails.add(vcfSku);
        }
        return allSkuBomDetails;
    }

    public Collection<SkuBomDetails> buildSkuBomDetailsForRelease(String releaseVersion) throws MetadataException {
        Release release = this.getRelease(releaseVersion).orElse(null);
        if (release == null) {
            return new ArrayList<>();
        }
        return buildSkuBomDetailsForRelease(release);
    }

    /**
     * Gets a list of product names for a particular SKU in a release.
     * @param release
     * @return list of product names under sku bom dtails of a release.
     */
    public Collection<String> getProductsInReleaseSku(Release release) {
        // The SKU set at initialize is required here. This check comes before any BOM work, and
        // the exception is thrown even though the method declares none.
        if (this.sku == null) {
            throw new MetadataException(MetadataErrorCode.INVALID_SKU);
        }
        Collection<SkuBomDetails> skus = buildSkuBomDetailsForRelease(release);
        Optional<SkuBomDetails> skuBom = skus.stream().filter(s -> s.getName().equals(this.sku.name())).findFirst();
        if (skuBom.isEmpty()) {
            return Collections.emptyList();
        }
        Collection<ProductVersion> productVersions = skuBom.get().getBom();
        // The supported-type filter applies only from release 9.0 on and only when a non-empty set
        // was given. Otherwise every product name in the SKU BOM comes back.
        if (this.supportedSoftwareTypes != null && !this.supportedSoftwareTypes.isEmpty() &&
                !ValidationUtil.isVersionLowerThan90(release.getVersion())) {
            return productVersions.stream().filter(this::isComponentSupported)
                    .map(ProductVersion::getName)
                    .collect(Collectors.toList());
        }
        return productVersions.stream().map(ProductVersion::getName).collect(Collectors.toList());
    }

    /**
     * Retrieves a filtered release based on the SKU.
     * @param release the Release object to be filtered
     * @return Release model object of the input version
     */
    public Release filterRelease(Release release) throws MetadataException {
        if (release == null) {
            throw new MetadataException(MetadataErrorCode.INVALID_INPUT_RELEASE);
        }
        Release skuRelease = getReleaseClone(release);
        if (this.sku == null) {
            return skuRelease;
        }
        // For VCF, a release with no SKU list or a single non-VCF SKU comes back as an untrimmed
        // clone, since its synthetic VCF SKU would list the whole BOM anyway.
        if (this.sku.equals(SkuType.VCF) && (skuRelease.getSku() == null || skuRelease.getSku().isEmpty()
                || (skuRelease.getSku().size() == 1 &&
                skuRelease.getSku().stream().allMatch(releaseSku -> !(SkuType.VCF.name()).equals(releaseSku.getName()))))) {
            return skuRelease;
        }
        // Filter products in Sku
        Collection<String> productsInSku = getProductsInReleaseSku(skuRelease);
        // When the SKU lists no products, the caller's original object comes back, not the clone,
        // and its BOM is not trimmed.
        if (productsInSku.isEmpty()) {
            return release;
        }
        skuRelease.getBom().removeIf(p-> !productsInSku.contains(p.getName()));
        return skuRelease;
    }

    public Optional<Release> getRelease(VMwareProductVersion version, Collection<Release> releases) throws MetadataException {
        // findAny on a sequential stream returns the first match in iteration order. Versions are
        // compared by VMwareProductVersion equality, not by string.
        Optional<Release> release = releases.stream()
                .filter(x -> new VMwareProductVersion(x.getVersion()).equals(version))
                .findAny();
        // With a service SKU set, the hit goes through filterRelease, which clones it. Without
        // one, the manifest's own object is returned.
        if (!release.isEmpty() && this.sku != null) {
            return Optional.of(filterRelease(release.get()));
        }
        return release;
    }

    public Optional<Release> getRelease(VMwareProductVersion version) throws MetadataException {
        return getRelease(version, this.getReleases());
    }

    public Optional<Release> getRelease(String version) throws MetadataException {
        // An unparsable version string gives an empty result instead of an exception.
        if (!isValidVersion(version)) {
            return Optional.empty();
        }
        return getRelease(new VMwareProductVersion(version));
    }


    public Optional<Release> getRelease(String productType, String productVersion, Collection<Release> releases) throws MetadataException {
        Optional<Release> productRelease = releases.stream()
                .filter(release -> release.getBom().stream()
                        .anyMatch(productVersionInfo -> productVersionInfo.getName().equals(productType) && productVersionInfo.getVersion().equals(productVersion)))
                .findAny();
        if (!productRelease.isEmpty() && this.sku != null) {
            return Optional.of(filterRelease(productRelease.get()));
        }
        return productRelease;
    }

    /**
     * This method is similar to the method above(in this class) but allows to search for release using product version without build number. Use this API when we prefer to match marketing version.
     * @param productType
     * @param productVersionWithoutBuildNumber
     * @param releases
     * @return
     */
    public Optional<Release> getReleaseFromProductVersion(String productType, String productVersionWithoutBuildNumber, Collection<Release> releases) throws MetadataException {
        Optional<Release> productRelease = releases.stream()
                .filter(release -> release.getBom().stream()
                        .anyMatch(productVersionInfo -> productVersionInfo.getName().equals(productType) && productVersionInfo.getVersion().startsWith(productVersionWithoutBuildNumber)))
                .findAny();
        if (!productRelease.isEmpty() && this.sku != null) {
            return Optional.of(filterRelease(productRelease.get()));
        }
        return productRelease;
    }

    public Optional<Release> getRelease(String productType, String productVersion) throws MetadataException {
        // The search runs over releases already SKU-filtered, and a hit is then passed through
        // filterRelease again.
        return getRelease(productType, productVersion, this.getFilteredReleases());
    }

    public Optional<Release> getReleaseFromProductVersion(String productType, String productVersionWithoutBuildNumber) throws MetadataException {
        return getReleaseFromProductVersion(productType, productVersionWithoutBuildNumber, this.getFilteredReleases());
    }

    /**
     * Gets the matching Release for the product type and version.
     * <p>
     * Walks the releases in ascending order and returns the first one whose BOM contains the product
     * at the given version, or whose release version matches the given version.
     *
     * @param productType The type of the product for which to retrieve the matching Release
     * @param version     The version of the product for which to retrieve the matching Release
     * @return Release model object of the input version
     * @throws MetadataException if unable to retrieve the releases.
     */
    public Optional<Release> getMatchingRelease(String productType, String version) throws MetadataException {

        // If there is no version, return Optional.empty()
        if (StringUtils.isBlank(version)) {
            return Optional.empty();
        }

        // The TreeMap orders releases ascending by version. Two releases that parse to the same
        // version keep only the last one put.
        SortedMap<VMwareProductVersion, Release> releaseMap = this.sortReleases(this.getFilteredReleases());
        VMwareProductVersion currentProductVersion = new VMwareProductVersion(version);

        // In each release, an exact BOM product version match is checked first, then a lenient
        // match against the release version itself. The lowest matching release wins.
        for (Release release : releaseMap.values()) {

            // If there is a bom for the product type in this release, check the version
            if (release.getProductVersionFromReleaseBom(productType) != null) {
                String bomProductVersion = release.getProductVersionFromReleaseBom(productType).getVersion();
                try {
                    VMwareProductVersion releaseProductVersion = new VMwareProductVersion(bomProductVersion);
                    if (currentProductVersion.equals(releaseProductVersion)) {
                        return Optional.of(release);
                    }
                } catch (IllegalArgumentException e) {
                    logger.warn("Product {} version {} from release bom is not a valid version. Exception {}", productType, bomProductVersion, e.getMessage());
                }
            }

            // If the version passed in is the same as the release version, return the release
            if (currentProductVersion.lenientEquals(new VMwareProductVersion(release.getVersion()))) {
                return Optional.of(release);
            }
        }

        return Optional.empty();
    }

    /**
     * Gets the nearest Release for the product type and version.
     *
     * @param productType The type of the product for which to retrieve the release
     * @param version
     * @return
     */
    public Optional<Release> getClosestRelease(String productType, String version) throws MetadataException {
        SortedMap<VMwareProductVersion, Release> releaseMap = this.sortReleases(this.getFilteredReleases());
        VMwareProductVersion currentProductVersion = new VMwareProductVersion(version);
        Release lastRelease = null;

        for (Release release : releaseMap.values()) {
            // A release without productType in its BOM is skipped.
            ProductVersion bomProductVersion = release.getProductVersionFromReleaseBom(productType);
            if (bomProductVersion == null) {
                continue;
            }
            VMwareProductVersion releaseProductVersion = new VMwareProductVersion(bomProductVersion.getVersion());

            if (currentProductVersion.compareTo(releaseProductVersion) == 0) {
                return Optional.of(release);
            }
            // The releases ascend, so the first BOM version above the input ends the search. The
            // answer is the release before it. Example: BOMs 1.0, 2.0, 3.0 with input 2.5 give the
            // 2.0 release. An input below 1.0 gives empty.
            if (currentProductVersion.compareTo(releaseProductVersion) < 0) {
                return lastRelease == null? Optional.empty(): Optional.of(lastRelease);
            }

            lastRelease = release;
        }
        // An input above every BOM version also gives empty, not the last release.
        return Optional.empty();
    }

    /**
     * Fetch a List of future releases based on given supported SKU, version for specified template type
     *
     * @param version Version of the template
     * @param limit limits the number of upcoming releases returned
     * @return List of Future Releases from the given version of the given template type
     * @throws MetadataException
     */

    public Collection<Release> getFutureReleases(String version, Integer limit) throws MetadataException {
        if (this.sku == null) {
            throw new MetadataException(MetadataErrorCode.INVALID_SKU);
        }
        if (StringUtils.isBlank(version)) {
            throw new MetadataException(MetadataErrorCode.INVALID_INPUT_VERSION_FORMAT);
        }
        Collection<Release> releases = this.getFilteredReleases();
        // The sort uses Release's natural ordering. The filter compares parsed versions, so the
        // match is strictly greater than the input.
        List<Release> filteredList = releases.stream()
                .filter(x -> new VMwareProductVersion(x.getVersion()).compareTo(new VMwareProductVersion(version)) > 0)
                .sorted()
                .collect(Collectors.toList());
        // A null or non-positive limit returns every later release. subList is a view backed by
        // filteredList.
        if (limit != null && limit > 0 && filteredList.size() > limit) {
            return filteredList.subList(0, limit);
        }
        return filteredList;
    }


    /**
     * Gets a Map of the software type and its corresponding component version of a release.
     *
     * @param targetRelease the Release object for which to retrieve the BOM components and versions
     * @return a Map where the key is a BundleSoftwareType (representing the component) and the value
     *         is a String representing the version of that component in the specified release
     */
    public Map<BundleSoftwareType, String> getBomComponentsVersionsForRelease(Release targetRelease) {

        if (targetRelease == null) {
            return Collections.emptyMap();
        }

        // filterRelease needs a non-null release, and it trims the BOM to the service SKU before
        // the map is built.
        Release filterTargetRelease = this.filterRelease(targetRelease);
        return filterTargetRelease
                .getBom()
                .stream()
                .filter(p -> Arrays.stream(BundleSoftwareType.values()).anyMatch(comp -> comp.name().equals(p.getName())))
                .collect(Collectors.toMap(
                        productVersion -> BundleSoftwareType.value(productVersion.getName()),
                        ProductVersion::getVersion));
    }

    /**
     * Gets a Map of the software type and its corresponding component version of a release.
     *
     * @param releaseVersion A String representing the version of the release
     * @param releases a Collection containing Release objects
     * @return a Map where the key is a BundleSoftwareType (representing the component) and the value is
     *         a String representing the version of that component in the specified release
     * @throws MetadataException
     */
    public Map<BundleSoftwareType, String> getBomComponentsVersionsForRelease(String releaseVersion, Collection<Release> releases)
            throws MetadataException {

        Optional<Release> targetRelease = this.getRelease(new VMwareProductVersion(releaseVersion), releases);
        if (targetRelease.isEmpty()) {
            return Collections.emptyMap();
        }
        return this.getBomComponentsVersionsForRelease(targetRelease.get());
    }

    /**
     * Gets a Map of the software type and its corresponding component version of a release.
     *
     * @param releaseVersion A String representing the version of the release
     * @return a Map where the key is a BundleSoftwareType (representing the component) and the value
     *         is a String representing the version of that component in the specified release
     * @throws MetadataException
     */
    public Map<BundleSoftwareType, String> getBomComponentsVersionsForRelease(String releaseVersion) throws MetadataException {

        Optional<Release> targetRelease = this.getRelease(releaseVersion);
        if (targetRelease.isEmpty()) {
            return Collections.emptyMap();
        }
        return this.getBomComponentsVersionsForRelease(targetRelease.get());
    }

    /**
     * Gets the software type and its corresponding version for a specific release and product type.
     *
     * @param releaseVersion A String representing the version of the release
     * @param productType A String representing the type of the product
     * @return Optional containing a VMwareProductVersion object representing the version of the
     * software component if found; Optional.empty() if the release is not found,
     * or if the product type is not available in the BOM of that release
     * @throws MetadataException
     */
    public Optional<VMwareProductVersion> getBomComponentVmwareProductVersionForRelease(
            String releaseVersion,
            String productType) throws MetadataException {

        Optional<Release> targetRelease = this.getRelease(releaseVersion);
        if (targetRelease.isEmpty()) {
            return Optional.empty();
        }

        Map<BundleSoftwareType, String> vmwareProductVersionMap = this.getBomComponentsVersionsForRelease(targetRelease.get());
        // valueOf throws IllegalArgumentException when productType is not a BundleSoftwareType
        // constant, rather than returning empty.
        if (vmwareProductVersionMap.containsKey(BundleSoftwareType.valueOf(productType))) {
            String productVersion = vmwareProductVersionMap.get(BundleSoftwareType.valueOf(productType));
            return Optional.of(new VMwareProductVersion(productVersion));
        }
        return Optional.empty();
    }


    /**
     * Gets the software type and its corresponding version for a specific release and product type.
     *
     * @param releaseVersion A String representing the version of the release
     * @param type BundleSoftwareType of the product
     * @return Optional containing a VMwareProductVersion object representing the version of the
     * software component if found; Optional.empty() if the release is not found,
     * or if the product type is not available in the BOM of that release
     * @throws MetadataException
     */
    public Optional<VMwareProductVersion> getBomComponentVmwareProductVersionForRelease(String releaseVersion,
            BundleSoftwareType type) throws MetadataException {
        return getBomComponentVmwareProductVersionForRelease(releaseVersion, type.name());
    }

    /**
     * Get a slice of releases from the manifest in the range [startVersion, endVersion)
     * i.e. startVersion inclusive for start and endVersion exclusive on end when the releases
     * from the manifest are sorted in ascending order.
     *
     * @param startVersion the starting version of the slice
     * @param endVersion the ending version of the slice (exclusive)
     * @return a collection of releases within the specified version range
     * @throws MetadataException if there is an error retrieving the releases
     */
    public Collection<Release> getReleasesSlice(String startVersion, String endVersion) throws MetadataException {
        VMwareProductVersion start = new VMwareProductVersion(startVersion);
        VMwareProductVersion end = new VMwareProductVersion(endVersion);
        return getFilteredReleases().stream()
                .filter(release -> {
                    VMwareProductVersion version = new VMwareProductVersion(release.getVersion());
                    // Start is inclusive and end is exclusive. Both strings must parse, or the
                    // constructor fails before any filtering runs.
                    return version.compareTo(start) >= 0 && version.compareTo(end) < 0;
                })
                .collect(Collectors.toList());
    }

    private SortedMap<VMwareProductVersion, Release> sortReleases(Collection<Release> releases) {
        SortedMap<VMwareProductVersion, Release> releaseMap = new TreeMap<>();
        for (Release release : releases) {
            releaseMap.put(new VMwareProductVersion(release.getVersion()), release);
        }
        return releaseMap;
    }

    private Optional<String> getPreviousBomVersion(
            Collection<Release> releases,
            VMwareProductVersion releaseVersion,
            BundleSoftwareType softwareType) {

        SortedMap<VMwareProductVersion, Release> releaseMap = this.sortReleases(releases);
        String previousBomVersion = null;

        List<VMwareProductVersion> releaseList = new ArrayList<>(releaseMap.keySet());
        // indexOf uses VMwareProductVersion equality. A version absent from the releases gives -1,
        // and the result is empty.
        int currentReleaseIdx = releaseList.indexOf(releaseVersion);

        if (currentReleaseIdx >= 0) {
            ProductVersion currentBomVersion = releaseMap.get(releaseVersion).getProductVersionFromReleaseBom(softwareType.name());
            if (currentBomVersion == null) {
                return Optional.empty();
            }
            // The walk starts at the current release and goes back to older ones. Entries equal to
            // the current BOM version are passed over. Example: BOM versions 1.0, 1.0, 2.0, 2.0
            // with current 2.0 give 1.0.
            for (int i = currentReleaseIdx; i >= 0; i--) {
                ProductVersion productVersion = releaseMap
                        .get(releaseList.get(i))
                        .getProductVersionFromReleaseBom(softwareType.name());
                if (productVersion != null && !currentBomVersion.getVersion().equals(productVersion.getVersion())) {
                    previousBomVersion = productVersion.getVersion();
                    break;
                }
            }
        }

        return previousBomVersion == null ? Optional.empty() : Optional.of(previousBomVersion);
    }

    /**
     * Gets the most recent version of a product from an earlier release that differs from
     * the product version in the given release version.
     *
     * @param releaseVersion the release version for which to get the previous product version
     * @param softwareType the BundleSoftwareType representing the software component for which to get the version
     * @return an Optional containing the previous product version as a String if found,
     *         or an empty Optional if no such version is found
     * @throws MetadataException if there is an error retrieving the product version from the manifest
     */
    public Optional<String> getPreviousBomVersion(VMwareProductVersion releaseVersion,
            BundleSoftwareType softwareType) throws MetadataException {
        Collection<Release> releases = this.getFilteredReleases();
        return (releases.isEmpty()) ? Optional.empty() : this.getPreviousBomVersion(releases, releaseVersion, softwareType);
    }

    /**
     * Calculate drift in BOM components from a norm
     *
     * @param targetVersion target version
     * @param currentProductVersions a map of actual versions of components, this must be a subset of the BOM
     * @return a map containing drift from target version bom components with current product versions
     * @throws MetadataException
     */
    public Map<BundleSoftwareType, VMwareProductVersion> calculateDriftToTargetRelease(String targetVersion,
            Map<BundleSoftwareType, VMwareProductVersion> currentProductVersions
    ) throws MetadataException {

        Optional<Release> targetRelease = this.getRelease(targetVersion);
        if (targetRelease.isEmpty()) {
            return Collections.emptyMap();
        }
        Optional<Map<BundleSoftwareType, VMwareProductVersion>> driftedProductVersions =
                Optional.of(targetRelease.get()
                        .getBom()
                        .stream()
                        .filter(p -> Arrays.stream(BundleSoftwareType.values()).anyMatch(comp -> comp.name().equals(p.getName()))
                                && currentProductVersions.containsKey(BundleSoftwareType.value(p.getName()))
                                && currentProductVersions.get(BundleSoftwareType.value(p.getName())).compareTo(new VMwareProductVersion(p.getVersion())) < 0)
                        .collect(Collectors.toMap(
                                productVersion -> BundleSoftwareType.value(productVersion.getName()),
                                productVersion -> new VMwareProductVersion(productVersion.getVersion()))));
        // Optional.of never holds null, so the orElse fallback never applies.
        return driftedProductVersions.orElse(Collections.emptyMap());
    }

    /**
     * Calculate drift in BOM components from highest norm
     *
     * @param targetProductVersions a map of component versoins defining target BOM, this must be a subset of the BOM
     * @param currentProductVersions a map of actual versions of components, this must be a subset of the BOM
     * @return a map containing drift from target version bom components with current product versions
     * @throws MetadataException
     */
    public Map<BundleSoftwareType, VMwareProductVersion> calculateDriftToTargetRelease(
            Map<BundleSoftwareType, VMwareProductVersion> targetProductVersions,
            Map<BundleSoftwareType, VMwareProductVersion> currentProductVersions
    ) throws MetadataException {

        VMwareProductVersion highestReleaseVersion = new VMwareProductVersion("0.0.0.0");

        for (Map.Entry<BundleSoftwareType, VMwareProductVersion> entry : targetProductVersions.entrySet()) {

            // Each target component is mapped to its closest release by BOM version, and the
            // highest of those releases becomes the drift target for all components.
            Optional<Release> entryRelease = this.getClosestRelease(entry.getKey().toString(), entry.getValue().toString());
            if (entryRelease.isEmpty()) {
                continue;
            }
            VMwareProductVersion entryReleaseVersion = new VMwareProductVersion(entryRelease.get().getVersion());
            if (entryReleaseVersion.compareTo(highestReleaseVersion) > 0) {
                highestReleaseVersion = entryReleaseVersion;
            }

        }
        logger.info("Drift calculation found highest target release as {}", highestReleaseVersion);
        return this.calculateDriftToTargetRelease(highestReleaseVersion.toString(), currentProductVersions);
    }

    private boolean isAutomatedInstallSupportedForComponent(boolean filterInputAutomatedInstall, ProductVersion skuComponentBom) {
        // Without the flag, BOM entries whose automatedInstall is null are kept.
        if (!filterInputAutomatedInstall) {  // false is default for this filter to allow release bom with automated install flag set to null
            return true;
        }
        return Boolean.TRUE.equals(skuComponentBom.getAutomatedInstall());
    }

    private boolean isComponentSupported(ProductVersion skuComponentBom) {

        if (this.supportedSoftwareTypes == null) {
            // if this.supportedSoftwareTypes is not set, assume all components are supported.
            return true;
        }
        // A name outside BundleSoftwareType counts as unsupported whenever a set is given.
        if (EnumUtils.isValidEnum(BundleSoftwareType.class, skuComponentBom.getName())) {
            return this.supportedSoftwareTypes.contains(BundleSoftwareType.valueOf(skuComponentBom.getName()));
        }
        return false;
    }

    private boolean isComponentLifeCycleManagedBy(String filterInputLifeCycleManageBy, ProductVersion skuComponentBom) {
        if (StringUtils.isBlank(filterInputLifeCycleManageBy)) {
            return true;
        }
        // SELF means the component names no lifecycle owner, so it matches a blank
        // lifecycleManagedBy, not the literal text SELF.
        if (filterInputLifeCycleManageBy.equals(ManagedByType.SELF.name())) {
            return StringUtils.isBlank(skuComponentBom.getLifecycleManagedBy());
        }
        return filterInputLifeCycleManageBy.equals(skuComponentBom.getLifecycleManagedBy());
    }

    private boolean isComponentEqual(BundleSoftwareType filterInputComponent, ProductVersion skuComponentBom) {
        if (filterInputComponent == null) {
            return true;
        }
        return filterInputComponent.name().equals(skuComponentBom.getName());
    }

    /*
     * Check if a version string can be parsed as a VMwareProductVersion, return a boolean
     */
    public boolean isValidVersion(String productVersionString) {
        try {
            VMwareProductVersion version = new VMwareProductVersion(productVersionString);
            return true;
        } catch (Exception exception) {
            logger.warn(String.format("Invalid product version string '%s'", productVersionString));
            return false;
        }
    }
}
