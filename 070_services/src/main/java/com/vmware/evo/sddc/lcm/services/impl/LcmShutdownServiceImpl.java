/*
 * Requests an LCM shutdown by publishing a ShutdownRequestEvent that carries a configurable delay,
 * leaving the actual stop to whatever handles that event.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.events.ShutdownRequestEvent;
import com.vmware.evo.sddc.lcm.services.spi.LcmShutdownService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;

/**
 * Impl for Shutdown services for LCM.
 */
@Service
public class LcmShutdownServiceImpl implements LcmShutdownService {

    private static final Logger logger =
            LoggerFactory.getLogger(LcmShutdownServiceImpl.class);

    private final ApplicationEventPublisher publisher;

    /**
     * Delay in seconds carried by the event, read from Lcm.shutdown.delay.seconds, with a default
     * of 5 when the property is unset.
     */
    @Value("${Lcm.shutdown.delay.seconds:5}")
    private long shutdownDelayInSec;

    @Autowired
    public LcmShutdownServiceImpl(ApplicationEventPublisher publisher) {
        this.publisher = publisher;
    }

    /**
     * Will initiate the shutdown of LCM service. Causing restart by the watchdog or system controller.
     */
    @Override
    public boolean initiateShutdown() {
        logger.info("Initiating a shutdown of Lcm in {} seconds, expecting restart by watchdog or System controller.",
                shutdownDelayInSec);
        // Returns true once the event is published; nothing here waits for the shutdown or checks
        // its outcome.
        publisher.publishEvent(new ShutdownRequestEvent(shutdownDelayInSec));
        return true;
    }
}
