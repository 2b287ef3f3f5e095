package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the message of an installer error or warning.
 */
public class Message {

    /**
     * Same key and shape as Resolution. The two classes stay separate only so that the fields are
     * typed.
     */
    @SerializedName("default_message")
    @Expose
    private String defaultMessage;

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public void setDefaultMessage(final String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

}
