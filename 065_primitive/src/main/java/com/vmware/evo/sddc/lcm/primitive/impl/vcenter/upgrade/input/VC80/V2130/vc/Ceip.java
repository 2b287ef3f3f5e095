package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "ceip" section: whether the new appliance joins the customer experience program.
 */
public class Ceip {

    /**
     * This is Description__1, not Description, which is bound to the description section of
     * "source_vc". Both hold only comments.
     */
    @SerializedName("description")
    @Expose
    private Description__1 description;
    @SerializedName("settings")
    @Expose
    private Settings settings;

    public Description__1 getDescription() {
        return description;
    }

    public void setDescription(final Description__1 description) {
        this.description = description;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(final Settings settings) {
        this.settings = settings;
    }

}
