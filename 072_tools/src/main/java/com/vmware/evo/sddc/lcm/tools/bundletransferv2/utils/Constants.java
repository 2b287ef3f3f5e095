/*
 * Shared string literals: the minimum supported SDDC Manager version, console prompt texts, and
 * the status labels used to report an operation's outcome.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

public class Constants {
    public static final String MIN_SUPPORTED_SDDC_MANAGER_VERSION = "9.0.0.0";

    /**
     * The single %s placeholder must be filled by formatting before the prompt is shown.
     */
    public static final String PASSWORD_PROMPT_TEMPLATE = "Enter password for %s: ";
    public static final String API_TOKEN_PROMPT = "Enter API Token: ";

    public static final String SUCCESS_STATUS = "SUCCESS";
    public static final String CANCELLED = "CANCELLED";
    public static final String NOT_REQUIRED_STATUS = "NOT_REQUIRED";
    public static final String FAILED_STATUS = "FAILED";
    public static final String ALREADY_DOWNLOADED = "ALREADY_DOWNLOADED";
}
