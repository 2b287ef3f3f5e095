/*
 * Stores and reads install and upgrade image records through ImageClient, and rewrites each stored
 * image path into a path relative to the bundle repository before returning it. Also works out
 * version data for upgrade planning. A domain's version compliance matrix comes from one of three
 * sources: the VCF release catalog for the management domain, configured install-version
 * properties, or live inventory of vCenter, ESX hosts and NSX managers. Release manifests fill in
 * versions that inventory cannot supply. Per-product compliant versions and minimum-version maps
 * are built on these matrices. Several branches depend on FeatureRepository toggles read at call
 * time, and the inventory sync service is run when a cluster or domain lookup finds nothing.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClientHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventorySyncService;
import com.vmware.evo.sddc.lcm.dal.client.spi.ImageClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.DomainType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.DomainVersionMatrices;
import com.vmware.evo.sddc.lcm.model.image.Image;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.image.ProductType;
import com.vmware.evo.sddc.lcm.model.image.ProductVersion;
import com.vmware.evo.sddc.lcm.model.image.Scope;
import com.vmware.evo.sddc.lcm.model.image.VersionMatrix;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.FlexibleProductPatchService;
import com.vmware.evo.sddc.lcm.services.spi.ImageManagementService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.rest.api.model.v1.common.RestErrorResponse;
import com.vmware.evo.sddc.rest.api.model.v1.common.ValidationResponse;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.Getter;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Extends ImageManagementService, from which getLatestFromVersionsList and getLatestFromImageList
 * are inherited. Every image lookup in this class passes its results through the path-rewriting
 * helpers, so callers see repository-relative paths rather than the stored ones.
 */
@Component
public class ImageManagementServiceImpl extends ImageManagementService {

    private static final Logger logger = LcmLogger.getLogger(
            ImageManagementServiceImpl.class);
    private final String MAJOR_MINOR_PATCH_SPLITERATOR = "-";
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Only the major part of this version is used, as a threshold in
     * getVersionComplianceMatrixForDomainInternal. A vCenter whose major version is 9 or higher
     * passes that comparison whatever its minor and patch parts are.
     */
    private final String VC_900_BASE_VERSION = "9.0.0.0.0";
    /**
     * This name and ALL_JSON are skipped when getInstallImageRelativePath lists a bundle
     * directory. A directory holding one payload plus these metadata entries is therefore still
     * treated as a single-payload bundle.
     */
    private final String META_INF = "META-INF";
    private final String ALL_JSON = "all.json";

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private InventoryClientHelper inventoryClientHelper;

    @Autowired
    private ImageClient imageClient;

    @Autowired
    private LogicalInventorySyncService logicalInventorySyncService;

    @Autowired
    private LcmManifestService lcmManifestService;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * The #{null} default leaves this and the following install-version fields null when their
     * property is absent. getInstallVersionFromConfig returns them as they are. A non-null
     * vCenter, ESX, NSX or NSX-T value switches non-management compliance matrices to the
     * configured versions instead of live inventory.
     */
    @Value("${esx.install.version:#{null}}")
    private String esxInstallVersion;

    @Value("${vcenter.install.version:#{null}}")
    private String vcenterInstallVersion;

    @Value("${nsx.install.version:#{null}}")
    private String nsxInstallVersion;

    @Value("${vra.install.version:#{null}}")
    private String vraInstallVersion;

    @Value("${vrops.install.version:#{null}}")
    private String vropsInstallVersion;

    @Value("${vrslcm.install.version:#{null}}")
    private String vrslcmInstallVersion;

    @Value("${wsa.install.version:#{null}}")
    private String wsaInstallVersion;

    @Value("${vrli.install.version:#{null}}")
    private String vrliInstallVersion;

    @Value("${nsxt.install.version:#{null}}")
    private String nsxtInstallVersion;

    @Value("${horizon.install.version:#{null}}")
    private String horizonInstallVersion;

    /**
     * Root that returned image paths are made relative to. A stored path that does not contain
     * this string anywhere is treated as relative to it and is prefixed with it before the
     * filesystem checks.
     */
    @Value("${lcm.file.repo.dir}")
    private String repoDir;

    /**
     * Any image path that contains this string is returned unchanged by
     * getInstallImageRelativePath, with no existence or emptiness check on disk.
     */
    @Value("${base.install.images.dir}")
    private String baseInstallImagesDir;

    /**
     * When set, this version takes priority over both the targetVersion argument and the appliance
     * version when the management-domain matrix is built.
     */
    @Value("${target.version.mgmt.domain:#{null}}")
    private String targetVersionForMgmtDomain;

    /**
     * Defaults to false. For a primitive boolean, Lombok generates
     * isRegisterBundleIncludeInventoryMinVersion. That getter decides whether
     * getApplicableMinVersionOfComponents merges the minimums seen in inventory into the
     * manifest-derived minimums or uses the manifest alone.
     */
    @Value("${register.bundle.include.inventory.min.version:false}")
    @Getter
    private boolean registerBundleIncludeInventoryMinVersion;

    @Autowired
    UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    InventoryServiceAdapter inventoryServiceAdapter;

    @Autowired
    private FlexibleProductPatchService flexibleProductPatchService;

    /**
     * Orders version strings by parsing both into VMwareProductVersion. The lists sorted with it
     * are in ascending order, which is why addMinVersionToMap can take element 0 as the minimum.
     */
    private static Comparator<String> versionComparator = (String version1,
            String version2) -> new VMwareProductVersion(version1).compareTo(
            new VMwareProductVersion(version2));

    @Override
    public Image insertImage(Image image) {
        try {
            imageClient.insertImage(image);
            return getImageByProductTypeAndVersionAndImageType(image.getProductType(),
                    image.getVersion(), image.getImageType());
        } catch (Exception e) {
            logger.error("Exception while inserting image", e);
            throw new RuntimeException("Exception while inserting image", e);
        }
    }

    @Override
    public Collection<Image> getAllImages() {
        // Every record is rewritten by getInstallImageRelativePath, which checks the filesystem. A
        // single image whose bundle directory is missing or empty makes the whole call fail with a
        // RuntimeException that wraps the LcmException.
        try {
            return getImagesWithDedupPath(imageClient.getAllImages());
        } catch (Exception e) {
            logger.error("Exception while getting images", e);
            throw new RuntimeException("Exception while getting Images", e);
        }
    }

    @Override
    public Collection<Image> getAllImagesByProductType(ProductType productType) {
        try {
            return getImagesWithDedupPath(imageClient.getAllImagesByProductType(productType));
        } catch (Exception e) {
            logger.error("Exception while getting images by ProductType {}", productType);
            throw new RuntimeException("Exception while getting Images by ProductType", e);
        }
    }

    @Override
    public Collection<Image> getAllImagesByProductTypeAndVersion(ProductType productType,
            String version) {
        try {
            return getImagesWithDedupPath(
                    imageClient.getAllImagesByProductTypeAndVersion(productType,
                            version));
        } catch (Exception e) {
            logger.error("Exception while getting images by ProductType and version", e);
            throw new RuntimeException(
                    "Exception while getting Images by ProductType and version", e);
        }
    }

    @Override
    public Image getImageByProductTypeAndVersionAndImageType(ProductType productType,
            String version, ImageType imageType) {
        // The single-image lookup keeps null for a missing record, because getImageWithDedupPath
        // passes null through unchanged. That lets the String overload below return an empty list
        // instead of failing.
        try {
            return getImageWithDedupPath(imageClient.getImageByProductTypeAndVersionAndImageType(
                    productType, version, imageType));
        } catch (Exception e) {
            logger.error("Exception while getting images by ProductType and version and ImageType",
                    e);
            throw new RuntimeException(
                    "Exception while getting images by ProductType and version and ImageType", e);
        }
    }

    @Override
    public Collection<Image> getImageByProductTypeAndVersionAndImageType(String productType,
            String version, String imageType) {
        // The names are parsed with Enum.valueOf outside any try, so an unknown product or image
        // type name throws IllegalArgumentException straight to the caller. The image type is
        // parsed only in the branches that use it.
        ProductType mProductType = ProductType.valueOf(productType);
        // The branch depends on which filters are non-blank. Both set gives at most one image.
        // Version alone or image type alone narrows the product's list. Neither returns every
        // image of the product. For example, version "8.0" with a blank image type skips this
        // branch and takes the version-only one.
        if (StringUtils.isNotBlank(version) && StringUtils.isNotBlank(imageType)) {
            ImageType mImageType = ImageType.valueOf(imageType);
            Image image = getImageByProductTypeAndVersionAndImageType(mProductType,
                    version,
                    mImageType);
            return image != null ? Arrays.asList(image) : Collections.emptyList();
        }
        if (StringUtils.isNotBlank(version)) {
            return getAllImagesByProductTypeAndVersion(mProductType,
                    version);
        }
        if (StringUtils.isNotBlank(imageType)) {
            ImageType mImageType = ImageType.valueOf(imageType);
            return getAllImagesByProductTypeAndImageType(mProductType,
                    mImageType);
        }
        return getAllImagesByProductType(mProductType);
    }

    @Override
    public Collection<Image> getAllImagesByProductTypeAndImageType(ProductType productType,
            ImageType imageType) {
        try {
            // There is no combined product and image-type query on the client here. All images of
            // the product are fetched and path-rewritten, then filtered in memory. equals is
            // called on each stored image type, so a stored image without a type would fail the
            // stream.
            Collection<Image> images = getImagesWithDedupPath(
                    imageClient.getAllImagesByProductType(
                            productType));
            return images.stream()
                    .filter(image -> image.getImageType().equals(imageType))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            logger.error("Exception while getting images by ProductType and ImageType", e);
            throw new RuntimeException(
                    "Exception while getting Images by ProductType and ImageType", e);
        }
    }

    @Override
    public void deleteImage(ProductType productType, String version,
            ImageType imageType) {
        try {
            // Deletion is keyed on the same three fields the lookups use. Any client failure is
            // logged with those fields and rethrown as a RuntimeException.
            imageClient.deleteImage(productType, version, imageType);
        } catch (Exception e) {
            logger.error(
                    "ProductType - {}, Version - {}, ImageType - {}, Exception while deleting the "
                            + "image {}",
                    productType, version, imageType, e);
            throw new RuntimeException("Exception while deleting the image", e);
        }
    }

    @Override
    public void deleteImagesByBundleId(String bundleId) {
        try {
            // This null check sits inside the try, so its RuntimeException is caught below and
            // rethrown wrapped in a second RuntimeException.
            if (bundleId == null) {
                logger.error(
                        "Bundle id cannot be null when trying to delete image data using bundleId");
                throw new RuntimeException(
                        "Bundle id cannot be null when trying to delete image data using bundleId");
            }
            // getAllImages finishes before any delete runs. A missing bundle directory for any
            // image therefore stops the call before anything is removed. Each match then costs one
            // deleteImage call.
            Collection<Image> allImages = getAllImages();
            allImages.stream()
                    .forEach(image -> {
                        if (image.getBundleId().equals(bundleId)) {
                            deleteImage(image.getProductType(),
                                    image.getVersion(),
                                    image.getImageType());
                        }
                    });
        } catch (Exception e) {
            logger.error("Bundle Id - {}, Exception while trying to delete images referring to "
                    + "bundle {}", bundleId, e);
            throw new RuntimeException("Exception while deleting images by bundleId", e);
        }
    }

    @Override
    public String getInstallImageRelativePath(String bundleRepoPath) {
        try {
            // contains is a substring test, not a prefix test. Any path mentioning the base
            // install directory anywhere in it is returned as is.
            if (bundleRepoPath.contains(baseInstallImagesDir)) {
                logger.debug("Base install images do not need to be altered.");
                return bundleRepoPath;
            }

            File bundleRepoDir = GetNormalized.getNormalizedFile(bundleRepoPath);

            // The same substring test is applied against repoDir, and paths without it are joined
            // under repoDir. For example, with repoDir "/repo", "bundle-1/file.iso" becomes
            // "/repo/bundle-1/file.iso" and is normalized again.
            if (!bundleRepoPath.contains(repoDir)) {
                bundleRepoDir = GetNormalized.getNormalizedFile(
                        getDelimitedPath(repoDir, bundleRepoPath));
            }

            // A path naming a file is widened to its directory, so the listing below judges the
            // whole bundle directory. For example, "/repo/bundle-1/file.iso" becomes
            // "/repo/bundle-1".
            if (bundleRepoDir.isFile()) {
                bundleRepoDir = bundleRepoDir.getParentFile();
            }

            // The bundle directory must exist and hold at least one entry, otherwise
            // BUNDLE_REPO_NOT_FOUND is raised with its absolute path.
            if (!bundleRepoDir.exists() || FileUtils.isEmptyDirectory(bundleRepoDir)) {
                throw new LcmException(LcmErrorCode.BUNDLE_REPO_NOT_FOUND.withArgs(bundleRepoDir.getAbsolutePath()));
            }

            // Hides the metadata entries so only payload entries are counted.
            FilenameFilter filter = (dir, name) -> {
                return !name.equals(ALL_JSON) && !name.equals(META_INF);
            };
            File[] files = bundleRepoDir.listFiles(filter);

            // With exactly one payload entry, that entry's path is returned relative to repoDir.
            // For example, listing {file.iso, META-INF, all.json} in "/repo/bundle-1" filters down
            // to {file.iso} and yields "bundle-1/file.iso". A null listing, or two or more
            // entries, falls through to the directory case.
            if (files != null && files.length == 1) {
                return Paths.get(repoDir).relativize(files[0].toPath()).toString();
            }

            // Several payload entries give the directory itself relative to repoDir, for example
            // "bundle-1".
            return Paths.get(repoDir).relativize(bundleRepoDir.toPath()).toString();
        } catch (LcmException lex) {
            throw lex;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.BUNDLE_REPO_UNKNOWN_ERROR.withArgs(bundleRepoPath), e);
        }
    }

    @Override
    public String getDelimitedPath(String... pathSegments) {
        // Prepends the platform separator before every segment and then drops the first character.
        // With "/" as separator, ("a", "b") builds "/a/b" and returns "a/b". Needs at least one
        // segment: with none, substring(1) on the empty builder throws
        // StringIndexOutOfBoundsException.
        StringBuilder pathSb = new StringBuilder();
        for (String seg : pathSegments) {
            pathSb.append(File.separator).append(seg);
        }

        return pathSb.substring(1);
    }

    private Image getImageWithDedupPath(Image image) {
        // Builds a new Image from the listed fields with only the path rewritten, so the object
        // returned by the client is not modified. null passes straight through, so single-image
        // lookups can report absence.
        if (image != null) {
            return Image.builder()
                    .productType(image.getProductType())
                    .version(image.getVersion())
                    .imageType(image.getImageType())
                    .imagePath(getInstallImageRelativePath(image.getImagePath()))
                    .fromVersion(image.getFromVersion())
                    .size(image.getSize())
                    .checksum(image.getChecksum())
                    .bundleId(image.getBundleId())
                    .build();
        }

        return image;
    }

    private Collection<Image> getImagesWithDedupPath(Collection<Image> images) {
        // Applies the single-image rewrite to every element. One failing path aborts the whole
        // stream.
        return images.stream().map(this::getImageWithDedupPath).collect(Collectors.toList());
    }

    public String getInstallVersionFromConfig(ProductType productType) {
        // Maps each of the ten supported product types to its injected install-version field. A
        // null result means the property was not set. Any other type, LCP_COMPONENT for example,
        // is logged and rejected with a RuntimeException.
        if (productType.equals(ProductType.ESX)) {
            return esxInstallVersion;
        } else if (productType.equals(ProductType.VCENTER)) {
            return vcenterInstallVersion;
        } else if (productType.equals(ProductType.NSX_MANAGER)) {
            return nsxInstallVersion;
        } else if (productType.equals(ProductType.VRA)) {
            return vraInstallVersion;
        } else if (productType.equals(ProductType.VROPS)) {
            return vropsInstallVersion;
        } else if (productType.equals(ProductType.VRLI)) {
            return vrliInstallVersion;
        } else if (productType.equals(ProductType.VRSLCM)) {
            return vrslcmInstallVersion;
        } else if (productType.equals(ProductType.WSA)) {
            return wsaInstallVersion;
        } else if (productType.equals(ProductType.NSX_T_MANAGER)) {
            return nsxtInstallVersion;
        } else if (productType.equals(ProductType.HORIZON)) {
            return horizonInstallVersion;
        } else {
            logger.error("Unknown ProductType {} when trying to fetch version from configuration "
                    + "properties", productType);
            throw new RuntimeException("Unknown productType when trying to fetch version from "
                    + "configuration "
                    + "properties");
        }
    }

    @Override
    public DomainVersionMatrices getVersionComplianceMatrixForDomain(DomainType domainType) {
        // Same as the three-argument form with no NSX-T instance and no target version. For a
        // non-management domain the matrix then comes from configuration or from the management
        // domain's own inventory.
        return getVersionComplianceMatrixForDomain(domainType, null, null);
    }

    @Override
    public DomainVersionMatrices getVersionComplianceMatrixForDomain(DomainType domainType,
                                                                     String nsxtId, String targetVersion) {
        try {

            // Delegates to the internal builder and then requires exactly one matrix. That matrix
            // must contain vCenter, ESX and at least one of NSX or NSX-T. The management path goes
            // through the same check, so a release whose patch catalog lacks an ESX entry fails
            // here with VERSION_COMPLIANCE_MATRIX_ERROR.
            DomainVersionMatrices domainVersionMatrices =
                    getVersionComplianceMatrixForDomainInternal(
                            domainType, nsxtId, targetVersion);

            if (domainVersionMatrices == null || domainVersionMatrices.getVersionMatrices()
                    .size() != 1) {
                logger.error("The VI domain matrix set is invalid");
                throw new RuntimeException("The VI domain matrix set is invalid");
            }

            String vCenterVersion = null;
            String nsxManagerVersion = null;
            String esxVersion = null;
            String nsxtManagerVersion = null;
            Collection<ProductVersion> productVersions =
                    domainVersionMatrices.getVersionMatrices().iterator().next().getProductVersions();
            // A product listed more than once, as the release-based matrix can produce, leaves the
            // last occurrence in its variable. Only presence matters for the check below.
            for (ProductVersion productVersion : productVersions) {
                if (productVersion.getProductType().equals(ProductType.VCENTER)) {
                    vCenterVersion = productVersion.getVersion();
                }
                if (productVersion.getProductType().equals(ProductType.NSX_MANAGER)) {
                    nsxManagerVersion = productVersion.getVersion();
                }
                if (productVersion.getProductType().equals(ProductType.ESX)) {
                    esxVersion = productVersion.getVersion();
                }
                if (productVersion.getProductType().equals(ProductType.NSX_T_MANAGER)) {
                    nsxtManagerVersion = productVersion.getVersion();
                }
            }
            if (vCenterVersion == null || (nsxManagerVersion == null && nsxtManagerVersion == null)
                    || esxVersion == null) {
                logger.error(
                        "The Vcenter or NSX or ESX version cannot be null when determining VI domain "
                                + "set");
                throw new LcmException(LcmErrorCode.VERSION_COMPLIANCE_MATRIX_ERROR);
            }
            logger.trace("The determined version compliance matrix for VI is {}", domainVersionMatrices);
            return domainVersionMatrices;
        } catch (LcmException e) {
            logger.error("Exception while getting version compliance matrix for {} domain - {}",
                    domainType.toString(), e);
            throw e;
        } catch (Exception e) {
            logger.error("Exception while getting version compliance matrix for {} domain - {}",
                    domainType.toString(), e);
            throw new RuntimeException(e.getLocalizedMessage(), e);
        }
    }


    /**
     * Returns the Vmware product type to Vmware version map for the domains that this nsxtInstance
     * is a part of: the highest vCenter version among those domains, the NSX-T version of the
     * instance and the latest ESX version across all of those domains. Please use with caution.
     *
     * @param nsxtInstanceId The nsx manager for which need to get the version compliance matrix
     * @return Map <VmwareProductType, Version> the map of the specified domain
     */
    public Map<ProductType, VMwareProductVersion> getNsxtVmwareProductVersionsForNsxtInstance(String nsxtInstanceId) {

        Map<ProductType, VMwareProductVersion> currentInstanceVMWProductVersionMap =
                new HashMap<>();

        // The id must name an existing NSX-T cluster, since its version and domain ids are read
        // without a null check.
        NsxtCluster nsxtCluster = this.inventoryClient.getNsxtCluster(nsxtInstanceId);
        VMwareProductVersion currentNsxtVersion = nsxtCluster.getVersion();
        Collection<String> associatedDomainIds = nsxtCluster.getDomainIds();
        // Take the highest vCenter version among the associated domains
        VMwareProductVersion maxVCenterVersion = null;
        List<String> esxHostVersionList = new ArrayList<>();
        String domainIdForEsxiVersion = null;
        // For each associated domain, the distinct host versions of its vCenter are appended and
        // the highest vCenter version is tracked. For example, domains A at 8.0.1, B at 8.0.3 and
        // C at 8.0.2 end with maximum 8.0.3.
        for (String domainId : associatedDomainIds) {
            VCenter vcenter = this.inventoryClient.getVCenterForDomain(domainId);
            esxHostVersionList.addAll(inventoryClient.getAllEsxHostsForVCenter(vcenter.getVCenterId(), false).stream()
                    .map(esxHost -> esxHost.getVersion())
                    .collect(Collectors.toSet()));

            VMwareProductVersion currentVMwareProductVersion = new VMwareProductVersion(vcenter.getVersion());
            maxVCenterVersion = maxVCenterVersion == null ? new VMwareProductVersion(vcenter.getVersion())
                    : (maxVCenterVersion.compareTo(currentVMwareProductVersion) < 0) ? currentVMwareProductVersion :
                    maxVCenterVersion;

            // With the toggle on, the domain is recorded whenever its vCenter equals the running
            // maximum at that moment. In the A, B, C example, A is recorded first, B replaces it,
            // and C does not match 8.0.3, so B is kept.
            if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")
                    && maxVCenterVersion.compareTo(currentVMwareProductVersion) == 0) {
                domainIdForEsxiVersion = domainId;
            }
        }
        // The vCenter entry holds the highest version across the associated domains, and the NSX-T
        // entry is the cluster's own version.
        currentInstanceVMWProductVersionMap.put(ProductType.VCENTER, maxVCenterVersion);
        currentInstanceVMWProductVersionMap.put(ProductType.NSX_T_MANAGER, currentNsxtVersion);
        // Reuse the utility to get the latest from a version list
        String latestEsxVersion = getLatestFromVersionsList(esxHostVersionList);
        // The ESX entry is added only when some host version exists. With no hosts it stays absent
        // unless the toggle branch below supplies one.
        if (latestEsxVersion != null) {
            currentInstanceVMWProductVersionMap.put(ProductType.ESX, new VMwareProductVersion(latestEsxVersion));
        }

        // If corresponding domain doesn't have a cluster then;
        // rather than passing ESX version associated with the corresponding domain, we find the ESXi version pair which will be compatible with vcenter and nsx.
        if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")
                && (latestEsxVersion == null || !inventoryServiceAdapter.doesDomainHaveCluster(domainIdForEsxiVersion))) {
            // Reached when the toggle is on and either no host version was found or the recorded
            // domain has no cluster. The ESX entry is then set from the release BOM that matches
            // the vCenter and NSX-T versions already in the map, overriding any version taken from
            // hosts.
            VMwareProductVersion esxiVersion = getEsxiVersionForDomainWithoutCluster(
                    currentInstanceVMWProductVersionMap, domainIdForEsxiVersion);
            currentInstanceVMWProductVersionMap.put(ProductType.ESX, esxiVersion);
        }

        logger.debug("Latest versions in the domain group are VC" + maxVCenterVersion + " nsx " +
                "Version " + currentNsxtVersion + " ESX version " +
                currentInstanceVMWProductVersionMap.get(ProductType.ESX));
        // The caller uses this map to replace management-domain versions when the instance's NSX-T
        // is lower.
        return currentInstanceVMWProductVersionMap;
    }

    /**
     * Calculates version compliance based on data read from VC and NSX
     *
     * @param domainType The Domain Type for which need to get the version compliance matrix
     * @param nsxtInstanceId Only relevant for WLD domains, identifies the particular NSXT instance
     * @return DomainVersionMatrices a set of different ProductType version combination that can co-exist in the specified domain
     */
    public DomainVersionMatrices getVersionComplianceMatrixForDomainInternal(DomainType domainType,
                                                                             String nsxtInstanceId) {
        // Passes no target version, so a management-domain matrix falls back to the property or
        // the appliance version.
        return getVersionComplianceMatrixForDomainInternal(domainType, nsxtInstanceId, null);
    }

    /**
     * Calculates version compliance based on data read from VC , NSX and config
     *
     * @param domainType Domain Type for which need to get the version compliance matrix
     * @param nsxtInstanceId Only relevant for WLD domains, identifies the particular NSXT instance
     * @return DomainVersionMatrices a set of different ProductType version combination that can co-exist in the specified domain
     */
    public DomainVersionMatrices getVersionComplianceMatrixForDomainInternal(DomainType domainType,
                                                                             String nsxtInstanceId, String targetVersion) {
        try {
            // For the MGMT domain, derive the matrix from the VCF release of the target version
            if (domainType.equals(DomainType.MANAGEMENT)) {
                VMwareProductVersion productVersion;
                // Priority is the application property, then the request's targetVersion, then the
                // appliance version from inventory. A missing appliance version raises
                // APPLIANCE_VERSION_FETCH_ERROR.
                if (StringUtils.isNotBlank(targetVersionForMgmtDomain)) {
                    productVersion = new VMwareProductVersion(targetVersionForMgmtDomain);
                    logger.debug("Target MGMT Domain version from application property: {}",
                            targetVersionForMgmtDomain);
                } else if (StringUtils.isNotBlank(targetVersion)) {
                    productVersion = new VMwareProductVersion(targetVersion);
                    logger.debug("Target MGMT Domain version from API Request Param: {}", targetVersion);
                } else {
                    Optional<String> applianceVersion = inventoryClient.getApplianceVersion();
                    if (applianceVersion.isEmpty()) {
                        throw new LcmException(LcmErrorCode.APPLIANCE_VERSION_FETCH_ERROR);
                    }
                    productVersion = new VMwareProductVersion(applianceVersion.get());
                    logger.debug("Target MGMT Domain version based on current version of SDDC Manager/VCF Installer: {}",
                            applianceVersion.get());
                }
                String vcfRelease = productVersion.getMajorVersion() + "."
                        + productVersion.getMinorVersion() + "." // product component version
                        + productVersion.getMaintenanceVersion() + ".0"; // vcfReleaseVersion with updateNumber 0
                return getDomainVersionMatrixForRelease(vcfRelease);
            }

            // Non-management path. Configured install versions are checked first, before any
            // inventory call.
            String vCenterInstallVersion = getInstallVersionFromConfig(ProductType.VCENTER);
            String esxInstallVersion = getInstallVersionFromConfig(ProductType.ESX);
            String nsxInstallVersion = getInstallVersionFromConfig(ProductType.NSX_MANAGER);
            String nsxtInstallVersion = getInstallVersionFromConfig(ProductType.NSX_T_MANAGER);

            // Any one configured version switches to the configuration path. getVCMFromConfigFile
            // then requires vCenter, ESX and at least one NSX variant, so setting ESX alone fails
            // with VERSION_COMPLIANCE_MATRIX_MISSING_PROPERTY.
            if (vCenterInstallVersion != null || esxInstallVersion != null
                    || nsxInstallVersion != null || nsxtInstallVersion != null) {
                return getVCMFromConfigFile(vCenterInstallVersion, esxInstallVersion, nsxInstallVersion,
                                nsxtInstallVersion);
            }

            Map<ProductType, VMwareProductVersion> nsxtInstanceVersionMap = null;

            // Instance versions are collected only when an NSX-T id is given. Without one, the
            // matrix reflects the management domain alone.
            if (StringUtils.isNotEmpty(nsxtInstanceId)) {
                nsxtInstanceVersionMap = getNsxtVmwareProductVersionsForNsxtInstance(nsxtInstanceId);
            }

            // Exactly one management domain is required. Zero or several fail before any vCenter
            // lookup.
            Collection<Domain> domainCollection = inventoryClient.getAllMgmtDomains();
            if (domainCollection.size() != 1) {
                logger.error("MGMT domain collection size {} is not equal to 1",
                        domainCollection.size());
                throw new RuntimeException(
                        "MGMT domain collection size is not equal to 1");
            }
            Domain mgmtDomain = domainCollection.iterator().next();
            VCenter vCenter = inventoryClient.getVCenterForDomain(mgmtDomain.getDomainId());
            if (vCenter == null) {
                logger.error("Management vCenter is not in Active state");
                throw new RuntimeException("Management vCenter is not in Active state");
            }
            if (vCenter.getVersion() == null) {
                logger.error("Management vCenter version cannot be null");
                throw new RuntimeException("Management vCenter version cannot be null");
            }

            VMwareProductVersion baseNsxtManagerVersion = null;
            VMwareProductVersion baseNsxVManagerVersion = null;
            String baseESXVersion = null;
            VMwareProductVersion baseVcenterVersion =
                    new VMwareProductVersion(vCenter.getVersion());

            // The management ESX baseline is taken as the latest version reported by that
            // vCenter's hosts.
            Collection<String> allEsxVersionsInManagementDomain =
                    inventoryClient.getAllEsxHostsForVCenter(vCenter.getVCenterId(), false).stream()
                            .map(esxHost -> esxHost.getVersion())
                            .collect(Collectors.toList());
            baseESXVersion = getLatestFromVersionsList(allEsxVersionsInManagementDomain);

            // The NSX-V manager is matched by vCenter id, and the first match is used. Its version
            // goes into the matrix only when a manager is found.
            NsxManager nsxManager = inventoryClient.getAllNsxManagersForAudit().stream()
                    .filter(nsx -> nsx.getVcenterId().equals(vCenter.getVCenterId()))
                    .findFirst()
                    .orElse(null);
            baseNsxVManagerVersion = nsxManager != null ?
                    new VMwareProductVersion(nsxManager.getVersion()) : null;

            // relevantNsxtCluster starts as the management cluster and is switched to the instance
            // cluster if the instance side is chosen below, so the later recalculation uses the
            // right cluster.
            NsxtCluster mgmtNsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(mgmtDomain.getDomainId());
            NsxtCluster relevantNsxtCluster = mgmtNsxtCluster;
            if (mgmtNsxtCluster != null) {
                baseNsxtManagerVersion = mgmtNsxtCluster.getVersion();
            }

            //Re adjust based on NSXT version checks
            VMwareProductVersion nsxtMgmtManagerVersion = baseNsxtManagerVersion;
            VMwareProductVersion nsxtWldManagerVersion =
                    nsxtInstanceVersionMap != null ? nsxtInstanceVersionMap.get(ProductType.NSX_T_MANAGER) : null;

            // With this toggle on, both NSX-T versions are recomputed by NsxtUpgradeUtil from the
            // clusters, rather than taken from the stored cluster version. The management version
            // is recomputed only if a management cluster exists, and the instance version only if
            // an id was given.
            if (featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
                // Calculate NSX versions based on Host Cluster architecture
                if (baseNsxtManagerVersion != null) {
                    nsxtMgmtManagerVersion = new VMwareProductVersion(nsxtUpgradeUtil.getNsxVersion(mgmtNsxtCluster));
                    logger.debug("Calculated MGMT domain NSX version: {}", nsxtMgmtManagerVersion);
                }

                if (nsxtInstanceVersionMap != null) {
                    nsxtWldManagerVersion =
                            new VMwareProductVersion(nsxtUpgradeUtil.getNsxVersion(inventoryClient.getNsxtCluster(nsxtInstanceId)));
                    logger.debug("Calculated WLD domain NSX version: {}", nsxtWldManagerVersion);
                }
            }
            // Switches the baseline to the instance's vCenter, NSX-T and ESX versions when the
            // management domain has no NSX-T or its NSX-T is higher. For example, management 4.2
            // against instance 4.1 picks the instance, while instance 4.2 against management 4.1
            // keeps the management versions.
            if (nsxtWldManagerVersion != null && (nsxtMgmtManagerVersion == null
                    || nsxtMgmtManagerVersion.compareTo(nsxtWldManagerVersion) > 0)) {
                baseVcenterVersion = nsxtInstanceVersionMap.get(ProductType.VCENTER);
                baseNsxtManagerVersion = nsxtInstanceVersionMap.get(ProductType.NSX_T_MANAGER);
                relevantNsxtCluster = inventoryClient.getNsxtCluster(nsxtInstanceId);
                baseESXVersion = nsxtInstanceVersionMap.get(ProductType.ESX).get();
            }

            // Under the same toggle, when vCenter is at major version 9 or above and NSX-T,
            // compared without build numbers, is lower than vCenter, the NSX-T baseline is
            // recomputed from the chosen cluster.
            if (featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")
                    && baseNsxtManagerVersion != null && baseVcenterVersion.getMajorVersion()
                    .compareTo(new VMwareProductVersion(VC_900_BASE_VERSION).getMajorVersion()) >= 0
                    && baseNsxtManagerVersion.getVersionWithoutBuild()
                    .compareTo(baseVcenterVersion.getVersionWithoutBuild()) < 0) {
                baseNsxtManagerVersion = new VMwareProductVersion(nsxtUpgradeUtil.getNsxVersion(relevantNsxtCluster));
            }

            // vCenter and ESX are always entered. NSX-T and NSX-V are entered only when known, so
            // the matrix never holds null versions from this step.
            Map<ProductType, VMwareProductVersion> baseVersionMap = new HashMap<>();
            baseVersionMap.put(ProductType.VCENTER, baseVcenterVersion);
            if (baseNsxtManagerVersion != null) {
                baseVersionMap.put(ProductType.NSX_T_MANAGER, baseNsxtManagerVersion);
            }
            baseVersionMap.put(ProductType.ESX, new VMwareProductVersion(baseESXVersion));
            if(baseNsxVManagerVersion != null)
            {
                baseVersionMap.put(ProductType.NSX_MANAGER, baseNsxVManagerVersion);
            }
            DomainVersionMatrices domainVersionMatrices = null;

            // With no NSX-T found, its version is taken from the VCF release matching the
            // management domain's ESX and vCenter versions. Failure there raises
            // UNABLE_TO_DETERMINE_NSXT_VERSION.
            if (baseNsxtManagerVersion == null || baseNsxtManagerVersion.toString().isEmpty()) {
                logger.info("No nsxt found in the MGMT domain, determining the NSXT version programmatically");
                baseNsxtManagerVersion = getNsxtVersionForMgmtWithoutNsxt(baseVersionMap, mgmtDomain.getDomainId());
                baseVersionMap.put(ProductType.NSX_T_MANAGER, baseNsxtManagerVersion);
            }

            // The map is a HashMap, so the order of products inside the matrix is unspecified.
            // Readers look products up by type.
            Collection<ProductVersion> productVersionsForMatrix = baseVersionMap.entrySet()
                    .stream()
                    .map(entry -> ProductVersion.builder()
                            .productType(entry.getKey())
                            .version(entry.getValue().toString())
                            .build())
                    .collect(Collectors.toList());

            VersionMatrix versionMatrix = VersionMatrix.builder().productVersions(productVersionsForMatrix).build();
            logger.info("Domain version matrix with patch aware Dayn feature is : {}", versionMatrix.toString());
            // The requested domain type is echoed, unlike the configuration path, which always
            // reports VI.
            return DomainVersionMatrices.builder()
                    .domainType(domainType)
                    .versionMatrices(Collections.singletonList(versionMatrix))
                    .build();
        } catch (LcmException e) {
            logger.error("Error while getting version compliance matrix for {} domain - {}",
                    domainType.toString(), e);
            throw e;
        } catch (Exception e) {
            logger.error("Error while getting version compliance matrix for {} domain - {}",
                    domainType.toString(), e);
            throw new RuntimeException(e.getLocalizedMessage(), e);
        }
    }

    private DomainVersionMatrices getVCMFromConfigFile(String vCenterInstallVersion,
            String esxInstallVersion, String nsxInstallVersion,
            String nsxtInstallVersion) {
        // Needs vCenter and ESX plus at least one of NSX or NSX-T. Each version is read again
        // through getInstallVersionFromConfig, which returns the same fields passed in as
        // arguments.
        if (vCenterInstallVersion == null || esxInstallVersion == null
                || (nsxInstallVersion == null && nsxtInstallVersion == null)) {
            logger.error(
                    "The Install version set mentioned in the property file has a missing entry for either "
                            + "of VCENTER, ESX, NSX");
            throw new LcmException(LcmErrorCode.VERSION_COMPLIANCE_MATRIX_MISSING_PROPERTY);
        }

        List<ProductVersion> productVersions = Lists.newArrayList();
        ProductVersion vCenterProductVersion = ProductVersion.builder()
                .productType(ProductType.VCENTER)
                .version(getInstallVersionFromConfig(ProductType.VCENTER))
                .build();
        productVersions.add(vCenterProductVersion);
        ProductVersion esxProductVersion = ProductVersion.builder()
                .productType(ProductType.ESX)
                .version(getInstallVersionFromConfig(ProductType.ESX))
                .build();
        productVersions.add(esxProductVersion);
        // The NSX-V version is included only when inventory reports NSX-V present in the
        // environment. A configured NSX version is otherwise left out of the matrix.
        if (nsxInstallVersion != null && inventoryClient.isNsxVPresentOnEnvironment()) {
            ProductVersion nsxManagerProductVersion = ProductVersion.builder()
                    .productType(ProductType.NSX_MANAGER)
                    .version(getInstallVersionFromConfig(ProductType.NSX_MANAGER))
                    .build();
            productVersions.add(nsxManagerProductVersion);
        }
        if (nsxtInstallVersion != null) {
            ProductVersion nsxtManagerProductVersion = ProductVersion.builder()
                    .productType(ProductType.NSX_T_MANAGER)
                    .version(getInstallVersionFromConfig(ProductType.NSX_T_MANAGER))
                    .build();
            productVersions.add(nsxtManagerProductVersion);
        }
        VersionMatrix versionMatrix = VersionMatrix.builder()
                .productVersions(productVersions)
                .build();
        logger.debug("Domain version matrix from config is : {}", versionMatrix.toString());
        // Reports DomainType.VI regardless of which domain type the caller asked for.
        return DomainVersionMatrices.builder().domainType(DomainType.VI)
                        .versionMatrices(Arrays.asList(versionMatrix)).build();
    }

    @Override
    public List<String> getCompliantVersionsForProductType(ProductType productType, Scope scope, String clusterId,
            String domainId) {
        // Passes no NSX-T id, so LCP_COMPONENT requests through this overload fail with the
        // nsxtId-required error.
        return getCompliantVersionsForProductType(productType, scope, clusterId, domainId, null);
    }

    /**
     * Method to return all the compliant versions for a specified ProductType based on
     * ProductType and Scope
     */
    @Override
    public List<String> getCompliantVersionsForProductType(ProductType productType, Scope scope, String clusterId,
            String domainId, String nsxtId) {
        try {
            // These seven products are resolved only at DEPLOYMENT scope. Any other scope is
            // rejected.
            if (productType.equals(ProductType.VRA) || productType.equals(ProductType.VROPS)
                    || productType.equals(ProductType.VRSLCM)
                    || productType.equals(ProductType.VRLI) || productType.equals(ProductType.WSA)
                    || productType.equals(ProductType.NSX_T_MANAGER) || productType.equals(ProductType.HORIZON)) {
                if (scope != Scope.DEPLOYMENT) {
                    logger.error("Unsupported Scope {} found for Product {}", scope,
                            productType);
                    throw new RuntimeException(
                            "Unsupported Scope found for Product - " + productType);
                }
                // While the manifest toggle is off, a configured install version is returned as a
                // single-element list. Otherwise, or when no version is configured, the latest
                // INSTALL image decides.
                if (featureRepository.isOff("feature.lcm.image.management.vcm.2.0.manifest")
                        && getInstallVersionFromConfig(productType) != null) {
                    return Arrays.asList(getInstallVersionFromConfig(productType));
                }

                // Images of the product with INSTALL type are compared, and the latest one's
                // version is returned. With no such image the result is an empty list rather than
                // an error.
                Collection<Image> images = getAllImagesByProductTypeAndImageType(productType,
                        ImageType.INSTALL);
                Image latestImage = getLatestFromImageList(images);
                if (latestImage == null) {
                    return Collections.emptyList();
                }
                return Arrays.asList(latestImage.getVersion());
            }
            // LCP_COMPONENT needs the NSX-T id and returns the cluster's LCP component URI, not a
            // version. A missing id, an unknown cluster or an empty URI each raise a
            // RuntimeException.
            if (ProductType.LCP_COMPONENT.equals(productType)) {
                if (nsxtId == null) {
                    logger.error("nsxtId is required for productType {}", productType);
                    throw new RuntimeException(
                            "nsxtId is required for productType -" + productType);
                }
                NsxtCluster nsxtCluster = this.inventoryClient.getNsxtCluster(nsxtId);
                if (nsxtCluster == null) {
                    throw new RuntimeException("Unable to find nsx instance for id -" + nsxtId);
                }
                String lcpComponentURI = nsxtCluster.getLcpComponentURI();

                if (StringUtils.isEmpty(lcpComponentURI)) {
                    throw new RuntimeException("lcpComponentURI of NSX cluster is empty. This could be caused by No NSX Transport nodes detected.");
                }

                return Arrays.asList(lcpComponentURI);
            } else if (productType.equals(ProductType.ESX)) {
                // This map is created once per call and filled only by the clusterless-domain
                // branches, which hand it to getEsxiVersionForDomainWithoutCluster as the vCenter
                // and NSX-T context.
                Map<ProductType, VMwareProductVersion> currentInstanceVMWProductVersionMap =
                        new HashMap<>();
                switch (scope) {
                    case DEPLOYMENT:
                        // Collects every distinct host version in inventory into a set, so
                        // duplicates from the compliance matrix added next collapse.
                        Set<String> allDistinctEsxVersions =
                                inventoryClient.getAllEsxHosts().stream().map(esxHost -> esxHost.getVersion())
                                        .distinct().collect(Collectors.toSet());
                        // Also include the ESX versions from the VI domain version compliance matrix
                        DomainVersionMatrices bomVersionMatrix = getVersionComplianceMatrixForDomain(DomainType.VI);
                        // ESX versions from the VI compliance matrix are added as well. A failure
                        // building that matrix fails the whole DEPLOYMENT lookup.
                        List<String> bomVersions = bomVersionMatrix.getVersionMatrices().stream()
                                .flatMap(versionMatrix -> versionMatrix.getProductVersions().stream())
                                .filter(productVersion -> productVersion.getProductType() == ProductType.ESX)
                                .map(ProductVersion::getVersion)
                                .collect(Collectors.toList());
                        allDistinctEsxVersions.addAll(bomVersions);

                        // With the toggle on, each domain without a cluster contributes the ESX
                        // version from the release matching its vCenter and first NSX manager.
                        // Domains with clusters are already covered by their hosts.
                        if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) {
                            Collection<Domain> domains = inventoryClient.getAllDomains();
                            for (Domain domain : domains) {
                                if (inventoryServiceAdapter.doesDomainHaveCluster(domain.getDomainId())) {
                                    continue;
                                }

                                logger.debug("For domainId {}, found no cluster. Doing manifest lookup.",
                                        domain.getDomainId());
                                VCenter vCenterForDomain =
                                        inventoryClient.getVCenterForDomain(domain.getDomainId());
                                // When no vCenter is found for the domain, the map is not updated
                                // before the release lookup.
                                if (vCenterForDomain != null) {
                                    currentInstanceVMWProductVersionMap.put(ProductType.VCENTER,
                                            new VMwareProductVersion(vCenterForDomain.getVersion()));
                                    Collection<NsxManager> nsxManagers =
                                            inventoryClient.getAllNsxManagerForVCenter(vCenterForDomain.getVCenterId());
                                    if (!nsxManagers.isEmpty()) {
                                        currentInstanceVMWProductVersionMap.put(ProductType.NSX_T_MANAGER,
                                                new VMwareProductVersion(nsxManagers.iterator().next().getVersion()));
                                    }
                                }
                                VMwareProductVersion esxiVersion =
                                        getEsxiVersionForDomainWithoutCluster(currentInstanceVMWProductVersionMap,
                                                domain.getDomainId());
                                allDistinctEsxVersions.add(esxiVersion.get());
                            }
                        }
                        return new ArrayList<>(allDistinctEsxVersions);
                    // The cluster's latest host version is looked up. If nothing is found, the
                    // inventory is synced and the lookup is repeated once. Still finding nothing
                    // returns an empty list instead of an error.
                    case CLUSTER:
                        if (clusterId == null) {
                            logger.error("Product {}, Scope {}, clusterId cannot be null",
                                    productType, scope);
                            throw new RuntimeException("clusterId cannot be null for scope CLUSTER");
                        }
                        String latestEsxVersionInCluster = getLatestEsxVersionInCluster(clusterId);
                        if (latestEsxVersionInCluster == null) {
                            logger.debug(
                                    "For clusterId {}, we were not able to find ESX host. Triggering "
                                            + "inventory sync ...",
                                    clusterId);
                            logicalInventorySyncService.sync();
                            latestEsxVersionInCluster = getLatestEsxVersionInCluster(clusterId);
                            if (latestEsxVersionInCluster == null) {
                                logger.error(
                                        "For clusterId {}, we were not able to find ESX host even after "
                                                + "inventory sync",
                                        clusterId);
                                return Collections.emptyList();
                            }
                            logger.debug(
                                    "For clusterId {}, we found latest ESX host version {} after inventory "
                                            + "sync",
                                    clusterId, latestEsxVersionInCluster);
                        }
                        return Arrays.asList(latestEsxVersionInCluster);
                    case DOMAIN:
                        // The domain's vCenter is found first, with one inventory sync and retry
                        // when missing. A domain still without a vCenter yields an empty list.
                        if (domainId == null) {
                            logger.error("Product {}, Scope {}, domainId cannot be null",
                                    productType, scope);
                            throw new RuntimeException("domainId cannot be null for scope DOMAIN");
                        }
                        VCenter vCenterForDomain = inventoryClient.getVCenterForDomain(domainId);
                        if (vCenterForDomain == null) {
                            logger.debug(
                                    "For domainId {}, found no corresponding vCenter. Triggering inventory "
                                            + "sync ...",
                                    domainId);
                            logicalInventorySyncService.sync();
                            vCenterForDomain = inventoryClient.getVCenterForDomain(domainId);
                            if (vCenterForDomain == null) {
                                logger.error(
                                        "For domainId {}, found no corresponding vCenter. So returning empty "
                                                + "versions",
                                        domainId);
                                return Collections.emptyList();
                            }
                            logger.debug("For domainId {}, vCenter {} was found after re-sync.",
                                    domainId, vCenterForDomain.getVCenterId());
                        }
                        // Copied into an effectively final variable so the filter lambda below can
                        // use it.
                        VCenter vCenterForDomainFinal = vCenterForDomain;
                        // Hosts belong to the domain when their vCenter id matches the domain's
                        // vCenter. The latest of their distinct versions is the domain's result.
                        List<String> allDistinctEsxVersionsInDomain =
                                inventoryClient.getAllEsxHosts().stream()
                                        .filter(esxHost -> esxHost.getvCenterId().equals(vCenterForDomainFinal.getVCenterId()))
                                        .map(esxHost -> esxHost.getVersion())
                                        .distinct().collect(Collectors.toList());
                        String latestEsxVersionInDomain = getLatestFromVersionsList(allDistinctEsxVersionsInDomain);

                        // With the toggle on and no cluster in the domain, the host-derived
                        // version is replaced by the ESX version from the release matching the
                        // domain's vCenter and first NSX manager.
                        if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")
                                && !inventoryServiceAdapter.doesDomainHaveCluster(domainId)) {
                            currentInstanceVMWProductVersionMap.put(ProductType.VCENTER,
                                    new VMwareProductVersion(vCenterForDomainFinal.getVersion()));
                            Collection<NsxManager> nsxManagers =
                                    inventoryClient.getAllNsxManagerForVCenter(vCenterForDomainFinal.getVCenterId());
                            if (!nsxManagers.isEmpty()) {
                                currentInstanceVMWProductVersionMap.put(ProductType.NSX_T_MANAGER,
                                        new VMwareProductVersion(nsxManagers.iterator().next().getVersion()));
                            }
                            VMwareProductVersion esxiVersion =
                                    getEsxiVersionForDomainWithoutCluster(currentInstanceVMWProductVersionMap, domainId);
                            latestEsxVersionInDomain = esxiVersion.get();
                        }
                        if (latestEsxVersionInDomain == null) {
                            return Collections.emptyList();
                        }
                        return Arrays.asList(latestEsxVersionInDomain);
                    // Scopes other than DEPLOYMENT, CLUSTER and DOMAIN are not handled for ESX.
                    default:
                        logger.error("Unsupported Scope {} for Product ESX", scope);
                        throw new RuntimeException("Unsupported Scope for Product ESX");
                }
            } else {
                throw new RuntimeException(
                        "Unsupported product type " + productType + " found for compliance "
                                + "versions calculation");
            }
        } catch (Exception e) {
            // Every exception, including the explicit ones above, is wrapped again. Callers see a
            // RuntimeException naming the product type, with the original as its cause.
            throw new RuntimeException(
                    "Exception while getting compliance versions for productType " + productType, e);
        }
    }

    private String getLatestEsxVersionInCluster(String clusterId) {
        // clusterId.equals is called on the argument, so hosts with a null cluster id are skipped
        // rather than failing. A null clusterId is ruled out by the CLUSTER branch before this is
        // called.
        List<String> allDistinctEsxVersionsInCluster = inventoryClient.getAllEsxHosts().stream()
                .filter(esxHost -> clusterId.equals(esxHost.getClusterId()))
                .map(esxHost -> esxHost.getVersion())
                .distinct().collect(Collectors.toList());
        return getLatestFromVersionsList(allDistinctEsxVersionsInCluster);
    }

    @Override
    public ValidationResponse validate() {
        // Returns empty error and warning lists on every call; no checks run.
        List<RestErrorResponse> errors = new ArrayList<>();
        List<RestErrorResponse> warnings = new ArrayList<>();
        return ValidationResponse.builder()
                .errors(errors)
                .warnings(warnings).build();
    }

    @Override
    public HashMap<String, String> getMinVersionsOnSetup() {
        // Builds component-to-minimum-version entries. Lists that are seeded from the VI matrix
        // and then from inventory are sorted ascending, and the first element becomes the minimum.
        // Components with a single inventory instance take that instance's version directly.
        HashMap<String, String> minVersions = new HashMap<>();
        List<String> vcenterVersions = new ArrayList<>();
        List<String> esxHostVersions = new ArrayList<>();
        List<String> nsxManagerVersions = new ArrayList<>();
        List<String> vraVersions = new ArrayList<>();
        List<String> vrOpsVersions = new ArrayList<>();
        List<String> vrsLcmVersions = new ArrayList<>();
        List<String> vrliVersions = new ArrayList<>();
        List<String> horizonVersions = new ArrayList<>();
        List<String> nsxtManagerVersions = new ArrayList<>();
        List<String> wsaVersions = new ArrayList<>();
        try {
            // Seeding from the VI matrix is best-effort. A failure is only logged, and the lists
            // start from inventory alone.
            DomainVersionMatrices domainVersionMatrices =
                    getVersionComplianceMatrixForDomain(DomainType.VI);
            Collection<VersionMatrix> versionMatrices =
                    domainVersionMatrices.getVersionMatrices();
            for (VersionMatrix versionMatrix : versionMatrices) {
                Collection<ProductVersion> productVersions =
                        versionMatrix.getProductVersions();
                for (ProductVersion productVersion : productVersions) {
                    if (productVersion.getProductType().equals(ProductType.VCENTER)) {
                        vcenterVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.NSX_MANAGER) && inventoryClient.isNsxVPresentOnEnvironment()) {
                        nsxManagerVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.ESX)) {
                        esxHostVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.VRA)) {
                        vraVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.VROPS)) {
                        vrOpsVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.VRSLCM)) {
                        vrsLcmVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.VRLI)) {
                        vrliVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.HORIZON)) {
                        horizonVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.NSX_T_MANAGER)) {
                        nsxtManagerVersions.add(productVersion.getVersion());
                    } else if (productVersion.getProductType().equals(ProductType.WSA)) {
                        wsaVersions.add(productVersion.getVersion());
                    }
                }
            }
        } catch (Exception ex) {
            logger.warn("Exception while getting compliance versions for Domain {}",
                    DomainType.VI, ex.getMessage());
        }
        // At least one domain must exist. Otherwise LOGICAL_INVENTORY_NOT_AVAIALABLE is raised,
        // which getApplicableMinVersionOfComponents treats as an empty inventory.
        if (inventoryClient.getAllDomains().isEmpty()) {
            throw new LcmException(LcmErrorCode.LOGICAL_INVENTORY_NOT_AVAIALABLE);
        }
        // These single-instance components are recorded only when present, keyed by their
        // BundleSoftwareType names.
        CommonServices commonServices = inventoryClient.getCommonServices();
        if (commonServices != null) {
            minVersions.put(BundleSoftwareType.COMMON_SERVICES.toString(),
                    commonServices.getVersion());
        }
        OperationsManager operationsManager = inventoryClient.getOperationsManager();
        if (operationsManager != null) {
            minVersions.put(BundleSoftwareType.OPERATIONS_MANAGER.toString(),
                    operationsManager.getVersion());
        }
        SolutionsManager solutionsManager = inventoryClient.getSolutionsManager();
        if (solutionsManager != null) {
            minVersions.put(BundleSoftwareType.SOLUTIONS_MANAGER.toString(),
                    solutionsManager.getVersion());
        }
        DomainManager domainManager = inventoryClient.getDomainManager();
        if (domainManager != null) {
            minVersions.put(BundleSoftwareType.DOMAIN_MANAGER.toString(),
                    domainManager.getVersion());
        }
        LCM lcm = inventoryClient.getLCM();
        if (lcm != null) {
            minVersions.put(BundleSoftwareType.LCM.toString(), lcm.getVersion());
        }
        SddcManagerUi sddcManagerUi = inventoryClient.getSddcManagerUi();
        if (sddcManagerUi != null) {
            minVersions.put(BundleSoftwareType.SDDC_MANAGER_UI.toString(),
                    sddcManagerUi.getVersion());
        }
        VcfSddcManager sddcManager = inventoryClient.getVcfSddcManager();
        if (sddcManager != null) {
            // Newline characters are stripped from the SDDC Manager version before storing it.
            minVersions.put(BundleSoftwareType.SDDC_MANAGER_VCF.toString(),
                    UpgradeServiceHelper.removeNewLineCharFromVersion(sddcManager.getVersion()));
        }

        // Example: matrix 8.0.2 plus inventory vCenters 8.0.3 and 7.0.3 sort to [7.0.3, 8.0.2,
        // 8.0.3], so 7.0.3 is stored as the vCenter minimum.
        Collection<VCenter> vcenters = inventoryClient.getAllVCenters();
        vcenters.stream()
                .forEach(vcenter -> vcenterVersions.add(vcenter.getVersion()));
        Collections.sort(vcenterVersions, versionComparator);
        addMinVersionToMap(minVersions, BundleSoftwareType.VCENTER.toString(), vcenterVersions);

        Collection<VCenter> pscs = inventoryClient.getAllPSCs();
        List<String> pscVersions = new ArrayList<>();
        pscs.stream()
                .forEach(psc -> pscVersions.add(psc.getVersion()));
        Collections.sort(pscVersions, versionComparator);
        addMinVersionToMap(minVersions, BundleSoftwareType.PSC.toString(), pscVersions);

        Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHosts();
        esxHosts.stream()
                .forEach(esxHost -> esxHostVersions.add(esxHost.getVersion()));
        Collections.sort(esxHostVersions, versionComparator);
        addMinVersionToMap(minVersions, BundleSoftwareType.ESX_HOST.toString(), esxHostVersions);

        Collection<NsxManager> nsxManagers = inventoryClient.getAllNsxManagers();
        nsxManagers.stream()
                .forEach(nsxManager -> nsxManagerVersions.add(nsxManager.getVersion()));
        Collections.sort(nsxManagerVersions, versionComparator);
        addMinVersionToMap(minVersions, BundleSoftwareType.NSX_MANAGER.toString(), nsxManagerVersions);

        Collection<NsxtCluster> nsxtManagers = inventoryClient.getAllNsxtClustersForAudit();
        nsxtManagers.stream()
                .forEach(nsxtManager -> nsxtManagerVersions.add(nsxtManager.getVersion().toString()));
        Collections.sort(nsxtManagerVersions, versionComparator);
        addMinVersionToMap(minVersions, BundleSoftwareType.NSX_T_MANAGER.toString(),
                nsxtManagerVersions);

        // Each of these calls adds compliant versions, plus the single inventory instance where
        // one exists, before sorting. The entry is keyed by ProductType name and stored only when
        // its list is non-empty.
        addMinVersionsToMapForProductType(minVersions, vraVersions, ProductType.VRA);
        addMinVersionsToMapForProductType(minVersions, vrOpsVersions, ProductType.VROPS);
        addMinVersionsToMapForProductType(minVersions, vrsLcmVersions, ProductType.VRSLCM);
        addMinVersionsToMapForProductType(minVersions, vrliVersions, ProductType.VRLI);
        addMinVersionsToMapForProductType(minVersions, wsaVersions, ProductType.WSA);
        // NSX-T goes through this helper a second time. The compliant versions are appended to the
        // list already used above, the switch takes its default branch and logs, and the re-sorted
        // minimum is stored under the ProductType key.
        addMinVersionsToMapForProductType(minVersions, nsxtManagerVersions, ProductType.NSX_T_MANAGER);
        // Horizon has no inventory getter here, so its list holds matrix and compliant versions
        // only.
        addVersionsToListByProductType(horizonVersions, ProductType.HORIZON);
        Collections.sort(horizonVersions, versionComparator);
        addMinVersionToMap(minVersions, BundleSoftwareType.HORIZON.toString(), horizonVersions);

        return minVersions;
    }

    @Override
    public HashMap<String, String> getApplicableMinVersionOfComponents(String applianceVersion) {
        // With inventory merging disabled, the manifest-derived map is returned as is, even when
        // it is empty.
        if (!isRegisterBundleIncludeInventoryMinVersion()) {
            logger.info("Fetching minimum version of components from URM for appliance version {}", applianceVersion);
            return getMinVersionOfComponentsFromUrm(applianceVersion);
        }
        logger.info("Register bundle to include inventory min version is enabled. Therefore we would "
                + "consider minimum of inventory "
                + "and URM version.");
        HashMap<String, String> minVersionUrm = getMinVersionOfComponentsFromUrm(applianceVersion);
        HashMap<String, String> minVersionInventory = new HashMap<>();
        // A missing logical inventory is tolerated and leaves the inventory map empty. Any other
        // LcmException propagates.
        try {
            minVersionInventory = getMinVersionsOnSetup();
        } catch (LcmException ex) {
            if (!LcmErrorCode.LOGICAL_INVENTORY_NOT_AVAIALABLE.equals(ex.getErrorCode())) {
                throw ex;
            }
        }
        return mergeMinVersion(minVersionUrm, minVersionInventory);
    }

    private HashMap<String, String> getMinVersionOfComponentsFromUrm(String applianceVersion) {
        HashMap<String, String> minVersions = new HashMap<>();
        // A blank appliance version, an appliance version with no matching VCF release, and a
        // release without a minimum compatible version each return an empty map.
        if (StringUtils.isBlank(applianceVersion)) {
            return minVersions;
        }

        Optional<Release> matchingVcfRelease =
                lcmManifestService.getVcfReleaseForComponent(BundleSoftwareType.SDDC_MANAGER_VCF.name(),
                        applianceVersion);
        if (matchingVcfRelease.isEmpty()) {
            logger.info("Matching VCF release corresponding to appliance version '{}' not found", applianceVersion);
            return minVersions;
        }

        String minCompatibleVcfVersion = matchingVcfRelease.get().getMinCompatibleVcfVersion();
        if (StringUtils.isBlank(minCompatibleVcfVersion)) {
            return minVersions;
        }

        // The release collection must actually be a TreeSet, or the cast fails. Releases at or
        // above the minimum compatible version are visited in its iteration order, and the first
        // release listing a component sets that component's version.
        TreeSet<Release> vcfReleases = (TreeSet<Release>) lcmManifestService.getVcfReleases();
        vcfReleases.stream()
                .filter(release -> new VMwareProductVersion(release.getVersion()).compareTo(new VMwareProductVersion(
                        minCompatibleVcfVersion)) >= 0)
                .forEach(release -> {
                    release.getBom().forEach((productVersion) -> {
                        if (!minVersions.containsKey(productVersion.getName())) {
                            minVersions.put(productVersion.getName(), productVersion.getVersion());
                        }
                    });
                });
        return minVersions;
    }

    private HashMap<String, String> mergeMinVersion(HashMap<String, String> minVersionUrm,
            HashMap<String, String> minVersionInventory) {
        // An empty manifest map returns the inventory map as is. Otherwise the result keeps only
        // manifest keys, lowered where inventory holds a smaller version. For example, manifest
        // {VCENTER: 8.0.2} and inventory {VCENTER: 8.0.1, ESX_HOST: 8.0.0} give {VCENTER: 8.0.1}.
        // Keys must match as strings, and the manifest map is modified in place.
        if (minVersionUrm.isEmpty()) {
            return minVersionInventory;
        }
        for (Map.Entry<String, String> entry : minVersionUrm.entrySet()) {
            String component = entry.getKey();
            String versionFromUrm = entry.getValue();
            if (minVersionInventory.containsKey(component)) {
                String minVersionFromInventory = minVersionInventory.get(component);
                if (new VMwareProductVersion(minVersionFromInventory).compareTo(new VMwareProductVersion(
                        versionFromUrm)) < 0) {
                    logger.info("Minimum version of component {} in inventory {} is lowe than "
                            + "version from URM {}", component, minVersionFromInventory, versionFromUrm);
                    minVersionUrm.put(component, minVersionFromInventory);
                }
            }
        }
        return minVersionUrm;
    }

    private void addMinVersionsToMapForProductType(HashMap<String, String> minVersions,
            List<String> productTypeVersions, ProductType productType) {
        try {
            // The compliant versions come first. Then the single inventory instance for the
            // product, if present, is appended before sorting ascending and storing the minimum.
            addVersionsToListByProductType(productTypeVersions, productType);

            switch (productType) {
                case VRA:
                    VRA vra = inventoryClient.getVra();
                    if (vra != null) {
                        productTypeVersions.add(vra.getVersion());
                    }
                    break;
                case VROPS:
                    Vrops vrOps = inventoryClient.getVrops();
                    if (vrOps != null) {
                        productTypeVersions.add(vrOps.getVersion());
                    }
                    break;
                case VRSLCM:
                    Vrslcm vrsLcm = inventoryClient.getVrslcm();
                    if (vrsLcm != null) {
                        productTypeVersions.add(vrsLcm.getVersion());
                    }
                    break;
                case VRLI:
                    Vrli vrli = inventoryClient.getVrli();
                    if (vrli != null) {
                        productTypeVersions.add(vrli.getVersion());
                    }
                    break;
                case WSA:
                    Wsa vrealizeWsa = inventoryClient.getVrealizeWsa();
                    if (vrealizeWsa != null) {
                        productTypeVersions.add(vrealizeWsa.getVersion());
                    }
                    break;
                default:
                    logger.error("Unsupported product type {} ", productType);
                    break;
            }
            Collections.sort(productTypeVersions, versionComparator);
            addMinVersionToMap(minVersions, productType.toString(), productTypeVersions);
        } catch (Exception ex) {
            logger.warn("Exception while getting the minimum version for product type {}",
                    productType.toString(), ex.getMessage());
        }
    }

    public void addVersionsToListByProductType(List<String> productVersions,
            ProductType productType) {
        try {
            // Uses DEPLOYMENT scope with no cluster or domain. If that lookup throws, the versions
            // of every stored image of the product are added instead, whatever their image type.
            List<String> productCompliantVersions =
                    getCompliantVersionsForProductType(productType, Scope.DEPLOYMENT, null, null);
            productVersions.addAll(productCompliantVersions);
        } catch (Exception e) {
            //fallback to get all versions of this productType consolidated from all Images
            logger.warn("Exception while getting compliance versions for productType, {}",
                    productType,
                    e.getMessage());
            Collection<Image> productImages = getAllImagesByProductType(productType);
            Collection<String> allProductVersions = productImages.stream()
                    .map(image -> image.getVersion())
                    .collect(Collectors.toList());
            productVersions.addAll(allProductVersions);
        }
    }


    private void addMinVersionToMap(HashMap<String, String> minVersions,
            String bundleSoftwareType, List<String> bundleSoftwareTypeVersions) {
        // Expects the list already sorted ascending and takes element 0. A null or empty list
        // leaves any existing entry for the type unchanged.
        if (bundleSoftwareTypeVersions != null && bundleSoftwareTypeVersions.size() > 0) {
            logger.debug("adding bundleSoftwareType {} with version {} to the minVersionsMap",
                    bundleSoftwareType, bundleSoftwareTypeVersions.get(0));
            String minVersion = bundleSoftwareTypeVersions.get(0);
            logger.debug("min version for bundleSoftwareType {} is {}", bundleSoftwareType,
                    minVersion);
            minVersions.put(bundleSoftwareType, minVersion);
        }
    }

    private DomainVersionMatrices getDomainVersionMatrixForRelease(String releaseVersion) {

        // Exactly one VCF release and catalog pair must match the release version for INSTALL
        // images. Zero or several raise INVALID_VCF_RELEASE with the version.
        List<Pair<Release, ProductVersionCatalog>> releaseComponents = flexibleProductPatchService.
                getAllApplicableReleaseComponents(SkuType.VCF.name(), releaseVersion, ImageType.INSTALL.name(),
                        null, null, null, null);

        if (releaseComponents.size() != 1) {
            throw new LcmException(LcmErrorCode.INVALID_VCF_RELEASE.withArgs(releaseVersion));
        }

        List<VersionMatrix> versionMatrices = new ArrayList<>();

        // Each patch entry becomes its own ProductVersion, so a product with two patches appears
        // twice in the single matrix. Bundle types without a ProductType mapping are skipped.
        Map<BundleSoftwareType, List<Patch>> patches = releaseComponents.get(0).getRight().getPatches();
        List<ProductVersion> productVersions = new ArrayList<>();
        for (Map.Entry<BundleSoftwareType, List<Patch>> patch :
                patches.entrySet()) {
            ProductType productType = ProductType.fromBundleSoftwareType(patch.getKey());
            if(productType == null){
                continue;
            }
            for (Patch version : patch.getValue()) {
                productVersions.add(new ProductVersion(productType, version.getProductVersion()));
            }
        }

        VersionMatrix versionMatrix = VersionMatrix.builder().productVersions(productVersions).build();
        versionMatrices.add(versionMatrix);
        return new DomainVersionMatrices(DomainType.MANAGEMENT, versionMatrices);
    }

    private static BundleSoftwareType toBundleSoftwareTypeFromProductType(ProductType productType) throws IllegalArgumentException {
        // Only ESX, VCENTER and NSX_T_MANAGER have mappings. Any other product type, NSX_MANAGER
        // included, throws IllegalArgumentException.
        BundleSoftwareType result;
        switch (productType) {
            case ESX:
                result = BundleSoftwareType.ESX_HOST;
                break;
            case VCENTER:
                result = BundleSoftwareType.VCENTER;
                break;
            case NSX_T_MANAGER:
                result = BundleSoftwareType.NSX_T_MANAGER;
                break;
            default:
                throw new IllegalArgumentException("No mapping for ProductType: " + productType + "to a BundleSoftwareType");
        }
        return result;
    }

    private static Map<BundleSoftwareType, VMwareProductVersion> convertToBundleSoftwareTypeMap(
            Map<ProductType, VMwareProductVersion> baseVersionMap) {
        // Entries with null versions are dropped before mapping. Every remaining key goes through
        // toBundleSoftwareTypeFromProductType, so the input must hold only the three mapped
        // product types.
        return baseVersionMap.entrySet().stream()
                .filter(entry -> entry.getValue() != null)
                .collect(Collectors.toMap(
                        entry -> toBundleSoftwareTypeFromProductType(entry.getKey()),
                        Map.Entry::getValue,
                        (existing, replacement) -> existing,
                        HashMap::new
                ));
    }

    protected VMwareProductVersion getNsxtVersionForMgmtWithoutNsxt(Map<ProductType, VMwareProductVersion> baseVersionMap,
                                                                    String domainId) {
        // The conversion runs before the try, so an unmappable key raises IllegalArgumentException
        // directly rather than the NSX-T error code.
        Map<BundleSoftwareType, VMwareProductVersion> bundleSoftwareTypeVMwareProductVersionMap =
                convertToBundleSoftwareTypeMap(baseVersionMap);
        Release mgmtDomainRelease;
        com.vmware.evo.sddc.lcm.model.manifest.ProductVersion nsxtVersion;
        try {
            // The domain's VCF version is resolved from its ESX and vCenter versions, and the
            // NSX-T version is read from that release's BOM. Any failure becomes
            // UNABLE_TO_DETERMINE_NSXT_VERSION with the domain id and message.
            String vcfVersionForMgmtDomain = this.inventoryClientHelper
                    .getVcfVersionForDomain(this.inventoryClient,
                            domainId, Arrays.asList(BundleSoftwareType.ESX_HOST, BundleSoftwareType.VCENTER), bundleSoftwareTypeVMwareProductVersionMap);

            mgmtDomainRelease = this.lcmManifestService.getVcfRelease(vcfVersionForMgmtDomain);
            logger.info("The VCF release version for the mgmt domain is {}", mgmtDomainRelease.getVersion());
            nsxtVersion = mgmtDomainRelease.getProductVersionFromReleaseBom(String.valueOf(
                    BundleSoftwareType.NSX_T_MANAGER));
        } catch (Exception e) {
            logger.error("Error determining NSXT version for domain {}. Exception {}", domainId, e);
            throw new LcmException(LcmErrorCode.UNABLE_TO_DETERMINE_NSXT_VERSION.withArgs(domainId,
                    e.getMessage()));
        }
        logger.info("Nsxt version for the release {} is {}", mgmtDomainRelease.getVersion(), nsxtVersion);
        return new VMwareProductVersion(nsxtVersion.getVersion());
    }

    /* it takes map with nsx version and vcenter version , using that it finds ESXi version pair which will be compatible with those version */
    protected VMwareProductVersion getEsxiVersionForDomainWithoutCluster(
            Map<ProductType, VMwareProductVersion> baseVersionMap,
            String domainId) {
        // The VCF version is resolved from the NSX-T and vCenter entries, then the ESX host
        // version is read from that release's BOM. Any failure inside the try becomes
        // UNABLE_TO_DETERMINE_ESX_HOST_VERSION with the domain id and message.
        Map<BundleSoftwareType, VMwareProductVersion> bundleSoftwareTypeVMwareProductVersionMap =
                convertToBundleSoftwareTypeMap(baseVersionMap);
        Release shellDomainRelease;
        com.vmware.evo.sddc.lcm.model.manifest.ProductVersion esxiVersion;
        try {
            String vcfVersionForShellDomain = this.inventoryClientHelper
                    .getVcfVersionForDomain(this.inventoryClient,
                            domainId, Arrays.asList(BundleSoftwareType.NSX_T_MANAGER, BundleSoftwareType.VCENTER),
                            bundleSoftwareTypeVMwareProductVersionMap);

            shellDomainRelease = this.lcmManifestService.getVcfRelease(vcfVersionForShellDomain);
            logger.info("The VCF release version for the domain without cluster is {}, NSX_T version {}, VC version "
                            + "{}",
                    shellDomainRelease.getVersion(), baseVersionMap.get(ProductType.NSX_T_MANAGER),
                    baseVersionMap.get(ProductType.VCENTER));
            esxiVersion = shellDomainRelease.getProductVersionFromReleaseBom(String.valueOf(
                    BundleSoftwareType.ESX_HOST));
        } catch (Exception e) {
            logger.error("Error determining ESXi version for domain {}. Exception {}", domainId, e);
            throw new LcmException(LcmErrorCode.UNABLE_TO_DETERMINE_ESX_HOST_VERSION.withArgs(domainId,
                    e.getMessage()));
        }
        logger.info("ESXi version for the release {} is {}", shellDomainRelease.getVersion(), esxiVersion);
        return new VMwareProductVersion(esxiVersion.getVersion());
    }

    @Override
    public Map<String, String> getBaselineProductVersionMap() {
        // Starts as the immutable empty map from Collections.emptyMap, which is returned when the
        // appliance info is missing. Otherwise the appliance version drives
        // getApplicableMinVersionOfComponents.
        Map<String, String> versionMap = Collections.emptyMap();
        ApplianceInfo applianceInfo = inventoryClient.getApplianceInfo();
        if (applianceInfo != null) {
            versionMap = getApplicableMinVersionOfComponents(applianceInfo.getVersion());
            logger.info("appliance based VM {}", versionMap);
        } else {
            logger.warn("Appliance version not found, therefore minimum version map is not " +
                    "initialized.");
        }
        return versionMap;
    }
}
