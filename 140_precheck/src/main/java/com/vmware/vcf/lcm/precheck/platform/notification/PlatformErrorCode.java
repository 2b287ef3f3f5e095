/*
 * Enumerates the precheck platform's error codes, each constant holding one dotted message key
 * that getCode returns unchanged. The codes are wrapped in PrecheckPlatformException;
 * PrecheckAgentService, for one, throws AGENT_NOT_FOUND_ERROR with the agent type's name as its
 * argument.
 */
package com.vmware.vcf.lcm.precheck.platform.notification;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum PlatformErrorCode implements ErrorCode {
    /**
     * The constant name is never reported, only the string is, so renaming a constant keeps its
     * code while editing a string changes the code callers get.
     */
    INVALID_PAYLOAD_ERROR("com.vmware.vcf.error.runtime.upf.invalid.payload"),
    INVALID_PERSPECTIVE_ERROR("com.vmware.vcf.error.runtime.upf.invalid.perspective"),
    INVALID_RESOURCE_LIST("com.vmware.vcf.error.runtime.upf.invalid.resource.list"),
    INVALID_RESOURCE_INFO("com.vmware.vcf.error.runtime.upf.invalid.resource.info"),
    INVALID_UPGRADE_DATA("com.vmware.vcf.error.runtime.upf.invalid.upgrade.data"),
    INVALID_UPGRADE_COMPONENT("com.vmware.vcf.error.runtime.upf.invalid.upgrade.component"),
    INVALID_UPGRADE_VERSION("com.vmware.vcf.error.runtime.upf.invalid.upgrade.version"),
    INVALID_UPGRADE_ID("com.vmware.vcf.error.runtime.upf.invalid.upgrade.id"),
    PAYLOAD_NOT_FOUND_ERROR("com.vmware.vcf.error.runtime.upf.payload.not.found.error"),
    RESOURCE_NOT_FOUND_ERROR("com.vmware.vcf.error.runtime.upf.resource.not.found.error"),
    GET_UPGRADE_FAILED("com.vmware.vcf.error.runtime.upf.get.upgrade.failed"),
    RETRIEVE_ESX_RESOURCES_FAILED("com.vmware.vcf.error.runtime.upf.retrieve.esx.resources.failed"),
    GENERIC_TASK_NOT_FOUND_ERROR("com.vmware.vcf.error.runtime.upf.task.not.found"),
    /**
     * Not every key sits under com.vmware.vcf.error.runtime.upf: this one,
     * ORIGINAL_TASK_ID_NOT_FOUND_ERROR, INVALID_UPF_TASK_FOR_RETRY and the two result cache and
     * persistence codes at the end have no upf segment.
     */
    PRECHECK_RESULT_RETRIEVAL_FAILED("com.vmware.vcf.error.runtime.precheck.result.retrieval.failed"),
    ORIGINAL_TASK_ID_NOT_FOUND_ERROR("com.vmware.vcf.error.runtime.original.task.id.not.found"),
    INVALID_RESOURCE_TYPE_ERROR("com.vmware.vcf.error.runtime.upf.invalid.resource.type"),
    GENERIC_TASK_SUBMISSION_ERROR("com.vmware.vcf.error.runtime.upf.task.submission.failure"),
    /**
     * The only key here in the config namespace rather than runtime.
     */
    FSM_DEFINITION_NOT_FOUND_ERROR("com.vmware.vcf.error.config.upf.fsm.task.definition.not.found"),
    RESOURCE_PRECHECK_EXECUTION_ERROR("com.vmware.vcf.error.runtime.upf.precheck.execution.failure"),
    INVALID_UPF_TASK_FOR_RETRY("com.vmware.vcf.error.runtime.invalid.upf.task.for.retry"),
    PRECHECKS_RETRIEVAL_ERROR("com.vmware.vcf.error.runtime.upf.precheck.retrieval.failure"),
    PRECHECKS_SUBMISSION_ERROR("com.vmware.vcf.error.runtime.upf.precheck.submission.failure"),
    PRECHECK_TASK_CREATION_ERROR("com.vmware.vcf.error.runtime.upf.precheck.task.creation.failure"),
    AGENT_RESOURCE_VALIDATION_FAILED("com.vmware.vcf.error.runtime.upf.agent.resource.validation.failed"),
    /**
     * Distinct from RESOURCE_NOT_FOUND_ERROR above, with its own key, so the two do not compare
     * equal for callers checking codes.
     */
    RESOURCE_NOT_FOUND("com.vmware.vcf.error.runtime.upf.resource.not.found"),
    AGENT_RESOURCE_VALIDATION_CANCELLED("com.vmware.vcf.error.runtime.upf.agent.resource.validation.cancelled"),
    AGENT_RESOURCE_VALIDATION_TIMEDOUT("com.vmware.vcf.error.runtime.upf.agent.resource.validation.timedout"),
    RESOURCE_VALIDATION_FAILED("com.vmware.vcf.error.runtime.upf.resource.validation.failed"),
    PRECHECK_AGENT_RESOURCE_VALIDATION_FAILED_WITH_EXCEPTION("com.vmware.vcf.error.runtime.upf.resource.validation.failed.with.exception"),
    RESOURCE_VALIDATION_CANCELLED("com.vmware.vcf.error.runtime.upf.resource.validation.cancelled"),
    RESOURCE_VALIDATION_TIMED_OUT("com.vmware.vcf.error.runtime.upf.resource.validation.timedout"),
    /**
     * Its key has neither a runtime nor a config segment.
     */
    INVALID_EXECUTION_CONTEXT("com.vmware.vcf.error.upf.invalid.execution.context"),
    INVALID_AGENT_TYPE_OR_PERSPECTIVE_ID("com.vmware.vcf.error.runtime.upf.invalid.agent.type.or.perspective.id"),
    PRECHECK_AGENT_NOT_AVAILABLE("com.vmware.vcf.error.runtime.upf.precheck.agent.not.available"),
    AGENT_NOT_FOUND_ERROR("com.vmware.vcf.error.runtime.upf.agent.not.found.error"),
    UPF_INTERNAL_ERROR("com.vmware.vcf.error.runtime.upf.internal.error"),
    INVALID_SEVERITY_ERROR("com.vmware.vcf.error.runtime.upf.invalid.severity.error"),
    INVALID_PRECHECK_DEFINITION("com.vmware.vcf.error.runtime.upf.precheck.definition.invalid"),
    PRECHECK_TASK_DEFINITION_NOT_FOUND("com.vmware.vcf.error.runtime.upf.precheck.task.definition.not.found"),
    PRECHECK_RESULT_RETRIEVAL_FAILED_FROM_CACHE("com.vmware.vcf.error.runtime.precheck.result.retrieval.from.cache.failed"),
    PRECHECK_RESULT_PERSISTENCE_FAILED("com.vmware.vcf.error.runtime.precheck.result.persistence.failed");

    /**
     * The message key returned by getCode, set once in the constructor.
     */
    private final String errorCode;
    /**
     * The same bundle name appears in PlatformInfoCode and PlatformWarningCode, so errors, infos
     * and warnings name one shared messages bundle.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.lcm.precheck.platform.notification.messages";

    private PlatformErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the key string, not the constant name.
     */
    public String getCode() {
        return this.errorCode;
    }
}
