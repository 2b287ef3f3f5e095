package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;

/**
 * Checks the LCM version reported through VCF Services. Each call takes the SDDC Manager address
 * and SSO credentials, so no separate initialization step is needed.
 */
public interface VcfServicesApiAdapter {
    /**
     * Compares the lcm version fetched from the VCF Services client with the given lcm version.
     *
     * @param sddcMgrFqdn The SDDC Manager FQDN
     * @param ssoUserName The SSO User Name
     * @param ssoPassword The SSO Password
     * @param lcmTargetVersion The provided target version
     *
     * @throws BundleTransferUtilityException If there is a version mismatch
     */
    void checkLcmVersion(String sddcMgrFqdn, String ssoUserName, String ssoPassword,
                         String lcmTargetVersion) throws BundleTransferUtilityException;

    /**
     * Compares the lcm version fetched from the VCF Services client with the provided min supported lcm version.
     *
     * @param sddcMgrFqdn The SDDC Manager FQDN
     * @param ssoUserName The SSO User Name
     * @param ssoPassword The SSO Password
     * @param lcmMinVersion The provided minimum version
     *
     * @return true if the LCM version is at or above the minimum version
     */
    boolean isLcmAtVersionOrAbove(String sddcMgrFqdn, String ssoUserName, String ssoPassword,
                                  String lcmMinVersion);
}
