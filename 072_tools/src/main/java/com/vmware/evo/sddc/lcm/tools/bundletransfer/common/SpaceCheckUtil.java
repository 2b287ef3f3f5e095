/*
 * Checks whether a target filesystem has room for bundle downloads, binary downloads, file copies
 * and uploads to the SDDC Manager mount, and throws BundleTransferUtilityException when it does
 * not. The download and copy checks convert byte counts to megabytes by dividing by 1,048,576 and
 * add a fixed 1024 MB buffer. They then call validateRequiredSpace, which measures the nearest
 * existing ancestor of the target directory. The upload check is split into three steps: one of
 * the calculateRequiredSpace methods sums bundle sizes listed in a tab-separated delta file,
 * getRequiredSpaceWithBufferInMB converts and buffers that sum, and
 * checkSufficientDiskSpaceOnSDDCManager compares it with calculateAvailableDiskSpaceOnSddcManager.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.common;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.common.utils.PartnerBundleUtils;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SpaceCheckUtil {
    private final Logger logger = LcmLogger.getLogger(SpaceCheckUtil.class);
    /**
     * Mount directory whose filesystem is measured by the SDDC Manager upload checks and named in
     * their log and error messages; the value after the colon is the Spring default.
     */
    @Value("${nfs.mount.dir:/nfs/vmware/vcf/nfs-mount}")
    private String remoteDir;
    /**
     * Subdirectory of the bundle directory that holds the manifest files named in the delta file.
     */
    @Value("${lcm.bundle.manifest.dirname:manifests}")
    private String manifestsDirname;
    /**
     * Delta-file rows whose second column equals this name or the VxRail name below are partner
     * bundles; all other rows are treated as manifest file names.
     */
    @Value("${lcm.depot.adapter.remote.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    private String partnerBundleMetadataFilename;
    @Value("${lcm.depot.adapter.remote.vxrailPartnerBundleMetadata.filename:vxrailPartnerBundleMetadata.json}")
    private String vxrailPartnerBundleMetadataFileName;

    /**
     * The list values are added directly to the 1024 buffer and passed on as megabytes, so callers
     * must already supply megabytes; for example [100, 300] gives 300 + 400 + 1024 = 1724, or 1424
     * when isSinglePartnerBundle is true.
     */
    public void calculateSpaceCheckForBundlesDownload(List<Double> bundleSizeList, String downloadDir, boolean isSinglePartnerBundle) throws IOException, InterruptedException, BundleTransferUtilityException {
        double maxBundleSize = 0;
        // Returning early also keeps max() below from running on an empty stream, where it would
        // throw.
        if (bundleSizeList.isEmpty()) {
            logger.debug("There are no bundles to download");
            return;
        }

        double allDownloadedBundlesSize = bundleSizeList.stream().mapToDouble(Double::doubleValue).sum();
        if (!isSinglePartnerBundle) {
            // For a multi-bundle download the largest bundle is reserved a second time on top of
            // the total; a single partner bundle leaves this at 0.
            maxBundleSize = bundleSizeList.stream().mapToDouble(Double::doubleValue).max().orElseThrow(NoSuchElementException::new);
        }
        double totalRequiredBundleSize = maxBundleSize + allDownloadedBundlesSize + 1024.0;
        validateRequiredSpace(totalRequiredBundleSize, downloadDir);
    }

    public void validateSpaceAvailabilityForBinaries(ProductVersionCatalog productVersionCatalog, Set<Path> files, String directory) {
        // A null set counts as zero bytes, and getFileSize contributes zero for directories and
        // unreadable paths.
        long filesSizes = files != null ? files.stream().mapToLong(this::getFileSize).sum() : 0L;
        // distinct() runs inside each software type's stream, so a binary repeated across patches
        // of one type is counted once, but one shared by two types is counted twice.
        long pvcFileSizes = productVersionCatalog == null ? 0L : productVersionCatalog.getPatches().values().stream()
                .flatMap(componentPatches -> componentPatches.stream()
                        .flatMap(patch -> patch.getArtifacts().getBundles().stream())
                        .flatMap(bundle -> bundle.getBinaries().stream())
                        .distinct())
                .mapToLong(ProductBinary::getSize)
                .sum();
        // Dividing by 1,048,576 turns bytes into MB; 2,097,152 bytes gives 2 MB, and the
        // requirement becomes 1026 MB.
        double requiredDiskSpace = ((filesSizes + pvcFileSizes) / 1.048576E06) + 1024.0;
        validateRequiredSpace(requiredDiskSpace, directory);
    }

    public void validateSpaceAvailabilityForFiles(Set<Path> files, String directory) {
        long filesSizes = files != null ? files.stream().mapToLong(this::getFileSize).sum() : 0L;
        double requiredDiskSpace = (filesSizes / 1.048576E06) + 1024.0;
        validateRequiredSpace(requiredDiskSpace, directory);
    }

    /**
     * Never throws: an attribute read failure is logged and treated as a missing file of size
     * zero, so it can only lower the requirement.
     */
    private long getFileSize(Path file) {
        try {
            BasicFileAttributes fileAttributes = Files.readAttributes(file, BasicFileAttributes.class);
            // Dirs are counted as 0 size
            return fileAttributes.isRegularFile() ? fileAttributes.size() : 0L;
        } catch (IOException e) {
            logger.warn("Faced error while reading file attributes for {}, assuming file does not exist.", file, e);
            return 0L;
        }
    }

    /**
     * For each software type the directory callback picks a destination, then each binary needs
     * its not-yet-downloaded bytes plus whatever the post-processor callback adds, both in MB.
     */
    public void validateSpaceAvailabilityForBinariesInDirectory(ProductVersionCatalog productVersionCatalog, String directory, BiFunction<String, String, String> getPathForBinaryDir, BiFunction<String, String, String> getPathForBinary, BinarySpaceCalculator binarySpaceCalculator) {
        List<Double> binarySizes = new ArrayList<>();
        productVersionCatalog.getPatches().forEach((bundleSoftwareType, patchesPerSoftwareType) -> {
            String destDirPath = getPathForBinaryDir.apply(directory, bundleSoftwareType.name());
            for (Patch patch : patchesPerSoftwareType) {
                // Here duplicates are removed only within a single patch, unlike in
                // validateSpaceAvailabilityForBinaries.
                patch.getArtifacts().getBundles().stream().flatMap(bundle -> bundle.getBinaries().stream()).distinct()
                        .forEach(binary -> {
                            // A partly or fully downloaded binary at the resolved path reduces
                            // this figure, so resuming a download needs less space.
                            double binarySpace = calculateNeededFreeSpaceForBinaryInMb(getPathForBinary, binary, destDirPath);
                            double postProcessorSpace = binarySpaceCalculator.calculate(bundleSoftwareType, patch, binary, destDirPath);
                            binarySizes.add(binarySpace + postProcessorSpace);
                        });
            }
        });

        double sumOfAllBinaryFileSize = binarySizes.stream().mapToDouble(Double::doubleValue).sum();
        double requiredDiskSpace = sumOfAllBinaryFileSize +
                1024.0;
        validateRequiredSpace(requiredDiskSpace, directory);
    }

    @FunctionalInterface
    public interface BinarySpaceCalculator {
        /**
         * Adds post-processors space to needed space on the disk for the given binary
         *
         * @param bundleSoftwareType software type of the bundle
         * @param patch              patch that contains the binary
         * @param binary             the binary
         * @param destDirPath        base path for location
         * @return postprocessors space in MB
         */
        double calculate(BundleSoftwareType bundleSoftwareType, Patch patch, ProductBinary binary, String destDirPath);
    }

    /**
     * Returns free space that the download will use. If the file already exists, its file size is subtracted from the
     * binary size. Then it returns the needed space.
     *
     * @param getPathForBinary resolves the binary path from the destination directory and file name
     * @param binary           the binary to be downloaded
     * @param destDirPath      destination directory of the binary
     * @return needed space in MB
     */
    private double calculateNeededFreeSpaceForBinaryInMb(BiFunction<String, String, String> getPathForBinary, ProductBinary binary, String destDirPath) {
        // The path callback receives the destination directory and the binary's file name, in that
        // order.
        String binaryPath = getPathForBinary.apply(destDirPath, binary.getFileName());
        File file = Paths.get(binaryPath).toFile();
        // Example: a 500 MB binary with 200 MB already on disk needs 300 MB; an existing file
        // larger than the binary needs 0 because of Math.max.
        Long binaryNeededSpace = file.exists()
                ? Math.max(binary.getSize() - file.length(), 0)
                : binary.getSize();
        logger.debug("Adding {} B needed free space for existing({}) file {} with size {}.", binaryNeededSpace, file.exists(), binaryPath, binary.getSize());
        return (double) binaryNeededSpace / 1.048576E06;
    }

    /**
     * Validates there is space for additional space requirements to download the bundles there (like bundle manifest, json etc)
     *
     * @param requiredDiskSpace the required space in megabytes
     * @param directory         the location where the bundles will be downloaded
     */
    public void validateRequiredSpace(double requiredDiskSpace, String directory) throws BundleTransferUtilityException {
        // The target may not exist yet, so space is read from the filesystem of the closest
        // directory that does exist.
        String existingParentDir = findExistingParent(directory);
        logger.debug("Existing target parent dir {}", existingParentDir);
        // Uses unallocated space, which can exceed the usable space measured for the SDDC Manager
        // check.
        double availableDiskSpace = getAvailableDiskSpace(existingParentDir);

        logger.debug("Available disk space on directory: {} is {} MB", directory, String.format("%.1f", availableDiskSpace));
        logger.debug("Required disk space is {} MB", String.format("%.1f", requiredDiskSpace));
        // The figures are also printed to the console so a user running the tool sees them before
        // any failure.
        ConsoleUtil.writeToSystemOutput(String.format("Required disk space: %.1f, available disk space : %.1f", requiredDiskSpace, availableDiskSpace));

        // Only strictly less space fails; exactly equal space passes, unlike the upload check,
        // which also fails on equality.
        if (Double.compare(availableDiskSpace, requiredDiskSpace) < 0) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INSUFFICIENT_SPACE_FOR_DOWNLOAD.withArgs(directory, String.format("%.1f", availableDiskSpace), String.format("%.1f", requiredDiskSpace)));
        }
    }

    /**
     * Walks upward from the absolute, normalized path: for /data/new/sub where only /data exists,
     * it returns /data.
     */
    private String findExistingParent(String directory) {
        String parentDir = Path.of(directory).toAbsolutePath().normalize().toString();
        do {
            File file = new File(parentDir);
            if (file.exists() && file.isDirectory()) {
                return parentDir;
            }
            // getParent returns null past the filesystem root, which ends the loop and leads to
            // the exception.
            parentDir = file.getParent();
        } while (parentDir != null);

        throw new InternalServerErrorException("Could not find existing parent directory of {}", directory);
    }


    /**
     * Sizes come from the REST bundle info in bytes; unlike calculateNeededFreeSpaceForBinaryInMb,
     * files already on disk are not subtracted.
     */
    public void validateSpaceAvailabilityInDirectory(com.vmware.vcf.rest.api.model.BundleInfo bundleInfo, String directory) {
        double sumOfAllBinaryFileSize = bundleInfo.getBinaries().stream().mapToDouble(productBinary -> (double) productBinary.getSize() / 1.048576E06).sum();
        double requiredDiskSpace = sumOfAllBinaryFileSize + 1024.0;
        validateRequiredSpace(requiredDiskSpace, directory);
    }

    /**
     * Any failure, including an unreadable path, is wrapped in the tool's error code rather than
     * returning zero.
     */
    protected double getAvailableDiskSpace(String directory) {
        double availableDiskSpace = 0;
        Path path = Paths.get(directory);
        try {
            FileStore fs = Files.getFileStore(path);
            availableDiskSpace = fs.getUnallocatedSpace() / 1.048576E06;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.ERORR_IN_AVAILABLE_SPACE_CALCULATION.withArgs(directory, e));
        }
        return availableDiskSpace;
    }

    /**
     * Joins the parts with '/' whatever the platform separator.
     */
    private static String getFilePath(String directory, String fileDirectory, String file) {
        return String.format("%s/%s/%s", directory, fileDirectory, file);
    }

    /**
     * Reads the delta file as tab-separated rows, takes column 1 as a manifest file name under the
     * manifests directory, and sums the bundle sizes from the manifests that exist; missing
     * manifests are skipped silently.
     */
    public double calculateRequiredSpaceOnSddcManagerForVSRN(File bundleDir, File deltaFile) throws FileNotFoundException, IOException {
        try {
            double requiredSpace = 0.0;
            CSVParser parser = CSVFormat.TDF.parse(new FileReader(deltaFile));
            for (CSVRecord line : parser) {
                // Rows with fewer than two columns and rows naming a partner metadata file are
                // ignored; the partner rows are summed by the partner-bundle method instead.
                if (line.size() >= 2 && !partnerBundleMetadataFilename.equals(line.get(1)) && !vxrailPartnerBundleMetadataFileName.equals(line.get(1))) {
                    String manifestFileName = line.get(1);
                    File manifestFile = GetNormalized.getNormalizedFile(getFilePath(bundleDir.getAbsolutePath(), manifestsDirname, manifestFileName));
                    if (manifestFile.exists()) {
                        // The size is taken from the parsed manifest, so the result is in the
                        // manifest's unit and is returned without conversion or buffer.
                        Bundle bundle = BundleParser.decode(manifestFile.getAbsolutePath(), Bundle.class);
                        logger.debug("bundle id: {}, size: {}", bundle.getBundleId(), bundle.getBundleSize().doubleValue());
                        requiredSpace += bundle.getBundleSize().doubleValue();
                    }
                }
            }
            return requiredSpace;
        } catch (Exception e) {
            // Every exception, including a missing delta file, surfaces as the required-space
            // calculation error for this bundle directory.
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.ERORR_IN_REQUIRED_SPACE_CALCULATION.withArgs(bundleDir.getAbsolutePath(), e));
        }

    }

    /**
     * Used to calculate the amount of space needed on the SDDC Manager to copy
     * the Partner Bundles that are specified in the delta file
     *
     * @param bundleDir directory containing the partner bundle metadata files
     * @param deltaFile tab separated file listing the bundles to copy
     * @return required space
     */
    public double calculateRequiredSpaceOnSddcManagerForPartnerBundles(File bundleDir, File deltaFile) {
        try {
            // Both metadata files are optional individually; their entries are merged and
            // duplicates removed by equals.
            Path pbmFilePath = Paths.get(bundleDir.toString(), partnerBundleMetadataFilename);
            Path updatedPbmFilePath = Paths.get(bundleDir.toString(), vxrailPartnerBundleMetadataFileName);

            List<PartnerBundleMetadata> pbmList = new ArrayList<>();
            if (Files.exists(pbmFilePath)) {
                pbmList.addAll(PartnerBundleUtils.getPartnerBundleMetadataList(pbmFilePath.toFile()));
            }
            if (Files.exists(updatedPbmFilePath)) {
                pbmList.addAll(PartnerBundleUtils.getPartnerBundleMetadataList(updatedPbmFilePath.toFile()));
            }
            pbmList = pbmList.stream().distinct().collect(Collectors.toList());
            // Fails when neither file exists or both are empty; this RuntimeException is caught
            // below and rewrapped with the tool's error code.
            if (pbmList.isEmpty()) {
                logger.error("None of {}, {} files do not exist at location: {}", partnerBundleMetadataFilename, vxrailPartnerBundleMetadataFileName, bundleDir);
                throw new RuntimeException(String.format("None of %s, %s files do not exist at location: %s", partnerBundleMetadataFilename, vxrailPartnerBundleMetadataFileName, bundleDir));
            }
            double requiredSpace = 0.0;
            CSVParser parser = CSVFormat.TDF.parse(new FileReader(deltaFile));
            for (CSVRecord line : parser) {
                // Only rows whose second column names one of the metadata files count; column 0
                // holds the partner bundle id looked up in the merged list.
                if (line.size() >= 2 && (partnerBundleMetadataFilename.equals(line.get(1)) || vxrailPartnerBundleMetadataFileName.equals(line.get(1)))) {
                    String partnerBundleId = line.get(0);
                    double bundleSize = PartnerBundleUtils.getPartnerBundleMetadata(partnerBundleId, pbmList).getSize().doubleValue();
                    logger.debug("bundle id: {}, size: {}", partnerBundleId, bundleSize);
                    requiredSpace += bundleSize;
                }
            }
            return requiredSpace;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.ERORR_IN_REQUIRED_SPACE_CALCULATION.withArgs(bundleDir.getAbsolutePath(), e));
        }
    }

    /**
     * Measures usable space on the mount, which the JDK may report lower than unallocated space
     * because it accounts for permissions and similar limits.
     */
    public double calculateAvailableDiskSpaceOnSddcManager() {
        double availableDiskSpace = 0;
        Path path = Paths.get(remoteDir);
        try {
            FileStore fs = Files.getFileStore(path);
            availableDiskSpace = fs.getUsableSpace() / 1.048576E06;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.ERORR_IN_AVAILABLE_SPACE_CALCULATION.withArgs(remoteDir, e));
        }
        return availableDiskSpace;
    }

    public void checkSufficientDiskSpaceOnSDDCManager(double requiredSpace, double availableSpace) {
        logger.info("Available disk space on SDDC Manager directory: {} is {} MB", remoteDir, String.format("%.1f", availableSpace));
        logger.info("Required disk space to upload the bundles is {} MB", String.format("%.1f", requiredSpace));
        // Equal available and required space is already treated as insufficient.
        if (Double.compare(availableSpace, requiredSpace) <= 0) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INSUFFICIENT_SPACE_FOR_UPLOAD.withArgs(remoteDir, String.format("%.1f", availableSpace), String.format("%.1f", requiredSpace)));
        }
    }

    /**
     * Converts a byte total, such as one returned by the calculateRequiredSpace methods, to MB and
     * adds the buffer: 1,073,741,824 bytes gives 1024 + 1024 = 2048 MB.
     */
    public double getRequiredSpaceWithBufferInMB(double totalRequiredSpace) {
        return totalRequiredSpace / 1.048576E06 + 1024.0;
    }
}
