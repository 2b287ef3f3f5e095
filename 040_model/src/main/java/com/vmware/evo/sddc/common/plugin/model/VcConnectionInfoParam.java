/*
 * Supplies the vCenter address and login credentials that ValidateStorageSizeParam inherits.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface VcConnectionInfoParam {

        String getVcIpOrFqdn();

        String getVcUsername();

        String getVcPassword();
    }
