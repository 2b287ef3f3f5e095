/*
 * Abstract pair for acquiring and releasing a mutex, with each call reporting success as a
 * boolean.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

public abstract class InterProcessMutexProvider {

    public abstract boolean acquireInterProcessMutex();

    public abstract boolean releaseInterProcessMutex();

}
