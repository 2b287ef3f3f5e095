package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "appliance" section of "new_vcsa": the new appliance VM.
 */
public class Appliance {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("deployment_option")
    @Expose
    private String deploymentOption;
    /**
     * Boxed, so the field can be left unset; Gson's default settings then leave the key out
     * instead of writing false.
     */
    @SerializedName("thin_disk_mode")
    @Expose
    private Boolean thinDiskMode;
    @SerializedName("license")
    @Expose
    private License license;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDeploymentOption() {
        return deploymentOption;
    }

    public void setDeploymentOption(final String deploymentOption) {
        this.deploymentOption = deploymentOption;
    }

    public Boolean getThinDiskMode() {
        return thinDiskMode;
    }

    public void setThinDiskMode(final Boolean thinDiskMode) {
        this.thinDiskMode = thinDiskMode;
    }

    public License getLicense() {
        return license;
    }

    public void setLicense(final License license) {
        this.license = license;
    }

}
