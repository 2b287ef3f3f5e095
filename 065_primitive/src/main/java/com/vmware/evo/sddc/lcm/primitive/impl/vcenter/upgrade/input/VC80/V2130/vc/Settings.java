package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "settings" section of "ceip".
 */
public class Settings {

    /**
     * Boxed, so null means unset; Gson omits it by default rather than writing false.
     */
    @SerializedName("ceip_enabled")
    @Expose
    private Boolean ceipEnabled;

    public Boolean getCeipEnabled() {
        return ceipEnabled;
    }

    public void setCeipEnabled(final Boolean ceipEnabled) {
        this.ceipEnabled = ceipEnabled;
    }

}
