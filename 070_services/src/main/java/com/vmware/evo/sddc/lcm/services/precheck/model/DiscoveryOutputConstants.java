/*
 * Shared string keys, status words and String.format templates for precheck discovery output and
 * its task results.
 */
package com.vmware.evo.sddc.lcm.services.precheck.model;

/**
 * Constants for Assessment discovery output.
 */
public class DiscoveryOutputConstants {
    public static final String UPF_IDENTIFIER = "UPF";
    /**
     * Key names under which validation fields are stored and read.
     */
    public static final String VALIDATION_SEVERITY = "severity";
    public static final String VALIDATION_TASKID = "validation.taskId";
    public static final String VALIDATION_ASSESSMENT_TASKID =  "validation.assessment.taskId";
    public static final String VALIDATION_UPF_TASKID = "validation.upf.taskId";
    public static final String VALIDATION_OPID = "validation.opId";
    public static final String VALIDATION_TASK_NAME = "validation.taskName";

    public static final String VALIDATION_RESOURCE_TYPE = "resourceType";
    public static final String VALIDATION_RESOURCE_DESCRIPTION = "description";
    public static final String VALIDATION_RESOURCE_ID = "resourceId";
    public static final String VALIDATION_RESOURCE_NAME = "resourceName";
    public static final String VALIDATION_ID = "id";
    public static final String VALIDATION_ENTITY_NAME = "entityName";
    public static final String VALIDATION_ENTITY_TYPE = "entityType";
    public static final String VALIDATION_RESOURCE_STATE_DESCRIPTION = "resourceStateDescription";
    public static final String VALIDATION_IMPACT_MESSAGE = "impactMessage";
    public static final String VALIDATION_NAME = "validationName";
    public static final String VALIDATION_DEFINITION_ID = "validatorDefinitionId";
    public static final String VALIDATION_IMPORTANCE_LEVEL = "importanceLevel";
    /**
     * The same key string as VALIDATION_RESOURCE_DESCRIPTION, so both constants address one entry
     * in a key-value map.
     */
    public static final String VALIDATION_DESCRIPTION = "description";
    public static final String VALIDATION_STATUS = "validationStatus";
    public static final String VALIDATION_START_TIME = "validationStartTime";
    public static final String VALIDATION_END_TIME = "validationEndTime";

    // iTR statuses
    public static final String SUCCESS_MESSAGE_TEMPLATE = "%s completed successfully";
    /**
     * The template ends in a space, and that space stays in the formatted text.
     */
    public static final String SKIPPED_MESSAGE_TEMPLATE = "%s skipped ";
    public static final String WARNING_MESSAGE_TEMPLATE = "%s completed with warning";
    public static final String ERROR_MESSAGE_TEMPLATE = "%s completed with failure";
    /**
     * Each template takes one argument; formatting with "Upgrade precheck" gives "Upgrade precheck
     * failed".
     */
    public static final String FAILED_MESSAGE_TEMPLATE = "%s failed";
    public static final String TIMEOUT_MESSAGE_TEMPLATE = "%s timed out";
    public static final String CANCEL_MESSAGE_TEMPLATE = "%s cancelled";
    /**
     * Status words held as plain upper-case text.
     */
    public static final String ITR_TASK_STATUS_CANCELLED = "CANCELLED";
    public static final String ITR_TASK_CANCELLED_DESCRIPTION = "Precheck task was cancelled. The operation did not"
            + " complete because it was interrupted. Please retry.";
    public static final String ITR_TASK_FAILED_DESCRIPTION = "Precheck task could not be completed.";
    public static final String ITR_TASK_STATUS_TIMED_OUT = "TIMED_OUT";
    public static final String ITR_TASK_TIMED_OUT_DESCRIPTION = "Precheck task could not be completed within the"
            + " allotted time. Please try again;";
    /**
     * Error id string shared by iTR runtime errors.
     */
    public static final String ITR_ERROR_ID = "com.vmware.vcf.error.runtime.lcm.itr";
    public static final String ITR_GENERIC_REMEDY_MESSAGE = "Please try again.";
    public static final String ITR_TASK_STATUS_SKIPPED = "SKIPPED";

    // Invalid case messages
    public static final String INVALID_MESSAGE_TEMPLATE = "%s has invalid completion status";
    /**
     * Code templates append a suffix to one argument; formatting with "abc" gives "abc.error".
     */
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_ERROR = "%s.error";
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_WARNING = "%s.warning";
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_SUCCESS = "%s.info";
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_TIMED_OUT = "%s.timedout";
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_CANCELLED = "%s.cancelled";
    /**
     * Takes two arguments, a name and a status: formatting with "abc" and "X" gives "abc has
     * invalid task status: X".
     */
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_INVALID_CASE =
            "%s has invalid task status: %s";
    /**
     * One argument; formatting with "abc" gives "abc.in-progress task status".
     */
    public static final String TASK_COMPLETION_CODE_TEMPLATE_FOR_IN_PROGRESS_CASE =
            "%s.in-progress task status";
    public static final String VALIDATION_SILENCEABLE = "isSilenceable";
    public static final String VALIDATION_IS_SILENCED = "isSilenced";
    /**
     * A true flag held as the text "true", not as a boolean.
     */
    public static final String SILENCED_IS_SET = "true";
    public static final String VALIDATION_DOMAIN_SUMMARY =
            "validation-domain-summary";
    public static final String PRECHECK_METADATA_JSON_TYPE =
            "pre-check-metadata-json";
    public static final String DEFAULT_DOMAIN = "default";
    /**
     * Assessment ids and UPF ids use different separators, a colon and a hyphen.
     */
    public static final String ASSESSMENT_UPF_ID_SEPARATOR = ":";
    public static final String UPF_ID_SEPARATOR = "-";
    public static final String MESSAGE_DELIMITER = ".";
    public static final String NOTIFICATION_REMEDIATION_LINK_KEY = "remediationLink";
    /**
     * Severity words: one stands for every severity, the other for silenced results.
     */
    public static final String ALL_SEVERITY = "ALL";
    public static final String SILENCED_INFO_SEVERITY = "SILENCED";

    public static final String CLUSTER_RESOURCE_TYPE_VALUE = "cluster";
}
