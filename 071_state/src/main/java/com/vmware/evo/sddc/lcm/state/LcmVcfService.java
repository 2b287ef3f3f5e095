/*
 * Holds and changes the LCM service state when LcmMockService is not active, logging each read at
 * trace level and each change at info level. Reads share the read lock and the two setters take
 * the exclusive write lock, so a state change waits for readers already in progress.
 */
package com.vmware.evo.sddc.lcm.state;

import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * This profile expression is the negation of LcmMockService's profile list, so exactly one of the
 * two LcmService beans is registered for any set of active profiles.
 */
@Component
@Profile("evosddc & !(dev | development | integration)")
public class LcmVcfService implements LcmService {

    private static final Logger logger = LoggerFactory.getLogger(LcmVcfService.class);
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();
    /**
     * There is no initial value, so getLcmServiceState returns null until one of the setters has
     * run.
     */
    private LCMStateFlag state;


    /**
     * Get the LCMStateFlag using thread safe mechanism.
     * Note: it is possible the state will change while processing after the lock is lifted.
     *
     * @return LCMStateFlag
     */
    @Override
    public LCMStateFlag getLcmServiceState() {
        readLock.lock();
        try {
            logger.trace("Get service state for LCM service");
            return this.state;
        } finally {
            readLock.unlock();
        }
    }


    @Override
    public void setLcmToInServiceState() {
        writeLock.lock();
        try {
            this.state = LCMStateFlag.IN_SERVICE;
            logger.info("LCM service is set to IN_SERVICE state");
        } finally {
            writeLock.unlock();
        }
    }


    @Override
    public void setLCMToMaintenanceState() {
        writeLock.lock();
        try {
            this.state = LCMStateFlag.MAINTENANCE;
            logger.info("LCM service is set to MAINTENANCE state");
        } finally {
            writeLock.unlock();
        }
    }

}
