/*
 * Receives a precheck resource result on each change and on completion.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

public interface PrecheckResourceResultObserver {
    void update(PrecheckResourceResult precheckResourceResult);

    void completed(PrecheckResourceResult precheckResourceResult);
}
