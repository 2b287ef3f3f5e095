package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "sso" section of "new_vcsa": the replication partner of the new appliance.
 */
public class Sso {

    /**
     * Boxed, so an unset value stays null instead of false.
     */
    @SerializedName("first_instance")
    @Expose
    private Boolean firstInstance;
    /**
     * Null leaves the key out of the JSON under Gson's default settings.
     */
    @SerializedName("replication_partner_hostname")
    @Expose
    private String replicationPartnerHostname;

    public Boolean getFirstInstance() {
        return firstInstance;
    }

    public void setFirstInstance(final Boolean firstInstance) {
        this.firstInstance = firstInstance;
    }

    public String getReplicationPartnerHostname() {
        return replicationPartnerHostname;
    }

    public void setReplicationPartnerHostname(final String replicationPartnerHostname) {
        this.replicationPartnerHostname = replicationPartnerHostname;
    }

}
