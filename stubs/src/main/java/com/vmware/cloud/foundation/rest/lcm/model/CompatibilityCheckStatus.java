// Stand-in for the generated REST client model of the appliance's lifecycle service API: whether
// the compatibility check is turned on.
package com.vmware.cloud.foundation.rest.lcm.model;

public class CompatibilityCheckStatus {

    private Boolean status;

    public Boolean isStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
