// Stand-in for the generated model of the appliance's common services API: an access token and
// the refresh token that renews it.
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import com.google.gson.annotations.SerializedName;

public class TokenPair {
    @SerializedName("accessToken")
    private String accessToken = null;

    @SerializedName("refreshToken")
    private RefreshToken refreshToken = null;

    public String getAccessToken() {
        return accessToken;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }
}
