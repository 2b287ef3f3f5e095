/*
 * Extends the shared 6.7 spec with a part mapped to the ceip JSON key. withCeip returns this typed
 * as this subclass, so chained calls keep access to its methods.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC67.V2130.vcpsc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VCSAInputSpec67V2130PSC
        extends VCSAInputSpec67V2130VCPSC {

    @SerializedName("ceip")
    @Expose
    private Ceip ceip;

    public Ceip getCeip() {
        return ceip;
    }

    public void setCeip(Ceip ceip) {
        this.ceip = ceip;
    }

    public VCSAInputSpec67V2130PSC withCeip(Ceip ceip) {
        this.ceip = ceip;
        return this;
    }
}
