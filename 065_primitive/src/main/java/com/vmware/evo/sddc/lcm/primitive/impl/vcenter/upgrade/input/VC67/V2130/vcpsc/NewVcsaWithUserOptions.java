/*
 * Adds a user_options part to the 6.7 new-appliance section, with the same getter, setter and
 * chaining with-method. equals, hashCode and toString are inherited from NewVcsa, so all three
 * ignore userOptions.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC67.V2130.vcpsc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewVcsaWithUserOptions
        extends NewVcsa {

    @SerializedName("user_options")
    @Expose
    private UserOptions userOptions;

    public UserOptions getUserOptions() {
        return userOptions;
    }

    public void setUserOptions(UserOptions userOptions) {
        this.userOptions = userOptions;
    }

    public NewVcsaWithUserOptions withUserOptions(UserOptions userOptions) {
        this.userOptions = userOptions;
        return this;
    }
}
