package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;

/**
 * Declares two uploads of a compatibility metadata zip for a matrix source: one that also passes
 * the SDDC Manager version, a signature and a metadata version, and one that takes only the zip.
 */
public interface CompatibilityUploadApiAdapter {
    public void uploadCompatibilityMetadataFileToLCM(CompatibilityMatrixSource compatibilityMatrixSource,
                               String sddcManagerVersion,
                               String compMetadataZipFile,
                               String compMetadataSig,
                               String compMetadataVersion) ;

    public void uploadCompatibilityMetadataFileToLCM(CompatibilityMatrixSource compatibilityMatrixSource,
                               String compMetadataZipFile);
}
