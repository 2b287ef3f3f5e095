/*
 * Holds shared string constants for the precheck platform, grouped into nested interfaces by area:
 * workflow FSM definition IDs and context keys, task and input-spec keys, the perspective ID
 * pattern, and result text templates. As interface fields, they are all implicitly public static
 * final.
 */
package com.vmware.vcf.lcm.precheck.core.utils;

public interface PlatformConstants {
    String RESOURCE_KEY_DELIMITER = "-";


    interface Workflow {
        String PRECHECK_WORKFLOW_FSM_DEFINITION_ID = "lcm.prechecks.core.precheck_orchestrator_workflow-1.0";
        String SUBMITTED_PRECHECK_TASKS_BY_AGENT_MAP = "PrecheckTasksByAgentMap";

        String PRECHECK_RETRY_WORKFLOW_FSM_DEFINITION_ID =
                "lcm.prechecks.core.precheck_orchestrator_retry_workflow-1.0";
        String PROCESSED_PRECHECK_TASKS_LIST = "ProcessedPrecheckTasksList";
    }

    interface Task {
        String ORIGINAL_TASK_ID = "originalTaskId";
    }

    interface PrecheckPerspective {
        /**
         * Group 1 takes everything before the first dot and group 2 takes the rest, each at least
         * one character; "edge.t0_gateway_utilization" gives "edge" and "t0_gateway_utilization",
         * and "a.b.c" gives "a" and "b.c".
         */
        String AGENT_PERSPECTIVE_ID_REGEX = "^([^.]+)\\.(.+)$";
        /**
         * Must match the literal dot in the regex above, so that joined IDs parse back into the
         * same parts.
         */
        String AGENT_PERSPECTIVE_DELIMITER = ".";
    }

    interface Result {
        String RESOURCE_PRECHECK_RESULT_NOT_FOUND_ID = "RESOURCE_PRECHECK_RESULT_NOT_FOUND";
        /**
         * Format templates with one %s placeholder each.
         */
        String RESOURCE_VALIDATION_NAME = "%s Resource Validation";
        String RESOURCE_VALIDATION_DESCRIPTION = "%s Resource Validation";
    }

    interface PrecheckResourceInputSpecConstant {
        String TARGET_VERSION = "targetVersion";
        String UPGRADE_ID = "upgradeId";
        String RESOURCE_TYPE_TO_TARGET_VERSION_MAP = "resourceTypeToTargetVersionMap";
    }

    interface EsxCommitSelectedHostSpec {
        String HOSTS_TO_UPGRADE = "hostsToUpgrade";
    }

    interface BundleType {
        String HOST = "HOST";
    }

    String IS_COMMIT_PRECHECK_PAYLOAD_UPDATED = "isCommitPrecheckPayloadUpdated";
}
