/*
 * Lists the precheck platform's warning codes, such as unregistered or disabled agents,
 * unsupported execution and absent prechecks or resources; each constant wraps one dotted key that
 * getCode returns unchanged.
 */
package com.vmware.vcf.lcm.precheck.platform.notification;

import com.vmware.evo.sddc.common.core.warning.WarningCode;

public enum PlatformWarningCode implements WarningCode {
    PRECHECK_EXECUTION_NOT_SUPPORTED("com.vmware.vcf.warning.runtime.upf.precheck.execution.not.supported"),
    PRECHECK_AGENT_NOT_REGISTERED("com.vmware.vcf.warning.runtime.upf.precheck.agent.not.registered"),
    PRECHECK_RESOURCES_NOT_PRESENT("com.vmware.vcf.warning.runtime.upf.precheck.resources.not.present"),
    /**
     * Uses the config namespace, unlike the runtime keys beside it.
     */
    PRECHECKS_NOT_PRESENT("com.vmware.vcf.warning.config.upf.precheck.not.present"),
    RESOURCE_VALIDATION_COMPLETED_WITH_WARNING("com.vmware.vcf.warning.runtime.upf.resource.validation.completed.with.warning"),
    AGENT_RESOURCE_VALIDATION_WARNING("com.vmware.vcf.warning.runtime.upf.agent.resource.validation.warning"),
    RESOURCE_PRECHECK_EXECUTION_WARNING("com.vmware.vcf.error.runtime.upf.precheck.execution.warning"),
    PRECHECK_AGENT_DISABLED("com.vmware.vcf.warning.runtime.upf.precheck.agent.disabled");

    private final String warningCode;
    /**
     * Same bundle name as the error and info enums.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.lcm.precheck.platform.notification.messages";

    private PlatformWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }

    public String getCode() {
        return this.warningCode;
    }
}
