package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson mapping of one task of the installer status document: its status and the errors and warnings it reported.
 */
public class Task {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not empty, when the task reported no errors, so iterate only after a null check.
     */
    @SerializedName("error")
    @Expose
    private List<Error> error;
    /**
     * Null, not empty, when the task reported no warnings.
     */
    @SerializedName("warning")
    @Expose
    private List<Warning> warning;

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public List<Error> getError() {
        return error;
    }

    public void setError(final List<Error> error) {
        this.error = error;
    }

    public List<Warning> getWarning() {
        return warning;
    }

    public void setWarning(final List<Warning> warning) {
        this.warning = warning;
    }

}
