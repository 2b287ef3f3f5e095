package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the installer status document: overall status, progress and the per-task sections.
 */
public class Status {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * An Integer so that a missing "progress" stays null. An int would silently read as 0.
     */
    @SerializedName("progress")
    @Expose
    private Integer progress;
    /**
     * Null when the document has no "tasks" object.
     */
    @SerializedName("tasks")
    @Expose
    private Tasks tasks;

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(final Integer progress) {
        this.progress = progress;
    }

    public Tasks getTasks() {
        return tasks;
    }

    public void setTasks(final Tasks tasks) {
        this.tasks = tasks;
    }

}
