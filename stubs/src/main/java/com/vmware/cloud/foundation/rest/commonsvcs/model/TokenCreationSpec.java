// Stand-in for the generated model of the appliance's common services API: the user's
// credentials a token is asked for with.
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import com.google.gson.annotations.SerializedName;

public class TokenCreationSpec {
    @SerializedName("username")
    private String username = null;

    @SerializedName("password")
    private String password = null;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "class TokenCreationSpec {\n    username: " + username + "\n}";
    }
}
