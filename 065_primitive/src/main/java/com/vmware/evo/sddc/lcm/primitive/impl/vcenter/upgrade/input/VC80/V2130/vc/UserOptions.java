package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "user_options" section of "new_vcsa": which data of the source appliance moves.
 */
public class UserOptions {

    /**
     * Absent key leaves this null; Gson does not fill in a default.
     */
    @SerializedName("vcdb_migrate_set")
    @Expose
    private String vcdbMigrateSet;

    /**
     * Returned exactly as read from the JSON, null when the key was absent.
     */
    public String getVcdbMigrateSet() {
        return vcdbMigrateSet;
    }

    public void setVcdbMigrateSet(final String vcdbMigrateSet) {
        this.vcdbMigrateSet = vcdbMigrateSet;
    }

}
