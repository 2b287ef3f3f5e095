/*
 * Outcome codes an audit reports, from success through unavailable resources, repositories, health
 * problems and a null version.
 */
package com.vmware.evo.sddc.lcm.model.internal.audit;

public enum AuditStatus {
    SUCCESS,
    RESOURCE_NOT_AVAILABLE,
    RESOURCE_NOT_IN_GOOD_HEALTH,
    SOME_RESOURCES_NOT_IN_GOOD_HEALTH,
    BUNDLE_REPO_NOT_AVAILABLE,
    BACKUP_REPO_NOT_AVAILABLE,
    FAILED,
    VERSION_RETURNED_NULL
}
