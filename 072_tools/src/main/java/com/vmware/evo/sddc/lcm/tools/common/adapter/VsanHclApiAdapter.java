package com.vmware.evo.sddc.lcm.tools.common.adapter;

/**
 * Sends vSAN HCL database content to the SDDC Manager using the given credentials.
 */
public interface VsanHclApiAdapter {

    /**
     * Uploads the vSAN HCL database with the file data.
     * @param sddcMgrFqdn sddc manager FQDN
     * @param ssoUserName sddc SSO user name
     * @param ssoPassword sddc SSO password
     * @param hclData vSAN HCL database data
     */
    void saveVsanHclData(String sddcMgrFqdn, String ssoUserName, String ssoPassword, String hclData);
}
