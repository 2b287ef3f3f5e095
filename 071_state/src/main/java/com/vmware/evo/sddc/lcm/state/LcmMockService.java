/*
 * Holds the LCM service state in memory, starting as IN_SERVICE, for the dev, development and
 * integration profiles or whenever evosddc is not active, since Spring treats the listed profiles
 * as alternatives. The getter takes the shared read lock and both setters take the exclusive write
 * lock.
 */
package com.vmware.evo.sddc.lcm.state;

import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Mock service for LCM to be used in dev profile
 */
@Component
@Profile({ "dev", "development", "integration", "!evosddc" })
public class LcmMockService implements LcmService {

    // The initial value means callers get IN_SERVICE, not null, before any setter runs.
    private LCMStateFlag lcmServiceState = LCMStateFlag.IN_SERVICE;

    // One read/write lock guards the field, so concurrent getters proceed together while a setter
    // waits for them.
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    @Override
    public LCMStateFlag getLcmServiceState() {
        readLock.lock();
        try {
            return this.lcmServiceState;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void setLcmToInServiceState() {
        writeLock.lock();
        try {
            this.lcmServiceState = LCMStateFlag.IN_SERVICE;
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public void setLCMToMaintenanceState() {
        writeLock.lock();
        try {

            this.lcmServiceState = LCMStateFlag.MAINTENANCE;
        } finally {
            writeLock.unlock();
        }
    }
}
