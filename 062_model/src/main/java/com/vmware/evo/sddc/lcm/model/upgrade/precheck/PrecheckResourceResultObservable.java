/*
 * Lets observers of a precheck resource result register, unregister and receive progress and
 * completion notices.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

public interface PrecheckResourceResultObservable {
    void addObserver(PrecheckResourceResultObserver obj);

    void removeObserver(PrecheckResourceResultObserver obj);

    void notifyObserver();

    void notifyCompleted();
}
