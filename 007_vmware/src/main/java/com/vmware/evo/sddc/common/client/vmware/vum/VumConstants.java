/*
 * Holds shared constants. These include the upload port, paths and reply codes used by
 * FileUploadHelperImpl, baseline name prefixes, task description ids, and default remediation
 * options built once when the class loads.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

import com.vmware.vim.binding.integrity.HostRemediationScheduleOption;
import com.vmware.vim.binding.integrity.VcIntegrityRemediateOption;

public class VumConstants {


    /**
     * FileUploadHelperImpl combines this port and the two paths below with a host to form its
     * https URLs.
     */
    public static final int DEFAULT_FILE_UPLOAD_PORT = 9087;

    public static final String LOGIN_PAGE = "/vum-fileupload/login/";

    public static final String UPLOAD_PAGE = "/vum-fileupload/upload/";

    /**
     * FileUploadHelperImpl treats this reply code as success. The two codes below make
     * securedLogin fall back to the older login.
     */
    public static final int VUM_SUCCESS_CODE = 1001;

    public static final int VUM_MISSING_OR_INVALID_PARAMS = 1008;

    public static final int VUM_FAILURE_UNKNOWN_ERROR = 1013;

    //Prefix to generate the baseline and baseline group name unique to LCM
    public static final String VUM_BASELINE_PREFIX = "vcf-lcm-";

    /**
     * Each prefix extends VUM_BASELINE_PREFIX; the upgrade prefix, for example, is
     * "vcf-lcm-upgrade-baseline-".
     */
    public static final String VUM_UPGRADE_BASELINE_NAME_PREFIX = VUM_BASELINE_PREFIX + "upgrade-baseline-";
    public static final String VUM_UPDATE_BASELINE_NAME_PREFIX = VUM_BASELINE_PREFIX + "update-baseline-";
    public static final String VUM_EXTENSION_BASELINE_NAME_PREFIX = VUM_BASELINE_PREFIX + "extension-baseline-";

    public static final String VUM_BASELINE_GROUP_NAME_PREFIX = VUM_BASELINE_PREFIX + "baseline-group-";
    public static final String VUM_PREFIX = "com.vmware.vcIntegrity";

    public static final String VUM_TASK_DESCRIPTION_ID_HOST_SYSTEM_ENTER_MAINTENANCE_MODE = "HostSystem.enterMaintenanceMode";
    public static final String VUM_TASK_DESCRIPTION_ID_INSTALL_TASK = "host.PatchManager.InstallV2";
    public static final String VUM_TASK_DESCRIPTION_ID_REBOOT_TASK = "HostSystem.reboot";
    public static final String VUM_TASK_DESCRIPTION_ID_HOST_SYSTEM_EXIT_MAINTENANCE_MODE = "HostSystem.exitMaintenanceMode";

    public static final int REMEDIATION_TASK_CHECK_INTERVAL = 30;
    /**
     * Set up in the static block below with zero retries, FailTask as the failure action, and
     * disableHac set to true.
     */
    public static final HostRemediationScheduleOption DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION;

    static {
        DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION = new HostRemediationScheduleOption();
        DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION.setNumberOfRetries(0);
        DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION.setFailureAction(HostRemediationScheduleOption.FailureAction.FailTask.name());
        DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION.setDisableHac(true);
    }

    /**
     * Static initializers run in textual order, so DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION
     * already exists when the next block uses it. Swapping the two blocks would store null as the
     * host scheduler.
     */
    public static final VcIntegrityRemediateOption DEFAULT_VUM_REMEDIATION_OPTION;

    static {
        DEFAULT_VUM_REMEDIATION_OPTION = new VcIntegrityRemediateOption();
        // Both public constants share this one schedule object, so a setter called on it through
        // either constant affects every user of both.
        DEFAULT_VUM_REMEDIATION_OPTION.setHostScheduler(DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION);
    }


}
