/*
 * String constants shared by the bundle transfer telemetry code: operation names, the two status
 * values, the column keys of each record, a prompt, and a timestamp pattern.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.telemetry;

/**
 * This class is used to hold constants for pushing telemetry data.
 */
public class TelemetryConstant {

    /**
     * Values for the operation_name column; the value is what gets recorded, not the field name,
     * as DOWNLOAD_VXRAIL shows.
     */
    public static final String DOWNLOAD_BUNDLE = "DOWNLOAD_BUNDLE";

    public static final String DOWNLOAD_MANIFEST = "DOWNLOAD_MANIFEST";

    public static final String DOWNLOAD_VSAN_HCL = "DOWNLOAD_VSAN_HCL";

    public static final String DOWNLOAD_COMPATIBILITY_SET = "DOWNLOAD_COMPATIBILITY_SET";

    public static final String DOWNLOAD_VXRAIL = "DOWNLOAD_VXRAIL_BUNDLE";

    public static final String DOWNLOAD_PRODUCT_BINARY = "DOWNLOAD_PRODUCT_BINARY";

    public static final String OPERATION_SUCCESS = "SUCCESS";

    public static final String LIST_OPERATION = "LIST_BUNDLE";

    public static final String OPERATION_FAILURE = "FAILURE";

    public static final String CEIP_USER_PROMPT = "Do you want to enable CEIP(Y/N)?";

    /**
     * These match the keys written out literally in getPayload, so changing one here alone does
     * not change the uploaded columns.
     */
    public static final String OPERATION_NAME = "operation_name";

    public static final String STATUS = "status";

    public static final String START_TIME = "start_time";

    public static final String END_TIME = "end_time";

    public static final String CLI_COMMAND = "cli_command";

    public static final String USER_INPUT = "user_input";

    public static final String TOOL_VERSION = "tool_version";

    public static final String ERROR_CODE = "error_code";

    public static final String ERROR_MESSAGE = "error_message";

    /**
     * T and Z are quoted, so they print as literal letters and the Z does not come from the
     * formatter's time zone.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final String FILE_CLEAN_UP = "FILE_CLEAN_UP";


}
