/*
 * Contract for sending a vCenter's upgrade info with its signature content, given the SDDC Manager
 * FQDN and SSO credentials.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;

public interface VCenterUpgradeInfoApiAdapter {
    void uploadVCenterUpgradeInfoWithSignature(String sddcMgrFqdn, String ssoUserName, String ssoPassword,
                                               String vCenterId, String upgradeInfoSignatureContent)
            throws BundleTransferUtilityException;
}
