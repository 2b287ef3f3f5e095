/*
 * Carries PSC admin credentials, a VC IP address and an SDDC admins group name.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface AuthorizeSddcAdminsGroupParam {

    String getPscAdminUsername();
    String getPscAdminPassword();
    String getVcIpAddress();
    String getSddcAdminsGroupName();
}
