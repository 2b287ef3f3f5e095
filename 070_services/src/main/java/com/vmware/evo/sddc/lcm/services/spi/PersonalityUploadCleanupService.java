package com.vmware.evo.sddc.lcm.services.spi;

/**
 * The interface that describes the Personality Upload Cleanup Service
 *
 */
public interface PersonalityUploadCleanupService {

    /** Cleans up from disk and memory all the finished uploads and pending failed uploads after
     * a retention period
     */
    void cleanup();
}
