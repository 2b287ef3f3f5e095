/*
 * Wraps thread sleeping as an injectable service and converts seconds to milliseconds before
 * sleeping.
 */
package com.vmware.evo.sddc.common.util;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Service
@Slf4j
public class SleepService {
    public void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    public void sleepInSeconds(int sec) {
        try {
            sleep(TimeUnit.SECONDS.toMillis(sec));
        } catch (InterruptedException e) {
            // Restores the interrupt flag before rethrowing unchecked, so callers can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
