/*
 * Narrows the shared 6.7 spec to new_vcsa and source_vc parts of the richer types
 * NewVcsaWithUserOptions and SourceVCWithDescription. Both getters override the parent's with
 * these narrower return types, so code holding the parent type still reads the objects stored
 * here. Each part can be set directly or through a chaining with-method.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC67.V2130.vcpsc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VCSAInputSpec67V2130VC
        extends VCSAInputSpec67V2130VCPSC {

    @SerializedName("new_vcsa") @Expose private NewVcsaWithUserOptions newVcsa;
    @SerializedName("source_vc") @Expose private SourceVCWithDescription sourceVc;

    @Override
    public NewVcsaWithUserOptions getNewVcsa() {
        return newVcsa;
    }

    public void setNewVcsa(NewVcsaWithUserOptions newVcsa) {
        this.newVcsa = newVcsa;
    }

    public VCSAInputSpec67V2130VC withNewVcsa(NewVcsaWithUserOptions newVcsa) {
        this.newVcsa = newVcsa;
        return this;
    }

    @Override
    public SourceVCWithDescription getSourceVc() {
        return sourceVc;
    }

    public void setSourceVc(SourceVCWithDescription sourceVc) {
        this.sourceVc = sourceVc;
    }

    public VCSAInputSpec67V2130VC withSourceVc(SourceVCWithDescription sourceVc) {
        this.sourceVc = sourceVc;
        return this;
    }
}
