/*
 * Enumerates the start, stop and restart operations that a request can name.
 */
package com.vmware.vcf.common.hcx.sdk.model.services;

public enum HcxServiceOperation {
    START,
    STOP,
    RESTART,
}
