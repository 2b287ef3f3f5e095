package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;

import java.io.File;

/**
 * Declares downloads of compatibility data into a destination path, each returning a File. A
 * matrix file is chosen by source, SDDC Manager version and file name, with or without a
 * ProxyConfiguration. There are also a unified compatibility file and Vlcm compatibility data, and
 * both of these take a proxy configuration.
 */
public interface CompatibilityDownloadAdapter {
    public File downloadCompatibilityFile(CompatibilityMatrixSource compatibilityMatrixSource,
                                          String sddcManagerVersion,
                                          String dstPath,
                                          String compatibilityFilename);

    public File downloadCompatibilityFile(CompatibilityMatrixSource compatibilityMatrixSource,
                                          String sddcManagerVersion,
                                          String dstPath,
                                          String compatibilityFilename,
                                          ProxyConfiguration proxyConfig);

    public File downloadUnifiedCompatibilityFile(String dstPath, ProxyConfiguration proxyConfig);

    public File downloadVlcmCompatibilityData(String dstPath, ProxyConfiguration proxyConfig);
}
