/*
 * Holds shared retry limits, polling timings, version thresholds, stage names and message
 * identifiers for the RDU vCenter upgrade code. All members are static constants, and one string
 * is derived from a duration.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

public class Constants {
    /**
     * Evaluates to 10000 and is paired with API_MAX_ATTEMPTS of 2.
     */
    public static final long API_BACK_OFF_DELAY = 10 * 1000;
    public static final int API_MAX_ATTEMPTS = 2;

    public static final int API_REST_RETRY_DELAY_SECONDS = 10;
    public static final int API_REST_MAX_ATTEMPTS = 10;
    /**
     * Passed to Thread.sleep by the precheck poller, so it means 5000 milliseconds between polls.
     */
    public static final int POLLING_INTERVAL = 5000;

    /**
     * At the 5-second interval, 60 precheck polls give about 300 seconds of sleeping before the
     * poller stops.
     */
    public static final int RDU_PRECHECK_ATTEMPTS = 60;
    /**
     * At the same 5-second interval, 360 attempts would come to 1800 seconds of sleeping.
     */
    public static final int VLCM_INSTALL_ATTEMPTS = 360;

    public static final String VERSION_80_U2 = "8.0.2.00000";
    public static final String VERSION_90 = "9.0.0.0";
    public static final String VERSION_91 = "9.1.0.0";

    public static final String MAJOR_VERSION_90 = "9.0";
    public static final String VLCM_COMPONENT = "vlcm";
    public static final String VLCM_DOWNGRADE_SCRIPT_PATH = "/usr/lib/vmware-vlcm/public/downgrade_vlcm_service.py";
    public static final String VLCM_DOWNGRADE_LOG_FILE_PATH = "/var/log/vmware/applmgmt/downgrade-vlcm.log";
    public static final String VCENTER_RDU_SUBTASK_PREFIX = "VCENTER_UPGRADE_";
    public static final String MIN_SUPPORTED_TARGET_VERSION = "8.0.3.00300";
    public static final String MIN_SUPPORTED_TARGET_VERSION_FOR_SERVICE_ACCOUNT = "9.0.0.0";
    public static final String MIN_SUPPORTED_TARGET_VERSION_FOR_COMPONENT_API = "9.0.0.0";

    public static final String MIN_SUPPORTED_TARGET_VERSION_FOR_VM_GROUP_PRESERVATION = "9.1.0.0";

    public static final String MIN_UNSUPPORTED_TARGET_VERSION_9_2 = "9.2.0.0";

    public static final String PRECHECK = "precheck";
    public static final String PREPARATION = "preparation";
    public static final String SWITCHOVER = "switchover";
    public static final String MANUAL_SWITCHOVER = "MANUAL";
    public static final String SCHEDULED_SWITCHOVER = "SCHEDULED";
    public static final String POST_UPGRADE_TASKS = "post_upgrade_tasks";
    public static final String CANCEL = "cancel";

    public static final String VC_RDU_RECOMMENDATION_START_SWITCHOVER_TIME_NULL_ERR_ID = "vcenter.deployment.migration_upgrade.start_switchover_time_null";
    public static final String VC_RDU_RECOMMENDATION_HISTORIC_START_SWITCHOVER_TIME_ERR_ID = "vcenter.deployment.migration_upgrade.historic_start_switchover_time";
    public static final String VC_RDU_RECOMMENDATION_INVALID_START_SWITCHOVER_TIME_ERR_ID = "vcenter.deployment.migration_upgrade.invalid_start_switchover_time";
    public static final String VC_RDU_RECOMMENDATION_INVALID_START_SWITCHOVER_TIME_WITHOUT_UPGRADE_TIME_ERR_ID = "vcenter.deployment.migration_upgrade.invalid_start_switchover_time_without_upgrade_time";


    /**
     * Evaluates to 14400 seconds.
     */
    public static final Long PREPARATION_DURATION_SECONDS = 4*(60*60L);   //4 hours
    /**
     * Computed from the preparation duration: 14400 / 3600 = 4 gives the text "4 hours", so it
     * follows any change to that duration.
     */
    public static final String MIN_START_SWITCHOVER_TIME_STR = String.format("%d hours", PREPARATION_DURATION_SECONDS/3600);
    public static final Long SWITCHOVER_DURATION_SECONDS = 10*60L;  // 10 minutes
    /**
     * Equals preparation plus switchover, 14400 + 600 = 15000 seconds, but it is a literal and
     * will not follow changes to either.
     */
    public static final Long TOTAL_UPGRADE_DURATION_SECONDS = 15000L;
    /**
     * Evaluates to 120 seconds.
     */
    public static final Long MAX_TOLERANCE_TIME_SECONDS = 2*60L;

    public static final String RDU_ONGOING_MESSAGE_ID = "VC_RDU_ONGOING_OPERATION";
    public static final String RDU_CANCEL_FAILED_MESSAGE_ID = "VC_RDU_CANCEL_FAILED";

    public final static String VCENTER_APPLIANCE_HEALTH = "vcenter-appliance";

    public static final String  VC_CONNECTED_MESSAGE_ID = "VC_RDU_VCENTER_CONNECTED";
    public static final String  VC_TIME_MESSAGE_ID = "VC_RDU_VCENTER_FETCH_TIME";
}
