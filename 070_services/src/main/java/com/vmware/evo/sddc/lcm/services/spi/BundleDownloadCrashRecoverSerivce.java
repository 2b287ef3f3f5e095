/*
 * Declares a single argument-free recovery hook for bundle downloads.
 */
package com.vmware.evo.sddc.lcm.services.spi;

public interface BundleDownloadCrashRecoverSerivce {
    void recover();
}
