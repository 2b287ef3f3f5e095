package com.vmware.evo.sddc.lcm.primitive.model.vcfdeployment;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * SDDC precheck error codes.
 * <p>
 * If new code is added here, the new entries need to be added to
 * vcfDeploymentMessages.properties.
 *
 */
public enum VcfDeploymentPrecheckErrorCode implements ErrorCode {
    /**
     * Constant names act as message keys, so renaming one breaks its lookup in the bundle.
     */
    PENDING_WORKFLOWS_CHECK_FAILED,
    PENDING_WORKFLOWS_CHECK_ERROR,
    SDDC_MANAGER_FILE_PERMISSIONS_CHECK_FAILED,
    SDDC_MANAGER_FILE_PERMISSIONS_CHECK_ERROR,
    PASSWORD_VALIDATION_EXECUTION_FAILED,
    FAILED_WORKFLOWS_CHECK_ERROR,
    FAILED_WORKFLOWS_CHECK_PWD_CERT_FAILED,
    RESOURCES_NOT_IN_ACTIVE_STATE,
    FAILED_WORKFLOWS;

    /**
     * Base name of the resource bundle that resolves these codes; each constant needs a matching
     * key there.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.vcfDeploymentMessages";

}
