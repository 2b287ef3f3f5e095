/*
 * Registers images in the image repository from two sources: the elements of LCM bundles, and
 * install images that sit in a local base directory described by a JSON manifest. scanLCMBundle
 * filters bundles with isApplicableForImageScan and builds one Image per element through
 * scanBundleElementAndUpdateImageRepo. It inserts the images only after every element was built,
 * so a failure in any element inserts none. baseInstallImagesSync inserts the vCenter, NSX-T and,
 * when a feature toggle is on, VSP install images not yet stored under the configured base bundle
 * id. It records success in a flag so that later unforced calls return early.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.client.vmware.ovf.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.SoftwareComponentNameMap;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.file.common.UntarUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.Catalog;
import com.vmware.evo.sddc.lcm.model.image.Image;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.image.ProductType;
import com.vmware.evo.sddc.lcm.services.spi.BundleRepositoryService;
import com.vmware.evo.sddc.lcm.services.spi.ImageManagementService;
import com.vmware.evo.sddc.lcm.services.spi.ImageScanningService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.quickstart.SoftwareComponent;
import com.vmware.vcf.quickstart.SoftwareManifest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class ImageScanningServiceImpl extends ImageScanningService {
    private final Logger logger = LcmLogger.getLogger(ImageScanningServiceImpl.class);

    /**
     * Root of the file repository; every relative bundle, element or image path is joined to it
     * with getDelimitedPath before the file system is touched.
     */
    @Value("${lcm.file.repo.dir}")
    private String repoDir;

    /**
     * Both the manifest and every component file it lists are resolved under this directory.
     */
    @Value("${base.install.images.dir}")
    private String baseInstallImagesDir;

    @Value("${base.install.images.manifest.file.name}")
    private String baseInstallImagesManifestFileName;

    /**
     * Bundle id stamped on every base install image, and the key used to decide whether a
     * product's base image is already in the repository.
     */
    @Value("${base.install.images.bundle.id}")
    private String BASE_INSTALL_BUNDLE_ID;

    @Autowired
    private BundleRepositoryService bundleRepositoryService;

    @Autowired
    private ImageManagementService imageManagementService;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Read and written only inside the synchronized baseInstallImagesSync; once true, unforced
     * calls return before any repository or file access.
     */
    private boolean isBaseImageScanComplete = false;

    /**
     * This function gets the relative path of the bundle file w.r.t. the base file repo directory as configured in the
     * application file.
     *
     * @param bundleId
     * @return the relative path of the bundle file w.r.t. the base file repo directory
     */
    public String getRelativePathForBundleFile(String bundleId) {
        // The returned bundle file path is relative to repoDir, and the element and untar paths
        // are built from it.
        BundleCatalog bundleCatalog = bundleRepositoryService.getBundleCatalog(bundleId);
        return bundleCatalog.getBundleFilePath();
    }

    /**
     * Creates an image object for each element of an applicable bundle and inserts the collected images into the
     * image repository. Bundles that are not applicable for image scanning are skipped.
     */
    @Override
    public void scanLCMBundle(Bundle bundle) {
        try {
            // A bundle that is not applicable is skipped without error and without touching the
            // repository.
            if (!isApplicableForImageScan(bundle)) {
                logger.info("Bundle id - {}, Bundle type - {}, does not need image scanning", bundle.getBundleId(),
                        bundle.getBundleType());
                return;
            }

            List<Image> imageList = new ArrayList<>();
            // Each element yields exactly one image or throws; a throw ends the loop before
            // anything is inserted.
            bundle.getBundleElements().stream().forEach(bundleElement -> {
                Image image = scanBundleElementAndUpdateImageRepo(bundleElement, bundle);
                imageList.add(image);
            });

            // Because each element yields one image, this list is empty only when the bundle has
            // no elements.
            if (imageList.size() == 0) {
                logger.error(
                        "Bundle has {} bundle elements. The scanned image list size cannot be zero for the bundle",
                        bundle.getBundleElements().size());
                throw new RuntimeException("The scanned image list size cannot be zero for the bundle");
            } else {
                //Adding the above collected images to the image repository
                imageList.forEach(image -> imageManagementService.insertImage(image));
            }

        } catch (Exception e) {
            logger.error("Exception while scanning the image info from bundle", e);
            // The original exception is rethrown after logging, so callers see the same type and
            // message.
            throw e;
        }
    }

    /**
     * Builds the image object for a single bundle element, untarring the element first where needed.
     */
    private Image scanBundleElementAndUpdateImageRepo(BundleElement bundleElement, Bundle bundle) {
        // The element path is the bundle path plus the element file name, e.g. "b1" and "vc.tar"
        // give "b1/vc.tar" with a "/" separator.
        String relativePathForBundleFile = getRelativePathForBundleFile(bundle.getBundleId());
        String relativePathForBundleElementFile = relativePathForBundleFile + File.separator + bundleElement.getFile();

        // Repeats the check in scanLCMBundle, but here a bundle that is not applicable throws
        // instead of being skipped.
        if (!isApplicableForImageScan(bundle)) {
            String err = String.format("The Bundle type %s does not belong to VMWARE_SOFTWARE bundle type "
                   + "and it's not a SDDC_MANAGER_VCF INSTALL bundle so it cannot be scanned",
                   bundleElement.getBundleSoftwareType());
            logger.error(err);
            throw new RuntimeException(err);
        }

        ImageType imageType = bundleElement.getImageType();

        // Elements without an image type are treated as PATCH images
        imageType = imageType == null ? ImageType.PATCH : imageType;

        // default file store behavior when the untar folder already exists
        if ((GetNormalized.getNormalizedFile(imageManagementService.getDelimitedPath(repoDir,
                getRelativeUntarFolderName(relativePathForBundleFile, bundleElement, imageType)))).exists()) {
            // Taken when the per-type folder already exists under repoDir, e.g. "<bundle
            // path>/vcenter_install" for a VCENTER INSTALL element; otherwise the method builds
            // the image from the install image path further down.
            logger.debug("Dedup is enabled, but bundle {} with version {} has already been extracted. "
                    + "Continuing with default workflow.",
                    bundleElement.getBundleSoftwareType(), bundleElement.getBundleElementVersion());

            // Products with multiple artifacts are untarred into a dedicated image folder, except NSX-T PATCH
            // images, which are addressed relative to the bundle file
            if ((bundleElement.getBundleSoftwareType() != BundleSoftwareType.NSX_T_MANAGER
                    || imageType != ImageType.PATCH)
                    && ProductType.containsMultipleArtifacts(
                            ProductType.fromBundleSoftwareType(bundleElement.getBundleSoftwareType()))) {

                // untar
                String relativePathofImageFolder =
                        getRelativeUntarFolderName(relativePathForBundleFile, bundleElement, imageType);

                // The same folder serves as the untar target and as the directory whose contents
                // are hashed and sized.
                File parentFolderFile = GetNormalized.
                        getNormalizedFile(imageManagementService.
                                      getDelimitedPath(repoDir, relativePathofImageFolder));

                // Extracts the element's archive, addressed under repoDir, into the per-type
                // folder.
                UntarUtil untarUtil =
                        new UntarUtil(imageManagementService.getDelimitedPath(repoDir,
                        relativePathForBundleElementFile),
                        parentFolderFile.getAbsolutePath());

                try {
                    untarUtil.untar();
                    logger.info(
                            "creating image object for Bundle Element type {}, version {}, image type {},"
                                    + " file path {}",
                            bundleElement.getBundleSoftwareType(), bundleElement.getBundleElementVersion(),
                            bundleElement.getImageType(), relativePathofImageFolder);
                    // For extracted images the stored path is the folder, and the checksum and
                    // size come from the extracted directory, not from the bundle element.
                    return Image.builder()
                            .productType(ProductType.fromBundleSoftwareType(bundleElement.getBundleSoftwareType()))
                            .version(bundleElement.getBundleElementVersion())
                            .imageType(imageType)
                            .imagePath(relativePathofImageFolder)
                            .fromVersion(bundleElement.getBundleElementPreviousVersion())
                            .checksum(FileChecksumUtil.getDirSha256Hex(parentFolderFile))
                            .size(FileUtils.sizeOfDirectory(parentFolderFile))
                            .bundleId(bundle.getBundleId())
                            .build();
                } catch (Exception ex) {
                    // Any failure in untarring, hashing or sizing becomes a RuntimeException
                    // naming the software type, so the whole bundle scan fails.
                    logger.error("Exception encountered while creating the image {} from the bundle element {} ",
                        bundleElement.getBundleSoftwareType(), bundleElement.getId());
                    logger.error("Exception encountered : ", ex); //stack trace
                    throw new RuntimeException("Exception encountered while creating image of type " +
                        bundleElement.getBundleSoftwareType(), ex);
                }
            }

            // Reached for products without multiple artifacts and for NSX-T PATCH images: the path
            // is the element file and the checksum is copied from the element. The size is
            // measured over the whole bundle directory.
            logger.info("Making entry into image repo for Bundle Element type {}, version {}, image type {}, " +
                    "file path {}",
                    bundleElement.getBundleSoftwareType(), bundleElement.getBundleElementVersion(),
                    bundleElement.getImageType(), relativePathForBundleElementFile);
            return Image.builder()
                    .productType(ProductType.fromBundleSoftwareType(bundleElement.getBundleSoftwareType()))
                    .version(bundleElement.getBundleElementVersion())
                    .imageType(imageType)
                    .imagePath(relativePathForBundleElementFile)
                    .fromVersion(bundleElement.getBundleElementPreviousVersion())
                    .checksum(bundleElement.getChecksum())
                    .size(FileUtils.sizeOfDirectory(GetNormalized.
                            getNormalizedFile(imageManagementService.getDelimitedPath(repoDir,
                                    relativePathForBundleFile))))
                    .bundleId(bundle.getBundleId())
                    .build();
        }

        // Reached when no per-type folder exists; the image path is derived from the bundle path
        // by the image management service.
        String relativeImagePath = imageManagementService.getInstallImageRelativePath(
                relativePathForBundleFile);
        File absoluteImagePath = GetNormalized.getNormalizedFile(
                imageManagementService.getDelimitedPath(repoDir, relativeImagePath));
        logger.info("Dedup is enabled. Making entry into image repo for Bundle Element type {}, version {}, " +
                "image type {}, and path {}",
                bundleElement.getBundleSoftwareType(), bundleElement.getBundleElementVersion(),
                bundleElement.getImageType(), absoluteImagePath.getAbsolutePath());

        // A checksum derived from the bundle catalog is preferred; the image location is hashed
        // only when the catalog yields nothing.
        Optional<String> storedChecksum = getChecksumInfoFromBundleCatalogFor(bundle);
        String checksum = storedChecksum.orElseGet(() -> FileChecksumUtil.getDirSha256Hex(absoluteImagePath));
        return Image.builder()
                .productType(ProductType.fromBundleSoftwareType(bundleElement.getBundleSoftwareType()))
                .version(bundleElement.getBundleElementVersion())
                .imageType(imageType)
                .imagePath(relativeImagePath)
                .fromVersion(bundleElement.getBundleElementPreviousVersion())
                .checksum(checksum)
                .size(absoluteImagePath.isFile()
                        ? FileUtils.sizeOf(absoluteImagePath)
                        : FileUtils.sizeOfDirectory(absoluteImagePath))
                .bundleId(bundle.getBundleId())
                .build();
    }

    /**
     * Returns empty when the catalog is missing, when any element checksum is blank, or when the
     * lookup or hashing throws (logged as a warning), so the caller falls back to hashing files.
     */
    private Optional<String> getChecksumInfoFromBundleCatalogFor(Bundle bundle) {
        try {
            BundleCatalog bundleCatalog = bundleRepositoryService.getBundleCatalog(bundle.getBundleId());
            // A single blank element checksum discards all of them, so a partial set is never
            // combined into a checksum.
            if (bundleCatalog == null || bundleCatalog.getCatalogElements().stream()
                    .anyMatch(ce -> StringUtils.isBlank(ce.getElementChecksum()))) {
                return Optional.empty();
            }

            List<String> checksums = bundleCatalog.getCatalogElements().stream()
                    .map(Catalog::getElementChecksum)
                    .collect(Collectors.toList());
            return getSha256ChecksumFor(checksums);
        } catch (Exception ex) {
            logger.warn("Failed to retrieve checksum info for bundle {}", bundle.getBundleId(), ex);
            return Optional.empty();
        }
    }

    private Optional<String> getSha256ChecksumFor(List<String> checksumList) {
        // A single checksum is used as is, otherwise the sorted checksums are concatenated and hashed
        if (!CollectionUtils.isEmpty(checksumList)) {
            List<String> hashList = new ArrayList<>(checksumList);

            if(hashList.size() == 1) {
                return Optional.of(hashList.get(0));
            }

            // Sorting makes the result independent of catalog order: ["b", "a"] becomes ["a",
            // "b"], and the result is sha256Hex("ab").
            Collections.sort(hashList);
            StringBuilder concatenatedHashSB = new StringBuilder();
            hashList.forEach(concatenatedHashSB::append);
            return Optional.of(DigestUtils.sha256Hex(concatenatedHashSB.toString()));
        }
        return Optional.empty();
    }

    /**
     * Builds the per-type folder name from the lower-cased enum names, e.g. NSX_T_MANAGER and
     * PATCH give "nsx_t_manager_patch" under the bundle path.
     */
    private String getRelativeUntarFolderName(String relativeBundlePath, BundleElement bundleElement,
            ImageType imageType) {
        return imageManagementService.getDelimitedPath(relativeBundlePath,
               bundleElement.getBundleSoftwareType().name().toLowerCase() + "_" + imageType.name().toLowerCase());
    }

    /**
     * This method inserts Installation images bundled with LCM into File Backed Image repository.
     * <p>
     * This method:
     * <ul>
     * <li>Checks if required installation images are already inserted into image repo</li>
     * <li>Reads json file inside the Install Images folder</li>
     * <li>Create Software Images (VC, NSX and VSP) using json file content and inserts it into image repo</li>
     * </ul>
     * <p>
     *
     * @param isForcedSync
     */
    @Override
    public synchronized void baseInstallImagesSync(boolean isForcedSync) {
        try {
            // Forced calls always rescan and also skip the repository lookup below, so every
            // mapped component is inserted again.
            if (!isForcedSync && isBaseImageScanComplete) {
                logger.debug("Base Image scan already complete. Returning");
                return;
            }

            File installImagesDir = GetNormalized.getNormalizedFile(baseInstallImagesDir);
            File installImagesManifest = GetNormalized
                    .getNormalizedFile(baseInstallImagesDir + File.separator + baseInstallImagesManifestFileName);

            //If installImagesDir is not a directory or does not exist
            if (!installImagesDir.exists() || !installImagesDir.isDirectory()) {
                // Missing input returns without setting the flag, so the next call tries again.
                logger.info("The base install images directory {} - Either does not exist or is not a directory.",
                        installImagesDir);
                return;
            }

            //If installImagesManifest does not exist.
            if (!installImagesManifest.exists()) {
                logger.info("The base install images manifest {} - Either does not exist or is not a file.",
                        installImagesManifest);
                return;
            }

            boolean vcBaseInstallBundleIdImageFound = false;
            boolean nsxtBaseInstallBundleIdImageFound = false;
            boolean vspBaseInstallBundleIdImageFound = false;

            // VSP images are checked and inserted only while this toggle is on; while it is off,
            // completion does not depend on VSP.
            boolean vspEnabled = featureRepository.isOn("feature.vcf.vgl-43623.bootstrap.mgmt.vmsp.cluster");

            // skip the image repo check if it is forced sync
            if (!isForcedSync) {
                // Each product counts as done when an INSTALL image carrying the base bundle id
                // exists; done products are skipped in the manifest loop.
                Collection<Image> vcImages = imageManagementService
                        .getAllImagesByProductTypeAndImageType(ProductType.VCENTER, ImageType.INSTALL);
                vcBaseInstallBundleIdImageFound = vcImages.stream()
                        .anyMatch(x -> Strings.CS.equals(x.getBundleId(), BASE_INSTALL_BUNDLE_ID));

                Collection<Image> nsxtImages = imageManagementService
                        .getAllImagesByProductTypeAndImageType(ProductType.NSX_T_MANAGER, ImageType.INSTALL);
                nsxtBaseInstallBundleIdImageFound = nsxtImages.stream()
                        .anyMatch(x -> Strings.CS.equals(x.getBundleId(), BASE_INSTALL_BUNDLE_ID));

                if (vspEnabled) {
                    Collection<Image> vspImages = imageManagementService
                            .getAllImagesByProductTypeAndImageType(ProductType.VSP, ImageType.INSTALL);
                    vspBaseInstallBundleIdImageFound = vspImages.stream()
                            .anyMatch(x -> Strings.CS.equals(x.getBundleId(), BASE_INSTALL_BUNDLE_ID));
                }

                // E.g. with the toggle off and both vCenter and NSX-T found, the flag is set and
                // the manifest is never read.
                if (vcBaseInstallBundleIdImageFound
                        && nsxtBaseInstallBundleIdImageFound
                        && ((!vspEnabled) || vspBaseInstallBundleIdImageFound)) {
                    isBaseImageScanComplete = true;
                    logger.info("Base image scan already done. Nothing to be done here. Returning");
                    return;
                }
            }

            // A null parse result returns without changing the flag.
            SoftwareManifest softwareManifest = GsonUtil
                    .toObjectFromFile(installImagesManifest.getAbsolutePath(), SoftwareManifest.class);
            if (null == softwareManifest) {
                logger.warn("{} is empty", installImagesManifest.getAbsolutePath());
                return;
            }

            // Set when any needed component file is missing, which keeps the flag false so the
            // next unforced call retries.
            Boolean isBaseImageScanIncomplete = false;

            for (SoftwareComponent softwareComponent : softwareManifest.getComponents()) {
                // Component names absent from the map give null and are ignored.
                ProductType productType = SoftwareComponentNameMap.getComponentNameAndProductType()
                        .get(softwareComponent.getComponent());

                // This is to avoid inserting an image to file repo which has already been inserted in previous syncs.
                if ((productType != null)
                        && ((productType.equals(ProductType.VCENTER) && !vcBaseInstallBundleIdImageFound)
                        || (productType.equals(ProductType.NSX_T_MANAGER) && !nsxtBaseInstallBundleIdImageFound)
                        || (vspEnabled && productType.equals(ProductType.VSP) && !vspBaseInstallBundleIdImageFound))) {
                    // The image path is stored as an absolute location under the base directory,
                    // unlike bundle images, which are stored relative to repoDir.
                    String imageAbsolutePath =
                            baseInstallImagesDir + File.separator + softwareComponent.getFile();
                    File imageFile = GetNormalized.getNormalizedFile(imageAbsolutePath);

                    // skip if the file does not exist, whether it is a file or folder.
                    if (!imageFile.exists()) {
                        logger.info("Did not find image {} at location {}.", productType.name(), imageAbsolutePath);
                        isBaseImageScanIncomplete = true;
                        continue;
                    }

                    logger.debug("Found {} image at location {}. Inserting it to the database.",
                            productType.name(), imageAbsolutePath);

                    // set checksum based on file type
                    String sha256 = imageFile.isDirectory() ? FileChecksumUtil.getDirSha256Hex(imageFile.listFiles())
                            : FileChecksumUtil.getSha256Hex(imageFile);

                    // set file size based on file type
                    long size = imageFile.isDirectory()
                            ? (FileUtils.sizeOfDirectory(imageFile)) : FileUtils.sizeOf(imageFile);

                    // Base install images carry no from-version, and the checksum and size come
                    // from the file or directory found on disk.
                    Image image = Image.builder()
                            .productType(productType)
                            .version(softwareComponent.getVersion())
                            .imageType(ImageType.INSTALL)
                            .imagePath(imageAbsolutePath)
                            .checksum(sha256)
                            .size(size)
                            .bundleId(BASE_INSTALL_BUNDLE_ID)
                            .build();
                    try {
                        // An insert failure is only logged; it does not mark the scan incomplete,
                        // so the flag can still become true.
                        imageManagementService.insertImage(image);
                    } catch (Exception e) {
                        logger.error("Skip insert failure", e);
                    }
                }
            }

            // True only if every needed component file was found.
            isBaseImageScanComplete = !isBaseImageScanIncomplete;

        } catch (IOException e) {
            // A checked IOException from the body is wrapped in an unchecked exception; other
            // exceptions are rethrown unchanged.
            logger.error("Exception while syncing Base Install Images to LCM {}", e.toString());
            throw new RuntimeException("Exception while syncing Base Install Images to LCM", e);
        } catch (Exception e) {
            logger.error("Exception while syncing Base Install Images to LCM {}", e.toString());
            throw e;
        }
    }

    /**
     * Bundles of type VMWARE_SOFTWARE or @SDDC_MANAGER_VCF with image_type INSTALL are applicable
     * for image scan
     */
    private boolean isApplicableForImageScan(Bundle bundle) {
        // VMWARE_SOFTWARE bundles qualify whatever their elements are. Any other bundle qualifies
        // only if at least one element is an SDDC_MANAGER_VCF INSTALL element, so a bundle without
        // elements does not qualify.
        if (bundle.getBundleType().equals(BundleType.VMWARE_SOFTWARE)) {
            return true;
        }

        return bundle.getBundleElements().stream()
                .anyMatch(bundleElement ->
                        BundleSoftwareType.SDDC_MANAGER_VCF.equals(bundleElement.getBundleSoftwareType())
                                && ImageType.INSTALL.equals(bundleElement.getImageType()));
    }
}
