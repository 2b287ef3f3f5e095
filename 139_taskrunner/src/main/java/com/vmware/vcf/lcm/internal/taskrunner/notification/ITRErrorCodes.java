/*
 * Gives each task runner error a stable message key, so an error can be reported by constant and
 * resolved to text elsewhere. Each constant stores its key string at construction, and getCode,
 * the ErrorCode contract method, hands that string back. The constants are grouped by source:
 * general task handling, the FSM task engine, the shared async task engine and the Python task
 * engine. No state changes after class initialization.
 */
package com.vmware.vcf.lcm.internal.taskrunner.notification;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Enum class containing all of the possible error codes from the Task Runner Component in a key/value format.
 * The messages for these codes live in the bundle named by {@link #BUNDLE_NAME}.
 */
public enum ITRErrorCodes implements ErrorCode {

    //Task Runner general errors
    MALFORMED_FILE("com.vmware.vcf.error.runtime.lcm.itr.malformed.file"),
    /**
     * Every key in this enum begins with com.vmware.vcf.error.runtime.lcm.itr, followed by a
     * segment for the area, such as task, fsm, asyncTask or pythonTask.
     */
    INTERNAL_TASK_EXECUTION_ERROR("com.vmware.vcf.error.runtime.lcm.itr.task.execution.error"),
    INTERNAL_TASK_NOT_FOUND("com.vmware.vcf.error.runtime.lcm.itr.task.not.found"),
    INTERNAL_TASK_NOT_VALID("com.vmware.vcf.error.runtime.lcm.itr.task.not.valid"),
    INTERNAL_TASK_PERSISTENCE_INSERTION_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.persistence.insertion.failure"),
    INTERNAL_TASK_PERSISTENCE_UPDATE_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.persistence.update.failure"),
    INTERNAL_TASK_FETCH_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.fetch.failure"),
    INTERNAL_TASKS_RETRIEVAL_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.retrieval.failure"),
    INTERNAL_TASK_PERSISTENCE_DELETION_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.persistence.deletion.failure"),
    INTERNAL_TASK_JSON_SERIALIZATION_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.json.serialization.failure"),
    INTERNAL_TASK_JSON_DESERIALIZATION_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.json.deserialization.failure"),
    INTERNAL_TASK_CREATION_FROM_DAL_MODEL_FAILED("com.vmware.vcf.error.runtime.lcm.itr.task.creation.from.dal.model.failure"),
    INTERNAL_TASK_UPDATE_NOT_ALLOWED("com.vmware.vcf.error.runtime.lcm.itr.task.update.not.allowed"),
    INTERNAL_TASK_SUBMISSION_REJECTED("com.vmware.vcf.error.runtime.lcm.itr.task.submission.rejected"),
    /**
     * The key carries no task segment (itr.engine.not.registered), so any bundle entry for it must
     * use exactly this text.
     */
    INTERNAL_TASK_ENGINE_NOT_REGISTERED("com.vmware.vcf.error.runtime.lcm.itr.engine.not.registered"),
    INTERNAL_TASKS_EMPTY("com.vmware.vcf.error.runtime.lcm.itr.task.empty"),


    //FSM Task Engine errors
    FSM_TASK_CATALOG_LOAD_FAILED("com.vmware.vcf.error.runtime.lcm.itr.fsm.task.catalog.load.failure"),
    /**
     * The FSM configuration constants share the fsm.configuration segment.
     */
    FSM_CONFIGURATION_DUPLICATE_STATE_DECLARED("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.duplicate.state"),
    FSM_CONFIGURATION_DUPLICATE_EVENT_DECLARED("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.duplicate.event"),
    FSM_CONFIGURATION_STATE_NOT_DEFINED("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.state.not.defined"),
    FSM_CONFIGURATION_EVENT_NOT_DEFINED("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.event.not.defined"),
    FSM_CONFIGURATION_CONFLICTING_TRANSITIONS("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.conflicting.transitions"),
    FSM_CONFIGURATION_NO_INITIAL_STATE("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.no.initial.state"),
    FSM_CONFIGURATION_NO_TERMINAL_STATE("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.no.terminal.state"),
    /**
     * The key text differs from the constant name; getCode returns the key, so message entries
     * must match multiple.initial.states.not.supported, not the constant name.
     */
    FSM_CONFIGURATION_TOO_MANY_INITIAL_STATES("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.multiple.initial.states.not.supported"),
    FSM_CONFIGURATION_TERMINAL_STATE_NOT_REACHABLE("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.terminal.state.not.reachable"),
    FSM_CONFIGURATION_ACTION_NOT_ALLOWED("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.action.not.allowed"),
    FSM_CONFIGURATION_TRANSITION_NOT_ALLOWED("com.vmware.vcf.error.runtime.lcm.itr.fsm.configuration.transition.not.allowed"),
    FSM_INITIALIZATION_FAILED("com.vmware.vcf.error.runtime.lcm.itr.fsm.initialization.failure"),
    FSM_TASK_RUN_CONDITION_EVALUATION_FAILED("com.vmware.vcf.error.runtime.lcm.itr.fsm.task.run.condition.evaluation.failure"),
    /**
     * The className segment is camelCase, and resource bundle keys match case-sensitively.
     */
    FSM_TASK_RUN_CONDITION_PARSE_INPUT_FOR_BEAN_AND_CLASS_NAME_ERROR("com.vmware.vcf.error.runtime.lcm.itr.fsm.task.run.condition.className.parse.error"),

    //Common Async Task Engine errors
    ASYNC_TASK_COMPLETION_SPEL_EVALUATION_ERROR("com.vmware.vcf.error.runtime.lcm.itr.asyncTask.spEl.evaluation.error"),
    /**
     * Async keys use the camelCase asyncTask segment, and Python keys use pythonTask.
     */
    ASYNC_TASK_COMPLETION_FAILURE("com.vmware.vcf.error.runtime.lcm.itr.asyncTask.taskFailed"),
    ASYNC_TASK_TIMEOUT_NOTIFICATION("com.vmware.vcf.error.runtime.lcm.itr.asyncTask.timedOut"),


    //Python Task Engine errors
    PYTHON_TASK_COMPLETION_FAILURE("com.vmware.vcf.error.runtime.lcm.itr.pythonTask.taskFailed");

    /**
     * The info and warning code enums hold the same string, so all three enums resolve their
     * messages from one shared bundle.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.lcm.internal.taskrunner.notification.messages";

    /**
     * This is set once per constant and never reassigned, so a constant's key cannot change at
     * runtime.
     */
    private final String errorCode;

    /**
     * Java runs an enum constructor once for each constant when the class is initialized; it
     * cannot be called from outside.
     */
    ITRErrorCodes(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The stored key is returned unchanged; no lookup in the bundle happens here.
     */
    @Override
    public String getCode() {
        return errorCode;
    }

}
