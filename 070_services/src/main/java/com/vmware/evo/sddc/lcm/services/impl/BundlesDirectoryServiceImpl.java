/*
 * Reports how full the file system holding the configured bundles directory is, as a StorageInfo
 * with a used and a total DataMetric, both in megabytes. It reads the FileStore's total,
 * unallocated and usable byte counts, derives the two figures from them, and turns any failure
 * into an LcmException after logging it.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.config.BundlesDirectoryConfiguration;
import com.vmware.evo.sddc.lcm.services.spi.BundlesDirectoryService;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.DataMetric;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.StorageInfo;

import java.nio.file.FileStore;
import java.nio.file.Files;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class BundlesDirectoryServiceImpl implements BundlesDirectoryService {
    private BundlesDirectoryConfiguration bundlesDirectoryConfig;

    /**
     * Bytes per megabyte, held as a double so that dividing the long byte counts keeps the
     * fraction instead of truncating it.
     */
    private static final double MB_SIZE = 1024 * 1024.0;

    @Override
    public StorageInfo getStorageInfo() throws LcmException {
        double totalDiskSpaceInMb = 0;
        double usedDiskSpaceInMb = 0;
        try {
            FileStore fs = Files.getFileStore(bundlesDirectoryConfig.getBundlesDirectoryPath());
            // Used is the space the store has already allocated.
            usedDiskSpaceInMb = (fs.getTotalSpace() - fs.getUnallocatedSpace()) / MB_SIZE;
            // Total is used plus what can still be written, so space that is free but not usable
            // is left out; for example, 1000 MB total, 400 MB unallocated and 350 MB usable give
            // 600 MB used and 950 MB total.
            totalDiskSpaceInMb = (fs.getTotalSpace() - fs.getUnallocatedSpace() + fs.getUsableSpace()) / MB_SIZE;
            DataMetric totalDiskSpace = DataMetric.builder()
                    .unit("MB")
                    .value(totalDiskSpaceInMb)
                    .build();
            DataMetric usedDiskSpace = DataMetric.builder()
                    .unit("MB")
                    .value(usedDiskSpaceInMb)
                    .build();
            return StorageInfo.builder()
                    .used(usedDiskSpace)
                    .total(totalDiskSpace)
                    .build();
        } catch (Exception exception) {
            log.error("Exception occurred while fetching disk space of bundles dir:", exception);
            // Every exception, whether an IOException from getFileStore or a runtime error, maps
            // to this one error code, so the cause can only be found in the log.
            throw new LcmException(LcmErrorCode.UNABLE_TO_FETCH_USED_DISK_SPACE);
        }
    }
}
