// Stand-in for the generated model of the appliance's common services API: a refresh token's id.
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import com.google.gson.annotations.SerializedName;

public class RefreshToken {
    @SerializedName("id")
    private String id = null;

    public String getId() {
        return id;
    }
}
