package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.ChecksumUtil;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.BundleInfo;
import com.vmware.vcf.rest.api.model.ProductBinary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class BinariesValidationUtil {

    private final LocalPathUtil localPathUtil;
    private final ChecksumUtil checksumUtil;

    /**
     * Verifies the checksum and size of the downloaded ProductBinaries are the same as in the URM
     *
     * @param bundleInfo - Bundle info for which the binaries to be validated
     * @param dirPath    - Path to the directory where all the ProductBinaries files of a bundleInfo are expected
     * @return List of invalid Binaries that are missing or corrupted
     */
    @VisibleForTesting
    public List<ProductBinary> getInvalidBinaries(BundleInfo bundleInfo, String dirPath) {
        List<ProductBinary> invalidBinaries = new ArrayList<>();
        // Each missing or mismatched binary is collected, so the caller gets every failure rather
        // than only the first.
        List<ProductBinary> bundleBinaries = bundleInfo.getBinaries();
        for (ProductBinary binary : bundleBinaries) {
            String binaryFilePath = localPathUtil.getBinaryFilePath(dirPath, binary.getFileName());
            if (!checkBinaryFileExistAndIsValid(binaryFilePath, binary.getSize(), binary.getChecksum())) {
                invalidBinaries.add(binary);
            }
        }
        return invalidBinaries;
    }

    /**
     * Verifies the checksum and size of the downloaded ProductBinaries are the same as in the URM
     *
     * @param bundle  - Bundle info for which the binaries to be validated
     * @param dirPath - Path to the directory where all the ProductBinaries files of a bundleInfo are expected
     * @return List of invalid Binaries that are missing or corrupted
     */
    public List<com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary> getInvalidBinaries(Bundle bundle,
            String dirPath) {
        // Only the first bundle element is read; a bundle with no elements makes get(0) throw.
        List<com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary> productBinaries = bundle.getBundleElements()
                .get(0)
                .getProductBinaries();
        List<com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary> invalidBinaries = new ArrayList<>();
        for (com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary binary : productBinaries) {
            String binaryFilePath = localPathUtil.getBinaryFilePath(dirPath, binary.getFileName());
            if (!checkBinaryFileExistAndIsValid(binaryFilePath, binary.getSize(), binary.getChecksum())) {
                invalidBinaries.add(binary);
            }
        }
        return invalidBinaries;
    }


    public boolean checkBinaryFileExistAndIsValid(String binaryFilePath, Long size, String checksum) {
        File productBinaryFile = GetNormalized.getNormalizedFile(binaryFilePath);
        // Checks run in order of cost: existence, then size, then checksum, so the checksum is
        // computed only for files of the expected size.
        return productBinaryFile.exists() &&
                size.equals(productBinaryFile.length()) &&
                checksumUtil.verifyChecksum(productBinaryFile, checksum);
    }
}
