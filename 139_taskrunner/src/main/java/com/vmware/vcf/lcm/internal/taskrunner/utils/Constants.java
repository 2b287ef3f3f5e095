/*
 * Groups the string, number and list constants shared across the task runner into nested
 * interfaces, whose fields are implicitly public static final. Most groups are plain lookup
 * values. The state, event and reserved-word groups also carry static helpers that build a fresh
 * ArrayList on each call, so callers may modify the result without affecting later calls. Their
 * validity checks work by exclusion: a name is valid only when it is absent from the group's all()
 * list.
 */
package com.vmware.vcf.lcm.internal.taskrunner.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Constants for the project
 */
public interface Constants {

    /**
     * Each format takes two %s arguments; for example SCRIPT_ERROR_FORMAT with "/tmp" and "task1"
     * yields "/tmp/task1-error.log".
     */
    interface PythonTaskFileFormat {
        String SCRIPT_OUTPUT_FORMAT = "%s/%s.log";
        String SCRIPT_ERROR_FORMAT = "%s/%s-error.log";
        String VALIDATION_OUTPUT_LOCATION = "%s/%s/artifacts";
    }

    interface EXternalScriptFilePrefix {
        String SCRIPT_PREFIX = "externalscriptprefix";
    }

    interface Originator {
        String VCF_LCM = "VCF LCM Service";
    }

    interface TaskDuration {
        int PROCESS_WAIT_TIME = 5000;
    }

    interface Duration {
        //Time units
        String DAYS = "d";
        String HOURS = "h";
        String MINUTES = "m";
        String SECONDS = "s";
        String MILLISECONDS = "ms";
        String SPACE = " ";
        /**
         * The anchors require the whole string to match, group 1 captures the digits and group 2
         * the unit; ConverterUtil splits "90s" into 90 and s, then returns 90000. The alternation
         * lists ms, s, m and h only, so DAYS is not among the units this pattern accepts.
         */
        String TIME_DURATION_REGEX = "^(\\d+)(ms|s|m|h)$";
    }

    /**
     * DOT is passed to StringUtils.substringAfterLast, which treats it literally, while SPACE and
     * EQUALS are regex patterns for split calls. SPACE matches a whole run of whitespace, so "a
     * b" splits into two parts, not three.
     */
    interface SplitSymbol {
        String DOT = ".";
        String SPACE = "\\s+";
        String EQUALS = "\\=";
        String COMMA = ",";
    }

    interface Percent {
        /**
         * These are boxed Double values; the leading zero in 05.0d is ordinary decimal, since Java
         * never reads floating-point literals as octal.
         */
        Double ZERO = 00.0d;
        Double FIVE = 05.0d;
        Double TEN = 10.0d;
        Double FIFTEEN = 15.0d;
        Double TWENTY = 20.0d;
        Double TWENTY_FIVE = 25.0d;
        Double THIRTY = 30.0d;
        Double FORTY = 40.0d;
        Double FIFTY = 50.0d;
        Double SIXTY = 60.0d;
        Double SEVENTY = 70.0d;
        Double EIGHTY = 80.0d;
        Double NINETY = 90.0d;
        Double NINETY_FIVE = 95.0d;
        Double HUNDRED = 100.0d;
    }

    interface Workflow {
        String VERSION_1 = "1.0";
    }

    interface FsmAction {
        String ONE_STEP_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.OneStepAction";
        String FIRE_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.FireAction";
        String POLL_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.PollAction";
        String DEFAULT_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.Action";
        String DEFAULT_CANCEL_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.CancelAction";
        String DEFAULT_CANCEL_WAIT_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.CancelWaitAction";
        String RUN_CONDITION_ACTION =
                "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.RunConditionAction";

    }

    interface State {

        String COMPLETED = "CompletedState";
        String FAILED = "FailedState";
        String CANCELLING = "CancellingState";
        String CANCELLED = "CancelledState";
        String TIMEOUT = "TimeoutState";
        String SKIPPED = "SkippedState";

    }

    /**
     * Repeats the State values for the system-owned states. Only four of its five names go into
     * all(), so SKIPPED is not among the names that isValid rejects.
     */
    interface SystemDefinedStateNames {

        String CANCELLING = "CancellingState";
        String CANCELLED = "CancelledState";
        String TIMEOUT = "TimeoutState";
        String FAILED = "FailedState";
        String SKIPPED = "SkippedState";

        static List<String> all() {
            return new ArrayList<>(Arrays.asList(
                    CANCELLING,
                    CANCELLED,
                    TIMEOUT,
                    FAILED));
        }

        /**
         * Returns cancelled, timeout and failed only; CANCELLING and SKIPPED are left out.
         */
        static List<String> getTerminalStates() {
            return new ArrayList<>(Arrays.asList(CANCELLED, TIMEOUT, FAILED));
        }

        /**
         * Returns true when the name is not system-defined, so isValid("MyState") is true and
         * isValid("FailedState") is false. List.contains compares exactly and case-sensitively, so
         * "failedstate" passes.
         */
        static boolean isValid(String name) {
            return !all().contains(name);
        }

    }

    interface Event {

        String INIT_EVENT = "initEvent";
        String COMPLETED_EVENT = "completedEvent";
        String FAILED_EVENT = "failedEvent";
        String CANCEL_EVENT = "cancelEvent";
        String POll_EVENT = "pollEvent";
        String CANCEL_PENDING_EVENT = "cancelPendingEvent";
        String CANCEL_COMPLETED_EVENT = "cancelCompletedEvent";
        String RETRY_EVENT = "retryEvent";
        String RUN_CONDITION_EVENT = "runConditionEvent";
        String SKIPPED_EVENT = "skippedEvent";

    }

    interface SystemDefinedEventNames {

        String INIT_EVENT = "initEvent";
        String CANCEL_EVENT = "cancelEvent";
        String CANCEL_PENDING_EVENT = "cancelPendingEvent";
        String CANCEL_COMPLETED_EVENT = "cancelCompletedEvent";
        String FAILED_EVENT = "failedEvent";
        String SKIPPED_EVENT = "skippedEvent";
        String RUN_CONDITION_EVENT = "runConditionEvent";

        /**
         * Lists seven names; completedEvent, pollEvent and retryEvent from Event are not included,
         * so they are not treated as system-defined here.
         */
        static List<String> all() {
            return new ArrayList<>(Arrays.asList(
                    INIT_EVENT,
                    CANCEL_EVENT,
                    CANCEL_PENDING_EVENT,
                    CANCEL_COMPLETED_EVENT,
                    FAILED_EVENT,
                    SKIPPED_EVENT,
                    RUN_CONDITION_EVENT));
        }

    }

    /**
     * The three per-action groups repeat Event's strings, so an event name taken from any of them
     * compares equal to the Event constant with the same value.
     */
    interface FireActionEvent {
        String POll_EVENT = "pollEvent";
        String FAILED_EVENT = "failedEvent";
        String RETRY_EVENT = "retryEvent";
    }

    interface PollActionEvent {
        String COMPLETED_EVENT = "completedEvent";
        String POll_EVENT = "pollEvent";
        String FAILED_EVENT = "failedEvent";
        String RETRY_EVENT = "retryEvent";
    }

    interface OneStepActionEvent {
        String COMPLETED_EVENT = "completedEvent";
        String FAILED_EVENT = "failedEvent";
        String RETRY_EVENT = "retryEvent";
    }

    interface ActionType {
        String DELEGATE_ACTION = "DELEGATE_ACTION";
        String POLLING_DELEGATE_ACTION = "POLLING_DELEGATE_ACTION";
        String FIRE_ACTION = "FIRE_ACTION";
        String POLL_ACTION = "POLL_ACTION";
        String ONE_STEP = "ONE_STEP_ACTION";
        String FSM_TASK_FIRE_ACTION = "FSM_TASK_FIRE_ACTION";
        String FSM_TASK_POLL_ACTION = "FSM_TASK_POLL_ACTION";
    }

    interface ExecutionContext {
        //context placeholder constants
        String INPUT = "input";
        String OUTPUT = "output";
        String CONTEXT = "context";
        String EXECUTION_CONTEXT = "execution_context";
        String PAYLOAD = "payload";
        String TASK_ID = "task_id";
        String TASK_NAME = "task_name";
        String PARENT_TASK_ID = "parent_task_id";
        String OP_ID = "op_id";
        String TASK_INFO = "task_info";
        String FSM_METADATA = "fsm_metadata";
        String FSM_TRANSITION = "fsm_transition";
        String PARENT_PLACEHOLDER = "parent";
    }

    interface FSMTaskInput {
        String SPEL_EXPR_PARSER_FUNC_CLASS_PATHS = "spelExprParserFuncClassPaths";
        String SPEL_EXPR_PARSER_BEAN_CLASS_PATHS = "spelExprParserBeanClassPaths";
    }

    interface MDCConstants {
        String TASK_ID = "vcf_taskId";
        String PARENT_TASK_ID = "vcf_parentTaskId";
        String OP_ID = "vcf_opId";
        String ACTION_EXECUTION_ID = "vcf_actionExecutionId";
        String DOMAIN_ID = "vcf_domainId";
        String UBER_ID = "vcf_uberId";
        String UPF_TASK_ID = "vcf_upfTaskId";
        String ASSESSMENT_TASK_ID = "vcf_assessmentTaskId";
    }

    interface ReserveWord {
        String END = "end";
        String FAIL = "fail";
        String ERROR = "error";

        /**
         * These aliases point at the ExecutionContext keys, so changing a key there changes the
         * matching reserved word too.
         */
        String INPUT = ExecutionContext.INPUT;
        String OUTPUT = ExecutionContext.OUTPUT;
        String CONTEXT = ExecutionContext.CONTEXT;
        String EXECUTION_CONTEXT = ExecutionContext.EXECUTION_CONTEXT;
        String PAYLOAD = ExecutionContext.PAYLOAD;


        /**
         * Returns true only when the name is not reserved. The match is exact, so "Output" passes
         * while "output" does not.
         */
        static boolean isValid(String name) {
            return !all().contains(name);
        }

        /**
         * Throws a RuntimeException naming the word when it is reserved; for example "output"
         * throws while "result" returns normally.
         */
        static void validateWithException(String name) {
            if (!isValid(name)) {
                throw new RuntimeException(String.format(
                        "'%s' is reserved word within FSM Execution Context. Please use another word instead!", name));
            }
        }

        static List<String> all() {
            return new ArrayList<>(Arrays.asList(
                    END,
                    FAIL,
                    ERROR,
                    EXECUTION_CONTEXT,
                    INPUT,
                    OUTPUT,
                    CONTEXT,
                    PAYLOAD));
        }

    }

}
