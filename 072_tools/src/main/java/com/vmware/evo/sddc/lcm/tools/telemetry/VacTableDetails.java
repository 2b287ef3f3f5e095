/*
 * Holds string constants for telemetry: the lcm service name, plus the table name and column keys
 * for async patch tool rows, grouped in one nested class per table.
 */
package com.vmware.evo.sddc.lcm.tools.telemetry;

public class VacTableDetails {

    public static final String LCM_SERVICE_NAME = "lcm";

    /**
     * Constants in this nested class are the table name and the column keys used when building its
     * rows.
     */
    public static final class Vcf_Async_Patch_Tool {
        public static final String TABLE_NAME = "vcf_async_patch_tool";
        /**
         * Same key string the bundle telemetry providers use when writing the instance id.
         */
        public static final String LCM_TOOLS_INSTANCE_ID = "vcf_lcm_tools_instance_id";
        public static final String AP_TOOL_VERSION = "tool_version";
        public static final String CURRENT_VCF_VERSION = "vcf_version";
        public static final String OPERATION_NAME = "operation_name";
        public static final String OPERATION_STATUS = "operation_status";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String ERROR_MESSAGE = "error_message";
        public static final String DURATION_IN_MILLISECONDS = "duration_in_ms";
        public static final String TARGET_VCF_VERSION = "target_vcf_version";
        public static final String BUNDLES_INFO = "bundles";
    }
}
