package com.vmware.evo.sddc.lcm.model;

import lombok.Synchronized;

public class ProgressIndicator {

    /**
     * Both counters start at zero, and nothing checks that completed stays within total.
     */
    private int completed = 0;

    /**
     * Number of completed steps
     */
    @Synchronized
    public int getCompleted() {
        return completed;
    }

    /**
     * Set number of completed steps
     */
    @Synchronized
    public void setCompleted(final int completed) {
        this.completed = completed;
    }

    private int total = 0;

    /**
     * Total number of steps
     */
    @Synchronized
    public int getTotal() {
        return total;
    }

    /**
     * Set total number of steps
     */
    @Synchronized
    public void setTotal(final int total) {
        this.total = total;
    }
}
