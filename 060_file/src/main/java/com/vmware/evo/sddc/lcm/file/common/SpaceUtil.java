package com.vmware.evo.sddc.lcm.file.common;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;

import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.slf4j.Logger;

public class SpaceUtil {

    static Logger logger = LcmLogger.getLogger(SpaceUtil.class);

    // Buffer space added to calculated binaries file size
    public static final double BUFFER_SIZE = 1024; // 1 GB

    public static final double MB_SIZE = 1024 * 1024;

    /**
     * Validates that the directory has enough disk space for the bundle binaries
     *
     * @param bundle
     * @param directory
     */
    public static void validateSpaceAvailabilityInDirectoryForBundle(Bundle bundle, String directory) {
        // Only the first bundle element's binaries are counted; a bundle with no elements throws
        // IndexOutOfBoundsException.
        List<ProductBinary> productBinaries = bundle.getBundleElements().get(0).getProductBinaries();

        // Byte sizes converted to MB; for example binaries of 2147483648 and 1073741824 bytes give
        // 3072 MB, plus the buffer 4096 MB required.
        double sumOfAllBinaryFileSize = productBinaries.stream()
                .mapToDouble(productBinary -> productBinary.getSize() / MB_SIZE).sum();

        double requiredDiskSpace = sumOfAllBinaryFileSize + BUFFER_SIZE;
        validateRequiredSpace(requiredDiskSpace, directory);
    }

    /**
     * Gets the available disk space for a given directory location.
     * Returns the disk space in MB
     *
     * @param directory the directory path
     * @return the available disk space in megabytes (MB)
     * @throws LcmException if there's an error checking the available space
     */
    public static double getAvailableDiskSpace(String directory) {
        Path path = Paths.get(directory);

        try {
            FileStore fs = Files.getFileStore(path);
            // Unallocated space can include blocks reserved for root, so it may be larger than
            // what this process can actually write.
            return fs.getUnallocatedSpace() / MB_SIZE;
        } catch (Exception e) {
            throw new LcmException(
                    LcmErrorCode.FAILED_TO_CHECK_AVAILABLE_SPACE.withArgs(directory, e));
        }
    }

    static void validateRequiredSpace(double requiredDiskSpace, String directory) {
        double availableDiskSpace = getAvailableDiskSpace(directory);
        logger.info("Available disk space on directory: {} is {} MB", directory,
                String.format("%.1f", availableDiskSpace));
        logger.info("Required disk space is {} MB", String.format("%.1f", requiredDiskSpace));
        // An exact tie passes; only strictly less available space fails.
        if (Double.compare(availableDiskSpace, requiredDiskSpace) < 0) {
            throw new LcmException(
                    LcmErrorCode.INSUFFICIENT_SPACE.withArgs(directory,
                            String.format("%.1f", availableDiskSpace), String.format("%.1f", requiredDiskSpace)));
        }
    }
}
