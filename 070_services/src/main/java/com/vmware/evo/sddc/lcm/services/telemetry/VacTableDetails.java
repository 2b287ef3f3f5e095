/*
 * Defines the table names and column keys for the lifecycle-management telemetry tables, one
 * nested class per table, and holds nothing but string constants. Each provider puts a TABLE_NAME
 * into its @Telemetry annotation and uses the matching column constants as keys in the record maps
 * it returns. Keys such as task_id, status and error_message are declared again in every group
 * that uses them, so changing a key in one table leaves the same key in the other tables
 * unchanged.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

/**
 * Holds no state. Code refers to a column through its table's nested class, for example
 * Vcf_Stage_Table.STAGE_NAME, so the same key name can carry a different value in each table.
 */
public class VacTableDetails {
    public static final String LCM_SERVICE_NAME = "lcm";
    public static final String VCF_TEST_INSTANCE_ID = "vcf-test-instance";

    /**
     * Columns for one row per task. The group also has keys for upgrade settings such as parallel
     * upgrade, quick boot and stretched clusters, beside the generic task columns.
     */
    public static final class Vcf_Task_Table {
        public static final String TABLE_NAME = "vcf_task";
        public static final String TASK_NAME = "task_name";
        public static final String TASK_ID = "task_id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String DURATION = "duration";
        public static final String STATUS = "status";
        public static final String RESOURCE_ID = "resource_id";
        public static final String RESOURCE_TYPE = "resource_type";
        public static final String ERROR = "error";
        public static final String ERROR_MESSAGE = "error_message";

        /**
         * These two are short lowercase values, not snake_case column names like the other
         * constants in this group, so they are not meant to be used as record keys.
         */
        public static final String NSXTHOSTUPGRADEMODE_INPLACE = "inplace";
        public static final String NSXTHOSTUPGRADEMODE_MAINTENANCE = "maintenance";
        public static final String NSXTHOSTCLUSTERID = "nsxt_host_cluster_id";
        public static final String NSXTHOSTCLUSTERUPGRADEMODE = "nsxt_host_cluster_upgrade_mode";
        public static final String RESOURCES = "resources";
        public static final String QUICKBOOT = "quick_boot";
        public static final String QUICKPATCH = "quick_patch";
        public static final String QUICKPATCHMODE = "quick_patch_mode";
        public static final String ESXIPARALLELUPGRADE = "esxi_parallel_upgrade";
        public static final String NSXTPARALLELUPGRADE = "nsxt_parallel_upgrade";
        public static final String NSXTHOSTCLUSTERUPGRADEMODES = "nsxt_host_cluster_upgrade_modes";
        public static final String DOMAINCURRENTVERSION = "domain_current_version";
        public static final String DOMAINTARGETVERSION = "domain_target_version";
        public static final String VC_UPGRADE_MECHANISM = "vcenter_upgrade_mechanism";
        public static final String VC_UPGRADE_SCHEDULED_SWITCHOVER_START_TIME = "vcenter_upgrade_scheduled_switchover_start_time";
        public static final String VC_SWITCHOVER_TYPE = "vcenter_switchover_type";
        public static final String IS_STRETCHED = "is_stretched";
        public static final String ENABLE_WITNESS_HOST_UPGRADE = "enable_witness_host_upgrade";
    }

    /**
     * Holds the task columns plus subtask_name and subtask_id. Because task_name and task_id are
     * repeated here, a subtask row can be matched to its task row by value.
     */
    public static final class Vcf_Subtask_Table {
        public static final String TABLE_NAME = "vcf_subtask";
        public static final String SUBTASK_NAME = "subtask_name";
        public static final String SUBTASK_ID = "subtask_id";
        public static final String TASK_NAME = "task_name";
        public static final String TASK_ID = "task_id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String DURATION = "duration";
        public static final String STATUS = "status";
        public static final String RESOURCE_ID = "resource_id";
        public static final String RESOURCE_TYPE = "resource_type";
        public static final String ERROR = "error";
        public static final String ERROR_MESSAGE = "error_message";
    }

    /**
     * VcfStageProvider fills this table, one row for each stage of each upgrade element. A stage
     * row carries its subtask and task name and id, so it can be matched to both parent levels.
     */
    public static final class Vcf_Stage_Table {
        public static final String TABLE_NAME = "vcf_stage";
        public static final String STAGE_NAME = "stage_name";
        public static final String SUBTASK_NAME = "subtask_name";
        public static final String SUBTASK_ID = "subtask_id";
        public static final String TASK_NAME = "task_name";
        public static final String TASK_ID = "task_id";
        /**
         * VcfStageProvider writes these times as strings built by its date formatter, and writes
         * the duration as a string of whole seconds.
         */
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String DURATION = "duration";
        public static final String STATUS = "status";
        /**
         * VcfStageProvider does not put these two keys at the top level of a stage row. It writes
         * the literal keys resource_id and resource_type inside each entry of the resources list.
         */
        public static final String RESOURCE_ID = "resource_id";
        public static final String RESOURCE_TYPE = "resource_type";
        public static final String ERROR = "error";
        public static final String ERROR_MESSAGE = "error_message";
        /**
         * The value is a list of maps. VcfStageProvider adds two entries: the upgraded resource
         * and its bundle element.
         */
        public static final String RESOURCES = "resources";
    }

    /**
     * Rows are keyed by instance, task and subtask, with separate status columns for the subtask
     * and for its parent task.
     */
    public static final class Vcf_Vsan_Hcl_Sync_Task_Table {
        public static final String TABLE_NAME = "vcf_vsan_hcl_sync_task";
        public static final String VCF_INSTANCE_ID = "vcf_instance_id";
        public static final String TASK_ID = "task_id";
        public static final String SUBTASK_ID = "subtask_id";
        public static final String VCENTER_ID = "vcenter_id";
        public static final String SUBTASK_START_TIME = "subtask_start_time";
        public static final String SUBTASK_END_TIME = "subtask_end_time";
        public static final String ERROR_DETAILS = "error_details";
        public static final String SUBTASK_STATUS = "subtask_status";
        public static final String TASK_STATUS = "task_status";
    }

    /**
     * Holds only the instance id and the error details, with no time or status columns.
     */
    public static final class Vcf_Vsan_Hcl_Download_Table {
        public static final String TABLE_NAME = "vcf_vsan_hcl_download";
        public static final String VCF_INSTANCE_ID = "vcf_instance_id";
        public static final String ERROR_DETAILS = "error_details";
    }

    /**
     * Holds both a download_start_time/download_end_time pair and a start_time/end_time pair as
     * separate columns.
     */
    public static final class Vcf_Bundle_Downloads {
        public static final String TABLE_NAME = "vcf_bundle_downloads";
        public static final String DOWNLOAD_ID = "download_id";
        public static final String BUNDLE_ID = "bundle_id";
        public static final String BUNDLE_TYPE = "bundle_type";
        public static final String BUNDLE_SIZE = "bundle_size";
        public static final String DOWNLOAD_START_TIME = "download_start_time";
        public static final String DOWNLOAD_END_TIME = "download_end_time";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String DOWNLOAD_STATUS = "download_status";
        public static final String ERROR = "error";
        public static final String ERROR_MESSAGE = "error_message";
    }

    /**
     * The table string is vcf_domain_component_upgrades, which differs from the class name, so the
     * TABLE_NAME value is what reaches the telemetry records.
     */
    public static final class Vcf_Domain_Upgrades {
        public static final String TABLE_NAME = "vcf_domain_component_upgrades";
        public static final String UPGRADE_ID = "upgrade_id";
        public static final String BUNDLE_ID = "bundle_id";
        public static final String BUNDLE_ELEMENT_ID = "bundle_element_id";
        public static final String DOMAIN_ID = "domain_id";
        public static final String DEPLOYMENT_TYPE = "deployment_type";
        public static final String RESOURCE_TYPE = "resource_type";
        public static final String RESOURCE_ID = "resource_id";
        public static final String RESOURCE_INSTANCE_ID = "resource_instance_id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String UPGRADE_ELEMENT_STATUS = "upgrade_element_status";
        public static final String ERROR = "error";
        public static final String ERROR_MESSAGE = "error_message";
        public static final String UPGRADE_STATUS = "upgrade_status";
        public static final String DOMAIN_CURRENT_VERSION = "domain_current_version";
        public static final String DOMAIN_TARGET_VERSION = "domain_target_version";
        public static final String DOMAIN_TARGET_VERSION_SELECTION_TIME = "domain_target_version_selection_time";
        public static final String PREVIOUS_VERSION = "previous_version";
        public static final String TO_VERSION = "to_version";
        public static final String UPGRADE_ORDER = "upgrade_order";
        public static final String TARGET_SDDC_MANAGER_VERSION = "target_sddc_manager_version";
        public static final String TARGET_VCENTER_VERSION = "target_vcenter_version";
        public static final String TARGET_NSXT_VERSION = "target_nsxt_version";
        public static final String TARGET_HCX_VERSION = "target_hcx_version";
        public static final String OPTIMIZED_MAINTENANCE_WINDOW = "optimized_maintenance_window";
        public static final String TARGET_ESX_VERSION = "target_esx_version";
        public static final String IS_STRETCHED = "is_stretched";
    }

    /**
     * Holds task-level columns only (instance, task id, times, error details, status), with no
     * subtask id.
     */
    public static final class Vcf_Umds_Sync_Task_Table {
        public static final String TABLE_NAME = "vcf_umds_sync_task";
        public static final String VCF_INSTANCE_ID = "vcf_instance_id";
        public static final String TASK_ID = "task_id";
        public static final String TASK_START_TIME = "task_start_time";
        public static final String TASK_END_TIME = "task_end_time";
        public static final String ERROR_DETAILS = "error_details";
        public static final String TASK_STATUS = "task_status";
    }

    /**
     * The table string is vcf_nsx_oob_upgrades. Rows describe a resource moving from
     * source_version to target_version inside a domain.
     */
    public static final class Vcf_Oob_Upgrades_Table {
        public static final String TABLE_NAME = "vcf_nsx_oob_upgrades";
        public static final String TELEMETRY_ID = "telemetry_id";
        public static final String DOMAIN_ID = "domain_id";
        public static final String SOURCE_VERSION = "source_version";
        public static final String TARGET_VERSION = "target_version";
        public static final String RESOURCE_TYPE = "resource_type";
        public static final String RESOURCE_ID = "resource_id";
        public static final String RESOURCE_NAME = "resource_name";
    }

    /**
     * VcfPrecheckTaskProvider fills this table, one row per completed precheck task.
     */
    public static final class Vcf_Precheck_Task_Table {
        public static final String TABLE_NAME = "vcf_precheck_task";
        public static final String TASK_ID = "task_id";
        /**
         * Holds the parent's task id as a string, so nested tasks can be linked. The value is null
         * when the task has no parent.
         */
        public static final String PARENT_TASK_ID = "parent_task_id";
        public static final String TASK_NAME = "task_name";
        public static final String TASK_TYPE = "task_type";
        /**
         * VcfPrecheckTaskProvider writes these three times as epoch milliseconds (Long), unlike
         * the formatted strings in the stage table. It leaves a key out of the row when the source
         * time is null.
         */
        public static final String CREATION_TIME = "creation_time";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String STATUS = "status";
    }
}
