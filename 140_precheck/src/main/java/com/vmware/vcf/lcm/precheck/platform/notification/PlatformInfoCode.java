/*
 * Lists the informational codes the precheck platform can report, such as skipped, submitted or
 * successful precheck and validation steps; each constant wraps one dotted key that getCode
 * returns unchanged.
 */
package com.vmware.vcf.lcm.precheck.platform.notification;

import com.vmware.evo.sddc.common.core.info.InfoCode;

public enum PlatformInfoCode implements InfoCode {
    /**
     * Info keys use the com.vmware.vcf.info.runtime.upf prefix, in parallel with the error codes.
     */
    RESOURCE_PRECHECK_EXECUTION_SKIPPED("com.vmware.vcf.info.runtime.upf.precheck.execution.skipped"),
    RESOURCE_PRECHECK_TASK_SUBMITTED("com.vmware.vcf.info.runtime.upf.precheck.task.submitted"),
    RESOURCE_PRECHECK_TASK_SUCCESSFUL("com.vmware.vcf.info.runtime.upf.precheck.task.successful"),
    RESOURCE_VALIDATION_SUCCESSFUL("com.vmware.vcf.info.runtime.upf.resource.validation.successful"),
    RESOURCE_VALIDATION_SKIPPED("com.vmware.vcf.info.runtime.upf.resource.validation.skipped"),
    AGENT_RESOURCE_VALIDATION_SUCCESSFUL("com.vmware.vcf.info.runtime.upf.agent.resource.validation.successful"),
    AGENT_RESOURCE_VALIDATION_PENDING("com.vmware.vcf.info.runtime.upf.agent.resource.validation.pending"),
    AGENT_RESOURCE_VALIDATION_SKIPPED("com.vmware.vcf.info.runtime.upf.agent.resource.validation.skipped");

    private final String infoCode;
    /**
     * Matches the bundle name in PlatformErrorCode and PlatformWarningCode.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.lcm.precheck.platform.notification.messages";

    private PlatformInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public String getCode() {
        return this.infoCode;
    }
}
