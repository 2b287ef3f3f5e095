/*
 * Mutable holder for the version strings of the SDDC manager, vCenter, ESX, NSX and NSX-T. It is
 * filled through setters and read through getters, and nothing is set at construction.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public class InventoryVersions {
    /**
     * The fields are package-private and start as null, so each getter returns null until its
     * setter runs. Classes in this package can also write them directly.
     */
    String sddcManagerVersion;
    String vCenterVersion;
    String esxVersion;
    String nsxVersion;
    String nsxTVersion;

    public String getSddcManagerVersion() {
        return sddcManagerVersion;
    }

    public void setSddcManagerVersion(String sddcManagerVersion) {
        this.sddcManagerVersion = sddcManagerVersion;
    }

    public String getvCenterVersion() {
        return vCenterVersion;
    }

    public void setvCenterVersion(String vCenterVersion) {
        this.vCenterVersion = vCenterVersion;
    }

    public String getEsxVersion() {
        return esxVersion;
    }

    public void setEsxVersion(String esxVersion) {
        this.esxVersion = esxVersion;
    }

    public String getNsxVersion() {
        return nsxVersion;
    }

    public void setNsxVersion(String nsxVersion) {
        this.nsxVersion = nsxVersion;
    }

    public String getNsxTVersion() {
        return nsxTVersion;
    }

    public void setNsxTVersion(String nsxTVersion) {
        this.nsxTVersion = nsxTVersion;
    }
}
