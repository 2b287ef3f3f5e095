package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "os" section of "new_vcsa".
 */
public class Os {

    /**
     * Boxed, so the field can be left unset; Gson then leaves "ssh_enable" out of the output.
     */
    @SerializedName("ssh_enable")
    @Expose
    private Boolean sshEnable;

    public Boolean getSshEnable() {
        return sshEnable;
    }

    public void setSshEnable(final Boolean sshEnable) {
        this.sshEnable = sshEnable;
    }

}
