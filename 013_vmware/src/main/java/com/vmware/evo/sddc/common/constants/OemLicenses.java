package com.vmware.evo.sddc.common.constants;

/**
 * Constants used for product licenses by OEMs.
 */
public class OemLicenses {

    /**
     * Default NSX OEM license key.
     */
    public static final String NSX_OEM_LICENSE = "<NSX_OEM_LICENSE_KEY>";

    // Not instantiable
    private OemLicenses() {
    }
}
