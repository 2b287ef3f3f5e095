/*
 * Lists patch and release candidates in three ways: per domain, by checking which newer product
 * versions the running versions in a domain can move to; per SKU and release, by collecting
 * catalog patches for each bill-of-materials component; and per SKU, by pairing each applicable
 * manifest release with the product version catalog narrowed to that release. The per-domain path
 * runs getCustomPatchesWithFilter once per product type. That method gathers candidate versions
 * from the manifest and the product version catalog, then calls calculateUpgradability, which adds
 * one compatibility request per source and target pair to a map keyed by random ids. That map is
 * shared across every product type of one call and must be filled before getProductTypeVersions
 * sends it in a single validator call and keeps the targets of compatible answers. Inputs are
 * checked first by the validate methods, which throw LcmException with a specific error code on
 * the first bad value.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.common.version.VMwareProductVersionUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.PatternMatcher;
import com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.ProductVersionCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.VCenterBundleMetadataClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.ReleaseType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadataBySource;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeHelper;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.FlexibleProductPatchService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.evo.sddc.lcm.services.util.DomainStateUtil;
import com.vmware.evo.sddc.lcm.services.util.SddcManagerReleases;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationForRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationRequest;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.metadata.impl.BinariesService;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.MetadataFactory;
import com.vmware.vcf.metadata.impl.ProductVersionCatalogService;
import com.vmware.vcf.metadata.model.BinariesFilterSpec;
import com.vmware.vcf.metadata.utils.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * An implementation for the API to get compatible product type and version candidates for the domain in question.
 *
 */
@Slf4j
@Component
public class FlexibleProductPatchServiceImpl implements FlexibleProductPatchService {

    @Autowired
    private CompatibilityValidatorService compatibilityValidatorService;

    @Autowired
    private LcmProductVersionCatalogService lcmProductVersionCatalogService;

    @Autowired
    private LcmManifestService lcmManifestService;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradeHelper upgradeHelper;

    @Autowired
    private SddcManagerReleases sddcReleaseHandler;

    @Autowired
    private MetadataFactory metadataFactory;

    @Autowired
    private BinariesService binariesService;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Used only to decide which bill-of-materials components may not be skipped when their version
     * cannot be parsed in getAllApplicablePatches.
     */
    @Autowired
    private LcmPvcUrmService lcmPvcUrmService;

    /**
     * Supplies the stored product version catalog that getAllApplicableReleaseComponents requires
     * before it resolves any binaries.
     */
    @Autowired
    private ProductVersionCatalogClient productVersionCatalogClient;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    /**
     * Looked up by vCenter source version without build when vCenter metadata is built for the
     * per-domain result.
     */
    @Autowired
    private VCenterBundleMetadataClient vCenterBundleMetadataClient;

    /**
     * Reads the version of the NSX manager cluster associated with a domain, used as both bounds
     * of the NSX window when the edge feature toggle is on.
     */
    @Autowired
    NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    private DomainStateUtil domainStateUtil;

    /**
     * Comma-separated BundleSoftwareType names used as the fallback filter for custom patch types;
     * getSupportedBundleTypes trims each entry, so the spaces in the default value do no harm, but
     * any name that is not an enum constant makes that parse throw.
     */
    @Value("${lcm.flex.bom.custom.patches.api.supportedSoftwareTypes:"
           + "ESX_HOST, NSX_T_MANAGER, VCENTER, SDDC_MANAGER_VCF}")
    private String customPatchesSupportedProductTypes;

    @Value("${lcm.vcf.release.version.regex:^([0-9]{1,2})\\.([0-9]{1,2})\\.([0-9]{1,2})\\.([0-9]{1,4})$}")
    private String vcfReleaseVersionRegex;


    /**
     * Calculates custom patches for each product version in the domain. The API returns patches to be looked at for
     * each product version in the domain for the provided product type value.
     *
     * Below is the calculation that applies for filtering patches for a single product for the domain workflow:
     *
     * <p>
     *     <ul>
     *         <li>For minimum and maximum product versions P_min for domain and P_max for domain and target version of
     *         that product P_tgt from manifest, calculate highest of all three versions algorithmically. That is, on
     *         completing the upgrade these are the final versions of the product in the domain.</li>
     *         <li>List future product versions from current running version to P_max_target in the domain i.e. from
     *         manifests</li>
     *         <li>List ASYNC or Hot patches for product types from the data model that is greater than domain minimum
     *         version for product and less than or equal to next major upgrade for P_max_target calculated above</li>
     *         <li>For each future product version listed from manifest, check if P_min can upgrade to it using
     *         compatibility library</li>
     *         <li>For each patch version listed above, check if there exists a patch for it in future products</li>
     *         <li>Patches not applicable for already running versions are not included in the list</li>
     *     </ul>
     * </p>
     *
     * @param domainId           identifier of the domain in question
     * @param vcfRelease         optional target VCF release that is used for filtering target versions
     * @param bundleSoftwareType the target product type for which patches should be listed e.g. NSX_T, VRSLCM, etc.
     *
     * @return set of ProductTypeVersion representing custom patches that are upgradable from minimum current product
     *         version in the domain
     */
    @Override
    public Set<ProductTypeVersion> getAllCustomPatches(String domainId, String vcfRelease,
                                                       BundleSoftwareType bundleSoftwareType) {

        // A blank or unknown domain id, or a non-blank release that is missing from the manifest,
        // raises LcmException here, before any patch calculation starts.
        validateInputs(domainId, vcfRelease, bundleSoftwareType);

        // Both shell-domain helper calls run only while this feature toggle is on, and they run
        // before any version lookups for the domain.
        if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) {
            upgradeServiceHelper.failOperationForShellDomain(domainId);
            upgradeServiceHelper.failOperationOnShellDomain(domainId);
        }

        // Shared accumulator: each product type's calculation adds CompatibilityValidationRequest
        // entries here under random ids, and getProductTypeVersions builds the set returned to the
        // caller from this map.
        HashMap<String, CompatibilityValidationRequest> requests = new HashMap<>();
        if (bundleSoftwareType != null) {
            log.debug("Submitted product type for retrieving product version patches: {}", bundleSoftwareType.name());
            getCustomPatchesWithFilter(domainId, vcfRelease, bundleSoftwareType, requests);
            // A single validator call covers every request added for this one product type;
            // vCenter metadata is attached only in the all-types branch below.
            return getProductTypeVersions(requests);
        } else {
            log.debug("No submitted user type, retrieving all product version patches in system.");
            Set<BundleSoftwareType> supportedPatchTypes;
            // Types come from the domain state first; only when that yields nothing are the
            // catalog's available types, limited to the configured supported list, used instead.
            supportedPatchTypes = getSupportedPatchTypesFromProductVersionCatalogAndManifest(domainId);
            log.debug("Supported patch types for custom patch workflow: {}", supportedPatchTypes);

            Set<ProductTypeVersion> combinedCustomPatches = new HashSet<>();
            for (BundleSoftwareType patchType : supportedPatchTypes) {
                combinedCustomPatches.addAll(getCustomPatchesWithFilter(domainId, vcfRelease, patchType, requests));
            }

            // One validator call covers the requests of every product type together, so a type
            // with no candidates simply contributes no entries.
            Set<ProductTypeVersion> productTypeVersions = getProductTypeVersions(requests);

            // Add vcenter metadata
            for (ProductTypeVersion productTypeVersion : productTypeVersions) {
                // Product types are compared in their REST-readable form, so only entries that
                // convert to the VCENTER name get metadata, and each such entry receives metadata
                // computed from the whole result set rather than from its own version alone.
                if (Objects.equals(VersionConvertUtil.convertToRestReadableType(productTypeVersion.getProductType()), ProductType.VCENTER.name())) {
                    getVCenterMetadata(domainId, productTypeVersions).ifPresent(productTypeVersion::setMetadata);
                }
            }
            return productTypeVersions;
        }
    }

    /**
     * Get and return all applicable bom component patches for minor release versions within SKU versions.
     * The caller should pass in both SKU and its applicable release to simply get back all the applicable patches
     * for bom components.
     */
    @Override
    public Map<BundleSoftwareType, List<Patch>> getAllApplicablePatches(String sku, String releaseVersion,
        String imageType) {

        // Throws LcmException for a blank or unknown SKU, a SKU other than VCF or VVF, a blank
        // release or one missing from the manifest, or an unknown image type, so the valueOf calls
        // below cannot fail.
        validateCustomPatchInput(sku, releaseVersion, imageType);
        final SkuType skuEnum = SkuType.valueOf(sku.trim().toUpperCase());
        // A blank image type becomes null and is handed to the catalog lookup as null.
        final ImageType imageTypeEnum = StringUtils.isBlank(imageType)
            ? null
            : ImageType.valueOf(imageType.trim().toUpperCase());
        // The manifest service is built for the chosen SKU, so the component versions read from it
        // are that SKU's bill of materials for the trimmed release.
        final ManifestService manifestService = this.metadataFactory.createOrUpdateManifestService(
            this.lcmManifestService.getManifest(), skuEnum);

        final Map<BundleSoftwareType, String> skuBomComps = manifestService.getBomComponentsVersionsForRelease(
            releaseVersion.trim());
        // A release with no components for this SKU yields an empty map instead of an error.
        if (skuBomComps.isEmpty()) {
            log.info("Sku bom components are empty for sku: {}, releaseVersion: {}", sku, releaseVersion);
            return Collections.emptyMap();
        }

        Map<BundleSoftwareType, List<Patch>> resultMap = new HashMap<>();
        skuBomComps.entrySet().forEach(e -> {
            try {
                // Parsing sits inside the try because a version string the VMwareProductVersion
                // constructor rejects raises IllegalArgumentException, which the catch below
                // handles per component; the same exception from the catalog call is handled the
                // same way.
                VMwareProductVersion baseProductVersion = new VMwareProductVersion(e.getValue());
                List<Patch> applicablePatches = lcmProductVersionCatalogService.getAllApplicableMinorPatches(
                    e.getKey(), baseProductVersion, imageTypeEnum);

                // Make sure every sku in the map should have a value
                resultMap.putIfAbsent(e.getKey(), new ArrayList<>());
                // A null catalog answer leaves the component mapped to the empty list created just
                // above.
                if (!Objects.isNull(applicablePatches)) {
                    resultMap.get(e.getKey()).addAll(applicablePatches);
                }
            } catch (IllegalArgumentException ex) {
                // Components in the installer and SDDC Manager supported set may not be skipped,
                // so their IllegalArgumentException propagates and ends the whole call; any other
                // component is logged and kept with an empty list.
                if (lcmPvcUrmService.getInstallerAndSddcMSupportedSoftwareTypes(lcmManifestService.getManifest())
                        .contains(e.getKey())) {
                    throw ex;
                }
                log.warn("Product {} has version {} in invalid version format, therefore will skip getting and"
                        + " adding applicable patches for this sku bom component", e.getKey().name(), e.getValue());
                // Make sure every sku in the map should have a value
                resultMap.putIfAbsent(e.getKey(), new ArrayList<>());
            }
        });

        // Every component of the release appears as a key, with an empty list when it has no
        // patches or its version could not be parsed.
        return resultMap;
    }

    /**
     * Returns one pair per manifest release that survives the version, release type and
     * bill-of-materials filters, each pairing the filtered release with the catalog that
     * BinariesService narrows to that release's SKU, image type, lifecycle owner and patch or
     * upgrade flags.
     */
    @Override
    public List<Pair<Release, ProductVersionCatalog>> getAllApplicableReleaseComponents(String sku, String releaseVersion,
                String imageType, Boolean automatedInstall, String lifecycleManagedBy,
                List<String> releaseType, String matchWithReleaseType) {
        // All enum strings are checked here so the valueOf calls that follow cannot throw; a
        // non-blank release version must also match vcfReleaseVersionRegex.
        validateReleaseComponentInput(sku, imageType, releaseType, matchWithReleaseType, releaseVersion, lifecycleManagedBy);
        final SkuType skuEnum = SkuType.valueOf(sku.trim().toUpperCase());
        final ImageType imageTypeEnum = StringUtils.isBlank(imageType)
                ? null
                : ImageType.valueOf(imageType.trim().toUpperCase());
        // Unlike the SKU and image type, this value is upper-cased without trimming, which is also
        // how the validator checks it.
        final ReleaseType matchWithReleaseTypeEnum = StringUtils.isBlank(matchWithReleaseType)
                ? null
                : ReleaseType.valueOf(matchWithReleaseType.toUpperCase());

        final ManifestService manifestService =
                this.metadataFactory.createManifestServiceInst(this.lcmManifestService.getManifest(), skuEnum, null);
        // A well-formed release version that the manifest for this SKU does not contain is
        // rejected before the catalog is read.
        if (StringUtils.isNotBlank(releaseVersion) && manifestService.getRelease(releaseVersion.trim()).isEmpty()) {
            throw new LcmException(LcmErrorCode.VCF_RELEASE_VERSION_NOT_FOUND.withArgs(releaseVersion));
        }
        // Without a stored catalog no binaries can be resolved, so the call fails with the
        // catalog-not-found error.
        final ProductVersionCatalog productVersionCatalog = productVersionCatalogClient.getProductVersionCatalogFromDb();
        if (productVersionCatalog == null) {
            throw new LcmException(LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_NOT_FOUND);
        }
        final ProductVersionCatalogService productVersionCatalogService =
                metadataFactory.createPvcServiceInst(productVersionCatalog);

        // Examples: releaseType ["PATCH"] gives patchesOnly true and upgradesOnly false; ["MINOR"]
        // gives upgradesOnly true; ["MINOR","PATCH"] or null gives both false. Both flags are
        // forwarded into every BinariesFilterSpec below.
        boolean patchesOnly = releaseType != null && releaseType.size() == 1 && releaseType
                .contains(ReleaseType.PATCH.name());
        boolean upgradesOnly = releaseType != null && !releaseType.contains(ReleaseType.PATCH.name());

        final List<String> applicableReleases =
            getApplicableReleaseVersions(releaseVersion, manifestService, matchWithReleaseTypeEnum);
        // With patches only, the release versions are kept unfiltered and the patch selection is
        // left to the binaries filter; otherwise a release is kept only when its own four-part
        // type is among the requested ones, and a null or empty list keeps all.
        List<String> filterReleases = patchesOnly ? applicableReleases : filterReleaseBasedOnReleaseType(applicableReleases, releaseType);

        // The conditional operator binds last, so automated install is passed as true only when
        // ValidationUtil.isVersionLowerThan90 does not flag the release and the caller passed
        // true; a flagged release or a null flag gives false. Releases for which filterReleaseBom
        // returns null are dropped.
        final List<Release> filteredReleases = filterReleases.stream()
                .map(rel -> manifestService.filterReleaseBom(rel, skuEnum, null, lifecycleManagedBy,
                        !ValidationUtil.isVersionLowerThan90(rel) && automatedInstall != null
                                ? automatedInstall : false))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        List<Pair<Release, ProductVersionCatalog>> result = new ArrayList<>();
        log.debug("Filtered vcf release version {}", filteredReleases);

        // Each release gets its own binaries lookup, so the result keeps the order of the
        // applicable release list, and the same spec rules, including the automated install rule
        // above, apply per release.
        filteredReleases.forEach(release -> {
            final ProductVersionCatalog pvc = this.binariesService.getBinariesForFilter(
                    manifestService,
                    productVersionCatalogService,
                    BinariesFilterSpec.builder()
                            .sku(skuEnum)
                            .version(new VMwareProductVersion(release.getVersion()))
                            .imageType(imageTypeEnum)
                            .automatedInstall(!ValidationUtil.isVersionLowerThan90(release.getVersion())
                                    && automatedInstall != null ? automatedInstall : false)
                            .lifeCycleManagedBy(lifecycleManagedBy)
                            .patchesOnly(patchesOnly)
                            .upgradesOnly(upgradesOnly)
                            .build()
            );
            result.add(Pair.of(release, pvc));
        });

        return result;
    }

    /**
     * Gets vCenter metadata.
     *
     * @param domainId domain ID
     * @param patches Patches.
     * @return vCenter metadata
     */
    public Optional<VCenterBundleMetadataBySource> getVCenterMetadata(String domainId, Set<ProductTypeVersion> patches) {
        // Groups the given patch versions by REST-readable product type into sorted sets so the
        // vCenter targets can be read out as strings; a null or empty set leaves the target list
        // empty, which makes both filtered lists below empty.
        Map<String, Set<String>> versionsByProductTypes = new HashMap<>();
        List<String> vcenterTargetVersions = new ArrayList<>();
        final String vcenterProductName = ProductType.VCENTER.name();
        if (patches != null && !patches.isEmpty()) {
            for (ProductTypeVersion pv : patches) {
                String restType = VersionConvertUtil.convertToRestReadableType(pv.getProductType());
                versionsByProductTypes.computeIfAbsent(restType, value -> new TreeSet<>()).add(pv.getVersion().toString());
            }
            if (versionsByProductTypes.containsKey(vcenterProductName)) {
                vcenterTargetVersions = new ArrayList<>(versionsByProductTypes.get(vcenterProductName));
            }
        }

        // With this feature toggle off, no metadata is produced at all.
        if (featureRepository.isOn("feature.vcf.VGL-24210.lcm.vc.quickpatch")) {
            VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
            // The running vCenter version from inventory is the source; only its major and minor
            // parts decide whether metadata applies.
            VMwareProductVersion vcProductSourceVersion = new VMwareProductVersion(vCenter.getVersion());
            int majorVersion = Integer.parseInt(vcProductSourceVersion.getMajorVersion());
            int minorVersion = Integer.parseInt(vcProductSourceVersion.getMinorVersion());
            // True only for source versions 9.1 and above: 9.0 fails the second clause, 9.1 and
            // 10.0 pass, and any major below 9 fails the first.
            if ((majorVersion >= 9) && ((majorVersion != 9) || (minorVersion >= 1))) {
                // Stored metadata is looked up by the source version without its build part.
                final String vcSourceVersion = new VMwareProductVersion(vCenter.getVersion()).getVersionWithoutBuild();
                log.debug("Getting VCenter metadata for VCenter {}", vcSourceVersion);
                Optional<VCenterBundleMetadataBySource> vCenterBundleMetadataBySource =
                        vCenterBundleMetadataClient.getVCenterBundleMetadataByVcenterSourceVersion(vcSourceVersion);
                if (vCenterBundleMetadataBySource.isPresent()) {
                    // Maps each target version without build to its full string; when two targets
                    // share the same version without build, the later one in the sorted set wins
                    // through the merge function. The stored quick patch and workload management
                    // lists are then reduced to versions present as keys and rewritten to the full
                    // target strings.
                    Map<String, String> vcenterTargetVersionsMap = vcenterTargetVersions.stream().collect(Collectors.toMap(
                            s -> new VMwareProductVersion(s).getVersionWithoutBuild(),
                            s->s, (existing, replacement) -> replacement));
                    // filter quickPatchTargetVersions to return only versions available for upgrade
                    // filter workloadManagementImpact to return only versions available for upgrade
                    return Optional.of(VCenterBundleMetadataBySource.builder()
                            .vcenterSourceVersion(vCenter.getVersion())
                            .quickPatchTargetVersions(vCenterBundleMetadataBySource.get().getQuickPatchTargetVersions().stream()
                                    .filter(vcenterTargetVersionsMap::containsKey).map(vcenterTargetVersionsMap::get).collect(Collectors.toList()))
                            .workloadManagementImpact(vCenterBundleMetadataBySource.get().getWorkloadManagementImpact().stream()
                                    .filter(vcenterTargetVersionsMap::containsKey).map(vcenterTargetVersionsMap::get).collect(Collectors.toList()))
                            .build());
                } else {
                    // Nothing stored for this source version gives an empty result.
                    return Optional.empty();
                }
            } else {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    /**
     * Filter releases by type.
     *
     * @param releaseVersions Release versions.
     * @param releaseType     Release type.
     * @return Filtered release versions.
     */
    private List<String> filterReleaseBasedOnReleaseType(List<String> releaseVersions, List<String> releaseType) {
        List<String> filterReleases = new ArrayList<>();
        // A null or empty releaseType keeps every version; otherwise a version is kept only if
        // getVcfReleaseType classifies it and the type's enum name is in the list, so versions
        // that are not four numeric parts are always dropped.
        if (!CollectionUtils.isEmpty(releaseType)) {
            releaseVersions.forEach(
                    version -> {
                        Optional<ReleaseType> versionReleaseType = getVcfReleaseType(version);
                        if (versionReleaseType.isPresent() && releaseType.contains(versionReleaseType.get().name())) {
                            filterReleases.add(version);
                        } else {
                            log.debug("Release version {} does not fulfill releaseType filter criteria {}", version,
                                    releaseType);
                        }
                    }

            );
        } else {
            filterReleases.addAll(releaseVersions);
        }

        return filterReleases;
    }

    /**
     * Get applicable release versions.
     *
     * @param releaseVersionString       Release version
     * @param manifestService            {@link ManifestService}
     * @param matchWithReleaseTypeEnum   Target release type
     * @return Applicable release versions.
     */
    private List<String> getApplicableReleaseVersions(String releaseVersionString,
            ManifestService manifestService, ReleaseType matchWithReleaseTypeEnum) {
        // A blank release version is not parsed; the manifest is asked with a fixed base version
        // and a null second argument instead.
        if (StringUtils.isBlank(releaseVersionString)) {
            return manifestService.getApplicableReleaseVersions(new VMwareProductVersion("5.0.0.0") , null);
        }

        final VMwareProductVersion releaseVersion = new VMwareProductVersion(releaseVersionString);
        // Without a match type, the full version is used as is.
        if (matchWithReleaseTypeEnum == null) {
            return manifestService.getApplicableReleaseVersions(releaseVersion);
        }

        String releaseShortVersion;
        switch (matchWithReleaseTypeEnum) {
            case MAJOR:
            case MINOR:
                releaseShortVersion = String.format("%s.%s", releaseVersion.getMajorVersion(),
                        releaseVersion.getMinorVersion());
                break;
            case MAINTENANCE:
                releaseShortVersion = String.format("%s.%s.%s", releaseVersion.getMajorVersion(),
                        releaseVersion.getMinorVersion(), releaseVersion.getMaintenanceVersion());
                break;
            default:
                return manifestService.getApplicableReleaseVersions(releaseVersion);
        }
        return manifestService.getApplicableReleaseVersions(new VMwareProductVersion(releaseShortVersion));
    }

    /**
     * Get VCF release type from longer version such as 5.x.x.x.
     *
     * @param version Release version
     * @return {@link Optional} of {@link ReleaseType}
     */
    private Optional<ReleaseType> getVcfReleaseType(String version) {
        if (StringUtils.isBlank(version)) {
            return Optional.empty();
        }
        // Only exactly four dot-separated parts are classified; "5.2.1" or "5.2.1.0.1" give an
        // empty result.
        final String[] versionSplit = version.split("\\.");
        if (versionSplit.length != 4) {
            return Optional.empty();
        }

        try {
            // A non-numeric part throws NumberFormatException, which the catch below turns into an
            // empty result.
            final long[] versionNumbers = Arrays.stream(versionSplit).mapToLong(Long::parseLong).toArray();

            if (versionNumbers[0] > 0 && versionNumbers[1] == 0 && versionNumbers[2] == 0 && versionNumbers[3] == 0) {
                return Optional.of(ReleaseType.MAJOR);
            } else if (versionNumbers[1] > 0 && versionNumbers[2] == 0 && versionNumbers[3] == 0) {
                return Optional.of(ReleaseType.MINOR);
            } else if (versionNumbers[2] > 0 && versionNumbers[3] == 0) {
                return Optional.of(ReleaseType.MAINTENANCE);
            } else if (versionNumbers[3] > 0) {
                return Optional.of(ReleaseType.PATCH);
            }
        } catch (NumberFormatException nfe) {
            return Optional.empty();
        }

        return Optional.empty();
    }

    /**
     * Checks every input of getAllApplicableReleaseComponents and throws LcmException on the first
     * invalid one, so the later enum conversions there cannot throw.
     */
    private void validateReleaseComponentInput(String sku, String imageType,
            List<String> releaseType, String matchWithReleaseType, String releaseVersion, String lifecycleManagedBy) {
        // The SKU must be a known SkuType and also VCF or VVF; blank and unknown names share the
        // unknown-type error, while known but other SKUs get the unsupported-type error.
        if (StringUtils.isBlank(sku) || !EnumUtils.isValidEnum(SkuType.class, sku.trim().toUpperCase())) {
            throw new LcmException(LcmErrorCode.LCM_SKU_UNKNOWN_TYPE);
        } else {
            if (!Set.of(SkuType.VCF, SkuType.VVF).contains(SkuType.valueOf(sku.trim().toUpperCase()))) {
                throw new LcmException(LcmErrorCode.LCM_SKU_UNSUPPORTED_TYPE);
            }
        }

        if (StringUtils.isNotBlank(imageType) && !EnumUtils.isValidEnum(ImageType.class, imageType.trim().toUpperCase())) {
            throw new LcmException(LcmErrorCode.IMAGE_TYPE_INVALID.withArgs(imageType.toUpperCase()));
        }

        // A null entry in releaseType counts as invalid; entries are upper-cased before the enum
        // check.
        if (!CollectionUtils.isEmpty(releaseType) && releaseType.stream()
                .anyMatch(type -> type == null || !EnumUtils.isValidEnum(ReleaseType.class, type.toUpperCase()))) {
            throw new LcmException(LcmErrorCode.INVALID_RELEASE_TYPE);
        }

        if (StringUtils.isNotBlank(matchWithReleaseType) && !EnumUtils.isValidEnum(ReleaseType.class,
                matchWithReleaseType.toUpperCase())) {
            throw new LcmException(LcmErrorCode.INVALID_RELEASE_TYPE);
        }

        // Unlike the enum inputs, lifecycleManagedBy is compared exactly, without trimming or case
        // change, so only the two listed values pass and null skips the check.
        if (lifecycleManagedBy != null) {
            boolean isLifecycleManagedBySupported = (lifecycleManagedBy.equals("SDDC_MANAGER_VCF")
                    || lifecycleManagedBy.equals("VRSLCM"));
            if (!isLifecycleManagedBySupported) {
                throw new LcmException(LcmErrorCode.INVALID_LIFECYCLE_MANAGED_BY_COMPONENT.withArgs(
                        lifecycleManagedBy, "SDDC_MANAGER_VCF, VRSLCM"));
            }
        }

        // A blank release version is allowed here and is handled later by
        // getApplicableReleaseVersions.
        if (StringUtils.isNotBlank(releaseVersion)
                && !PatternMatcher.isEntireStringMatches(releaseVersion, vcfReleaseVersionRegex)) {
            throw new LcmException(LcmErrorCode.VCF_RELEASE_VERSION_NOT_FOUND.withArgs(releaseVersion));
        }
    }

    /**
     * Validates the inputs of getAllApplicablePatches; unlike the release component check, the
     * release version is mandatory here and must exist in the LCM manifest.
     */
    private void validateCustomPatchInput(String sku, String releaseVersion, String imageType) throws LcmException {
        if (StringUtils.isBlank(sku)) {
            log.error("sku is null.");
            throw new LcmException(LcmErrorCode.LCM_SKU_CAN_NOT_BE_NULL.withArgs(sku));
        } else {
            // valueOf throws IllegalArgumentException for an unknown name, which is turned into
            // the unknown SKU error.
            try {
                SkuType.valueOf(sku.trim().toUpperCase());
            } catch (IllegalArgumentException ex) {
                log.error("Unknown sku type {}.", sku);
                throw new LcmException(LcmErrorCode.LCM_SKU_UNKNOWN_TYPE);
            }
        }
        // Reached only with a known SKU, so this valueOf cannot throw.
        if (!Set.of(SkuType.VCF, SkuType.VVF).contains(SkuType.valueOf(sku.trim().toUpperCase()))) {
            log.error("Unsupported sku type {}.", sku.toUpperCase());
            throw new LcmException(LcmErrorCode.LCM_SKU_UNSUPPORTED_TYPE);
        }
        // The version is trimmed before the manifest lookup; a blank value raises the
        // target-version-null error in the else branch.
        if (StringUtils.isNotBlank(releaseVersion)) {
            if (this.lcmManifestService.getVcfRelease(releaseVersion.trim()) == null) {
                log.error("Release version {} was not found in the LCM manifest.", releaseVersion);
                throw new LcmException(LcmErrorCode.LCM_TARGET_VERSION_NOT_FOUND.withArgs(releaseVersion));
            }
        } else {
            throw new LcmException(LcmErrorCode.LCM_TARGET_VERSION_CAN_NOT_BE_NULL);
        }
        if (StringUtils.isNotBlank(imageType)) {
            try {
                ImageType.valueOf(imageType.trim().toUpperCase());
            } catch (IllegalArgumentException ex) {
                log.error("Invalid image type {}.", imageType.toUpperCase());
                throw new LcmException(LcmErrorCode.IMAGE_TYPE_INVALID.withArgs(imageType.toUpperCase()));
            }
        }
    }

    /**
     * Turns the accumulated requests into the result set.
     */
    private Set<ProductTypeVersion> getProductTypeVersions(
            HashMap<String, CompatibilityValidationRequest> requests) {
        Set<ProductTypeVersion> combinedCustomPatches = new HashSet<>();
        // With no requests the validator is not called at all.
        if (requests.isEmpty()) {
            return combinedCustomPatches;
        }
        // All requests go in one batch, and each response carries the id of the request it
        // answers, which is how its targets are found again.
        Set<CompatibilityValidationForRequest> responses =
                compatibilityValidatorService.getUpgradeCompatibility(new HashSet(requests.values()));
        // A response counts only when it is compatible and its incompatible product pairs are null
        // or empty. Since each request holds one source and one target, a candidate ends up in the
        // result when at least one running source version is compatible with it.
        responses.stream()
                .filter(response -> response.getCompatibilityValidation().isCompatible()
                        && (response.getCompatibilityValidation().getIncompatibleProductPairs() == null
                          || response.getCompatibilityValidation().getIncompatibleProductPairs().isEmpty()))
                .forEach(
                        response -> combinedCustomPatches.addAll(requests.get(response.getRequestId()).getProductTypeTargetVersions())
                );
        return combinedCustomPatches;
    }

    /**
     * Works out the version window for one product type from its running minimum and maximum, the
     * optional target release and the NSX toggle, collects candidates in that window and records
     * compatibility requests for them in requests.
     */
    private Set<ProductTypeVersion> getCustomPatchesWithFilter(String domainId, String submittedVcfRelease,
                                                               BundleSoftwareType bundleSoftwareType,
                                                               Map<String, CompatibilityValidationRequest> requests) {
        final boolean isNsxBundleType = BundleSoftwareType.NSX_T_MANAGER.equals(bundleSoftwareType);
        boolean includeMinVersion = false;
        VMwareProductVersion minVersionForComponentInDomain;
        VMwareProductVersion nsxtManagerVersion = null;
        // With this feature toggle on, NSX uses the manager cluster's version as both minimum and
        // maximum, and the inventory maximum for the type serves as the data plane version that
        // decides includeMinVersion.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && isNsxBundleType) {
            nsxtManagerVersion = getNsxVersion(domainId);
            minVersionForComponentInDomain = nsxtManagerVersion;
            VMwareProductVersion nsxtDataplaneVersion = inventoryClient
                    .getMaxVersionForSoftwareComponentForDomain(bundleSoftwareType, domainId);

            includeMinVersion = shouldIncludeNsxManagerVersionInCustomPatches(
                    nsxtManagerVersion, nsxtDataplaneVersion, submittedVcfRelease, bundleSoftwareType);
        } else {
            minVersionForComponentInDomain = inventoryClient
                    .getMinVersionForSoftwareComponentForDomain(bundleSoftwareType, domainId);
        }

        // A type with no running version in the domain contributes nothing and adds no requests;
        // for NSX under the toggle this also covers a domain with no associated manager cluster.
        if (minVersionForComponentInDomain == null) {
            log.info("There are no versions for product type: {} on the domain with ID: {}", bundleSoftwareType,
                    domainId);
            return Collections.emptySet();
        }

        VMwareProductVersion maxVersionForComponentInDomain;
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && isNsxBundleType) {
            maxVersionForComponentInDomain = nsxtManagerVersion;
        } else {
            maxVersionForComponentInDomain = inventoryClient
                    .getMaxVersionForSoftwareComponentForDomain(bundleSoftwareType, domainId);
        }

        VMwareProductVersion calculatedMinimumVersionForComponentInDomain;
        VMwareProductVersion calculatedMaximumVersionForComponentInDomain;
        // Worked example: running minimum 4.1.0, maximum 4.1.2 and a target bill-of-materials
        // version 4.2.0 give a window from 4.2.0 to 4.2.0; with target 4.1.1 the window runs from
        // 4.1.1 to 4.1.2. Without a release the running minimum and maximum are used.
        if (StringUtils.isNotBlank(submittedVcfRelease)) {
            // Retrieve vcf release...
            VMwareProductVersion targetReleaseVersionFromManifest = lcmManifestService
                    .getBomComponentVmwareProductVersionForRelease(
                            submittedVcfRelease,
                            bundleSoftwareType
                    );

            // Filter patches >= min current component in domain version and <= target version of VMware release bundle
            calculatedMinimumVersionForComponentInDomain = Collections.max(
                    Arrays.asList(minVersionForComponentInDomain, targetReleaseVersionFromManifest)
            );

            // Filter patches >= min current component in domain version and <= max(max current component in domain)
            // for the upgrade flow from "mid-version"
            calculatedMaximumVersionForComponentInDomain = Collections.max(
                    Arrays.asList(maxVersionForComponentInDomain, targetReleaseVersionFromManifest)
            );
        } else {
            calculatedMinimumVersionForComponentInDomain = minVersionForComponentInDomain;
            calculatedMaximumVersionForComponentInDomain = maxVersionForComponentInDomain;
        }

        log.debug("Minimum running version for product in domain: {}", minVersionForComponentInDomain);
        log.debug("Minimum calculated version for product in domain: {}", calculatedMinimumVersionForComponentInDomain);

        log.debug("Maximum running version for product in domain: {}", maxVersionForComponentInDomain);
        log.debug("Maximum calculated version for product in domain: {}", calculatedMaximumVersionForComponentInDomain);

        // Manifest candidates are taken from the lower bound upward, dropping versions that would
        // be a major upgrade from the upper bound.
        Set<VMwareProductVersion> futureProductVersionsFromManifest = getProductVersionsFromManifestInInterval(
                domainId, bundleSoftwareType, calculatedMinimumVersionForComponentInDomain,
                calculatedMaximumVersionForComponentInDomain, includeMinVersion
        );
        // Null or empty results are replaced by empty collections so the aggregation below can
        // always iterate them.
        if (CollectionUtils.isEmpty(futureProductVersionsFromManifest)) {
            log.info("There are no GA-ed patches in the 2.0 manifest for the"
                            + " product type: {} higher than the minimum calculated version: {}",
                    bundleSoftwareType, calculatedMinimumVersionForComponentInDomain);
            futureProductVersionsFromManifest = Collections.emptySet();
        }

        // filter patches from the data model that are not live (ASYNC and Hot), or higher than current version
        // for the product

        List<Patch> filteredByProductTypePatches =
                getAllPatchesByProductTypeHigherThanMinAndLowerThanMajorUpgradeFromMax(bundleSoftwareType,
                        calculatedMinimumVersionForComponentInDomain, calculatedMaximumVersionForComponentInDomain,
                        ImageType.PATCH, includeMinVersion);

        if (CollectionUtils.isEmpty(filteredByProductTypePatches)) {
            log.info("There are no async or hot product patches for the"
                            + " product type: {} higher than the minimum calculated version: {}",
                    bundleSoftwareType, calculatedMinimumVersionForComponentInDomain);
            filteredByProductTypePatches = Collections.emptyList();
        }

        // The running minimum and maximum, not the calculated window, are passed on, because they
        // define the source versions of the compatibility requests.
        Set<ProductTypeVersion> patchCatalogProductTypeVersions =
                aggregateAndCheckUpgradabilityOfProductPatches(
                        domainId, submittedVcfRelease, bundleSoftwareType, minVersionForComponentInDomain,
                        maxVersionForComponentInDomain, filteredByProductTypePatches,
                        futureProductVersionsFromManifest, requests);

        log.debug("Returning count: {} of custom patches that are upgradable from {} for {}",
                patchCatalogProductTypeVersions.size(), minVersionForComponentInDomain, bundleSoftwareType);

        return patchCatalogProductTypeVersions;
    }

    /**
     * Decides whether the NSX manager's own version becomes a candidate. Only a manager ahead of
     * the data plane qualifies: the comparison target is the release's bill-of-materials version,
     * or the data plane version without a release, and the manager version is included when
     * upgradeHelper.isMajorUpgrade reports false from that target to it. A null version or a
     * manager that is not ahead gives false.
     */
    boolean shouldIncludeNsxManagerVersionInCustomPatches(VMwareProductVersion nsxtManagerVersion,
                                                                  VMwareProductVersion nsxtDataplaneVersion,
                                                                  String submittedVcfRelease,
                                                                  BundleSoftwareType bundleSoftwareType) {
        boolean includeMinVersion = false;
        if (nsxtManagerVersion != null && nsxtDataplaneVersion != null && nsxtManagerVersion.compareTo(nsxtDataplaneVersion) > 0) {
            VMwareProductVersion targetMinReleaseVersion;

            if (StringUtils.isNotBlank(submittedVcfRelease)) {
                // Retrieve vcf release...
                targetMinReleaseVersion = lcmManifestService
                        .getBomComponentVmwareProductVersionForRelease(
                                submittedVcfRelease,
                                bundleSoftwareType
                        );
            } else {
                targetMinReleaseVersion = nsxtDataplaneVersion;
            }

            // Include min version if transition between Data Plane and Manager is not a Major Upgrade
            if (!upgradeHelper.isMajorUpgrade(targetMinReleaseVersion.toString(),
                    nsxtManagerVersion.toString())) {
                includeMinVersion = true;
                log.debug("NSX Manager version {} is higher than system version {}, will include minVersion in patch list",
                        nsxtManagerVersion,  nsxtDataplaneVersion);
            }
        }
        return includeMinVersion;
    }

    /**
     * Returns null when no NSX manager cluster is associated with the domain, which the caller
     * treats as no running version for the type.
     */
    private VMwareProductVersion getNsxVersion(String domainId) {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        VMwareProductVersion nsxVersion = null;
        if (nsxtCluster != null) {
            nsxVersion = new VMwareProductVersion(nsxtUpgradeUtil.getNsxVersion(nsxtCluster));
            log.debug("Using nsxVersion {} for NSX {}", nsxVersion, nsxtCluster.getResourceId());
        }
        return nsxVersion;
    }

    /**
     * Merges catalog patches and manifest versions into target ProductTypeVersions of the
     * compatibility library type and hands them to calculateUpgradability.
     */
    private Set<ProductTypeVersion> aggregateAndCheckUpgradabilityOfProductPatches(
            String domainId, String submittedVcfRelease,
            BundleSoftwareType bundleSoftwareType, VMwareProductVersion minVersionForDomain,
            VMwareProductVersion maxVersionForDomain, List<Patch> greaterThanCurrentVersionPatches,
            Set<VMwareProductVersion> manifestVersionList,
            Map<String, CompatibilityValidationRequest> requests) {
        // With neither source of candidates there is nothing to check, so no requests are added.
        if (CollectionUtils.isEmpty(greaterThanCurrentVersionPatches)
                && CollectionUtils.isEmpty(manifestVersionList)) {
            log.info("There are no patches from GA-ed values" + " nor product version catalog that are higher."
                     + " Skipping upgradability check.");
            return new HashSet<>();
        }

        log.debug("Checking upgradability between current system minimum version: {}"
                + " and set of product version patches calculated.", minVersionForDomain);

        Set<ProductTypeVersion> targetProductTypeVersions = new HashSet<>();

        com.vmware.vcf.compatibility.validator.model.ProductType compatibilityProductType =
                VersionConvertUtil.convertToCompatibilityLibraryReadableType(bundleSoftwareType);

        // Catalog patches contribute their version strings and manifest entries their parsed
        // versions, and both land in the same set.
        for (Patch patch : greaterThanCurrentVersionPatches) {
            ProductTypeVersion patchProductTypeVersion = new ProductTypeVersion(
                    compatibilityProductType, patch.getProductVersion());
            targetProductTypeVersions.add(patchProductTypeVersion);
        }

        List<ProductTypeVersion> manifestValues = manifestVersionList.stream()
                .map(s -> new ProductTypeVersion(compatibilityProductType, s)).toList();
        targetProductTypeVersions.addAll(manifestValues);

        return calculateUpgradability(domainId, submittedVcfRelease, bundleSoftwareType,
                targetProductTypeVersions, minVersionForDomain, maxVersionForDomain, requests);
    }

    /**
     * Throws on a blank domain id, an id inventory does not know, or a non-blank target version
     * missing from the manifest; the product type is not checked here.
     */
    private void validateInputs(String domainId, String targetVersion, BundleSoftwareType type) {
        log.debug("Validating input: domainId - {}, targetVersion (optional) - {},"
                + " product type (optional) - {}", domainId, targetVersion, type);

        if (StringUtils.isBlank(domainId)) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_CAN_NOT_BE_BLANK);
        }

        Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }

        if (StringUtils.isNotBlank(targetVersion) && lcmManifestService.getVcfRelease(targetVersion) == null) {
            log.error("Target version {} was not found in the LCM manifest.", targetVersion);
            throw new LcmException(LcmErrorCode.LCM_TARGET_VERSION_NOT_FOUND.withArgs(targetVersion));
        }
    }


    /**
     * Helper API for retrieving available patches that are not major upgrades or less than or equal to than
     * current version.
     *
     * @param type            BundleSoftwareType
     * @param min             VMwareProductVersion (minimum version)
     * @param max             VMwareProductVersion (maximum version)
     * @return List of patches filtered by ImageType.PATCH and current version calculations.
     */
    @VisibleForTesting
    List<Patch> getAllPatchesByProductTypeHigherThanMinAndLowerThanMajorUpgradeFromMax(BundleSoftwareType type,
                                                                                       VMwareProductVersion min,
                                                                                       VMwareProductVersion max,
                                                                                       ImageType imageType,
                                                                                       boolean includeMinVersion) {
        // The catalog is queried from min up to the version VMwareProductVersionUtil computes as
        // the major upgrade from max, not up to max itself.
        VMwareProductVersion majorUpgradeFromMax =
                VMwareProductVersionUtil.calculateMajorUpgradeVersionFromCurrentVersion(max);
        log.info("Finding all patches from product version catalog within range: {} to {}", min, majorUpgradeFromMax);

        List<Patch> patches =
                lcmProductVersionCatalogService.getAllPatchesByProductTypeInInterval(type,
                        min, majorUpgradeFromMax, imageType);

        // The patch at exactly min is looked up separately, since only the NSX manager-ahead case
        // asks for it.
        if (includeMinVersion) {
            String minVersionString = min.toString();
            Optional<Patch> patchAtMinVersion =
                    lcmProductVersionCatalogService.getPatchForProductTypeProductVersionAndImageType(type,
                            minVersionString, imageType);
            if (patchAtMinVersion.isPresent()) {
                // The result is copied into a new ArrayList, or created when null, before adding,
                // so the list returned by the catalog service is left untouched and an
                // unmodifiable one does not throw.
                if (patches == null) {
                    patches = new ArrayList<>();
                } else {
                    patches = new ArrayList<>(patches);
                }

                // Only add the minVersion if it's not already in the versions list
                // Add to the list only if it doesn't already exist
                Set<String> existingPatchVersions = patches.stream()
                        .map(Patch::getProductVersion)
                        .collect(Collectors.toSet());

                // Duplicates are judged by product version string, so a patch at min that the
                // interval query already returned is not added twice.
                if (!existingPatchVersions.contains(patchAtMinVersion.get().getProductVersion())) {
                    patches.add(patchAtMinVersion.get());
                    log.debug("Included patch at minVersion {} in the patch list", min);
                }
            }
        }

        return patches;
    }

    private Set<VMwareProductVersion> getProductVersionsFromManifestInInterval(
            String domainId, BundleSoftwareType bundleSoftwareType,
            VMwareProductVersion minimumVersionForProduct, VMwareProductVersion maximumVersionForProduct,
            boolean includeMinVersion) {
        Set<VMwareProductVersion> futureProductVersionsFromManifest;

        // SDDC Manager candidates come from a separate handler that takes only the lower bound;
        // the upper bound and includeMinVersion are not used for it.
        if (bundleSoftwareType.equals(BundleSoftwareType.SDDC_MANAGER_VCF)) {
            futureProductVersionsFromManifest =
                    sddcReleaseHandler.fetchSddcManagerVmwProductVersionsFromAllReleases(minimumVersionForProduct);
        } else {
            // WARNING: non-major versions of future patches in manifest MUST be considered as part of filtering flow
            // to ensure patches are listed for them as well.
            log.debug("Filtering out major upgrades higher than: {} version"
                    + " for product: {} in domain.", maximumVersionForProduct, bundleSoftwareType);
            // Other types take the domain's future bill-of-materials versions and drop any that
            // isMajorUpgrade flags as a major jump from the upper bound, so newer minor and patch
            // versions stay in.
            futureProductVersionsFromManifest = lcmManifestService
                    .fetchAllFutureVcfBomVmwareProductVersions(domainId, bundleSoftwareType, minimumVersionForProduct,
                            includeMinVersion)
                    .stream()
                    .filter(productVersionFromManifest -> !upgradeHelper.isMajorUpgrade(
                                maximumVersionForProduct.toString(), productVersionFromManifest.toString()))
                    .collect(Collectors.toSet());
        }

        log.debug("Future product versions from manifests {} for {}", futureProductVersionsFromManifest,
                bundleSoftwareType);
        return futureProductVersionsFromManifest;
    }

    private Set<BundleSoftwareType> getSupportedPatchTypesFromProductVersionCatalogAndManifest(String domainId) {
        Set<BundleSoftwareType> supportedSoftwareTypes = domainStateUtil
                .getSupportedPatchTypesFromProductVersionCatalogAndManifest(domainId);
        // The domain state answer wins when it holds any type; a null or empty answer falls back
        // to the catalog's available types limited to the configured list.
        if (supportedSoftwareTypes != null && !supportedSoftwareTypes.isEmpty()) {
            return supportedSoftwareTypes;
        }

        Set<BundleSoftwareType> availableSoftwareTypesInPvc = domainStateUtil.getAvailableSoftwareTypesInPvc(domainId);
        return availableSoftwareTypesInPvc.stream()
                .filter(type -> getSupportedBundleTypes().contains(type))
                .collect(Collectors.toSet());
    }

    /**
     * Supported and implemented bundle types of products for custom patch workflow.
     * @return List of supported and implemented BundleSoftwareTypes in custom patch workflow.
     */
    private List<BundleSoftwareType> getSupportedBundleTypes() {
        try {
            // Entries are trimmed before valueOf, so "ESX_HOST, VCENTER" parses; a name that is
            // not a BundleSoftwareType constant throws IllegalArgumentException, which is logged
            // and rethrown.
            return Arrays.stream(customPatchesSupportedProductTypes.split(","))
                    .map(String::trim)
                    .map(BundleSoftwareType::valueOf)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            String errMsg = "Failed to parse supported software types (customPatchesSupportedProductTypes)"
                    + " from default or properties file.";
            log.error(errMsg);
            throw e;
        }
    }

    /**
     * Adds to requests one compatibility request for every pair of running source version and
     * candidate, after narrowing the sources when the upgrade crosses VCF releases.
     */
    private Set<ProductTypeVersion> calculateUpgradability(
            String domainId, String submittedVcfRelease, BundleSoftwareType type,
            Set<ProductTypeVersion> customPatches, VMwareProductVersion minVersionForDomain,
            VMwareProductVersion maxVersionForDomain, Map<String, CompatibilityValidationRequest> requests) {

        Set<VMwareProductVersion> distinctSourceVersions = new HashSet<>();
        // Example: with minimum 4.1.0 and maximum 4.1.2 the inventory is asked for every distinct
        // running version; when minimum and maximum are equal, that one version is the only
        // source.
        if (minVersionForDomain.compareTo(maxVersionForDomain) != 0) {
            distinctSourceVersions = inventoryClient.getAllDistinctProductVersionsForDomain(domainId, type);
        } else {
            distinctSourceVersions.add(minVersionForDomain);
        }

        // The source release is the domain's VCF version from inventory; without a submitted
        // release the target equals it and the hop logic below is skipped.
        VMwareProductVersion sourceVcfReleaseVersion = new VMwareProductVersion(
                inventoryClient.getVcfVersionForDomain(domainId));

        Set<ProductTypeVersion> filteredCustomPatches = new HashSet<>();

        // If there is no submitted release version, the current release will be considered
        // as the target for upgradeability validations
        VMwareProductVersion targetVcfReleaseVersion = StringUtils.isBlank(submittedVcfRelease)
                ? sourceVcfReleaseVersion : new VMwareProductVersion(submittedVcfRelease);

        for (ProductTypeVersion patch : customPatches) {
            // In case source and target release version is different, filter out
            // the patch which is not tested as VSRN hop release.
            if (sourceVcfReleaseVersion.compareTo(targetVcfReleaseVersion) != 0) {
                // When the releases differ, the required bundle components for this product type
                // between them are fetched, and with more than one the component before the last
                // defines the hop version.
                SortedSet<LcmManifestServiceImpl.BundleComponent> requiredBundlesByType =
                        lcmManifestService.getRequiredBundleComponents(sourceVcfReleaseVersion,
                                targetVcfReleaseVersion, type);

                if (!CollectionUtils.isEmpty(requiredBundlesByType) && requiredBundlesByType.size() > 1) {
                    VMwareProductVersion hopVersion = getVsrnHopVersion(requiredBundlesByType);
                    // Example: sources {4.0.0, 4.1.2} with hop 4.1.0 become {4.1.2, 4.1.0}, since
                    // versions at or below the hop are replaced by the hop itself. The filter runs
                    // again for each candidate but leaves the same set after the first pass.
                    distinctSourceVersions = distinctSourceVersions.stream()
                            .filter(distinctVersion -> distinctVersion.compareTo(hopVersion) > 0)
                            .collect(Collectors.toSet());
                    distinctSourceVersions.add(hopVersion);
                }
            }

            for (VMwareProductVersion distinctVersion : distinctSourceVersions) {
                com.vmware.vcf.compatibility.validator.model.ProductType compatibilityProductType =
                        VersionConvertUtil.convertToCompatibilityLibraryReadableType(type);
                ProductTypeVersion currentCompatibilityVersion = new ProductTypeVersion(
                        compatibilityProductType, distinctVersion);

                // Every candidate is paired with every source, so two sources and three candidates
                // produce six requests.
                addCompatRequest(requests, patch, currentCompatibilityVersion);
            }
        }

        return filteredCustomPatches;
    }

    private void addCompatRequest(
            Map<String, CompatibilityValidationRequest> requests,
            ProductTypeVersion patch, ProductTypeVersion currentCompatibilityVersion) {
        // Each request gets a fresh random id, so the same source and target pair added twice, for
        // example from two product types, yields two separate entries.
        String requestId = generateRequestId();
        CompatibilityValidationRequest request = CompatibilityValidationRequest.builder()
                .id(requestId)
                .productTypeSourceVersions(new HashSet<>(Collections.singletonList(currentCompatibilityVersion)))
                .productTypeTargetVersions(new HashSet<>(Collections.singletonList(patch)))
                .build();
        requests.put(requestId, request);
    }

    @VisibleForTesting
    String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Requires more than one element, which the caller checks; with a single element headSet would
     * be empty and last() would throw NoSuchElementException. For bundles A, B, C in sorted order,
     * the hop is the to-version of B.
     */
    private VMwareProductVersion getVsrnHopVersion(SortedSet<LcmManifestServiceImpl.BundleComponent> requiredBundlesByType) {
        LcmManifestServiceImpl.BundleComponent lastBundle = requiredBundlesByType.last();
        SortedSet<LcmManifestServiceImpl.BundleComponent> headSet = requiredBundlesByType.headSet(lastBundle);
        return new VMwareProductVersion(headSet.last().getToVersion());
    }
}
