/*
 * Converts a service-layer storage record in bytes into the REST StorageInfo model, with used and
 * total capacity given in megabytes to two decimal places.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.vcf.downloadservice.model.v1.depot.StorageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class StorageServiceTranslator {

    private static final double BYTES_IN_MB = 1048576D;

    public StorageInfo translateStorageInfoToRestModel(com.vmware.evo.sddc.lcm.tools.downloadservice.model.StorageInfo storageInfo) {
        return StorageInfo.builder()
                .usedCapacityMB(bytesToMbRounded(storageInfo.getUsedCapacityBytes()))
                .totalCapacityMB(bytesToMbRounded(storageInfo.getTotalCapacityBytes()))
                .build();
    }

    private double bytesToMbRounded(double bytes) {
        // Divides by 1024 * 1024 and rounds half-up to two decimals, e.g. 5,000,000 bytes gives
        // 4.768... and becomes 4.77.
        return BigDecimal.valueOf(bytes / BYTES_IN_MB)
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
