/*
 * Two-way classification of an upgrade error as recoverable or not.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum UpgradeErrorType {
    RECOVERABLE,
    NONRECOVERABLE
}
