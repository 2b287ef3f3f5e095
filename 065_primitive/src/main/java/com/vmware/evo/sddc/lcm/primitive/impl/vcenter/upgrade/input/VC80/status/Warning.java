package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of a warning a task of the installer status document reported.
 */
public class Warning {

    /**
     * Same fields as Error. Only the list a task puts it in differs.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Null when the installer gave no resolution.
     */
    @SerializedName("resolution")
    @Expose
    private Resolution resolution;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(final String time) {
        this.time = time;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(final Message message) {
        this.message = message;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public void setResolution(final Resolution resolution) {
        this.resolution = resolution;
    }

}
