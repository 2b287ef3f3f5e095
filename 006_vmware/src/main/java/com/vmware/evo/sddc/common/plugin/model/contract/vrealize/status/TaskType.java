/*
 * Lists the kinds of operation a resource task can carry.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.status;

public enum TaskType {
    DEPLOY,
    UNINSTALL,
    EXPAND,
    EXPAND_ROLLBACK
}
