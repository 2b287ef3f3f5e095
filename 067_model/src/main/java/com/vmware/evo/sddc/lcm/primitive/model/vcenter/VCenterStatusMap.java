/*
 * A fixed lookup that turns each vCenter upgrade status into the audit status recorded for it. The
 * map is built once, when the class is initialised, with Guava's ImmutableMap builder, and the
 * getter returns that same instance every time. Callers cannot change it. Statuses that are not
 * listed give null from get(), so a new VCenterUpgradeStatus value needs its own entry here.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;

import java.util.Map;

public class VCenterStatusMap {

    /**
     * ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so a
     * repeated entry makes class initialisation fail. Iteration follows the order of insertion.
     * Only three statuses map to SUCCESS: ALREADY_UP_TO_DATE, VC_UPGRADE_SUCCESS and
     * VC_UPGRADE_STEP_SUCCESS. Similar names can map differently. HEALTH_CHECK_FAILED gives
     * RESOURCE_NOT_IN_GOOD_HEALTH, while VCENTER_HEALTH_CHECK_FAILED and
     * POST_VALIDATION_HEALTH_CHECK_FAILED give FAILED. The three connection and SDK failures give
     * RESOURCE_NOT_AVAILABLE, but POST_INSTALL_MANAGING_VC_VIM_CONNECTION_FAILED gives FAILED. The
     * field is package-private, so code in the same package can also read it directly.
     */
    static final Map<VCenterUpgradeStatus, AuditStatus> vCenterStatusMap = new ImmutableMap.Builder<VCenterUpgradeStatus, AuditStatus>()
            .put(VCenterUpgradeStatus.ALREADY_UP_TO_DATE, AuditStatus.SUCCESS)
            .put(VCenterUpgradeStatus.MOUNT_ISO_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.HEALTH_CHECK_FAILED, AuditStatus.RESOURCE_NOT_IN_GOOD_HEALTH)
            .put(VCenterUpgradeStatus.VC_VIM_CONNECTION_FAILED, AuditStatus.RESOURCE_NOT_AVAILABLE)
            .put(VCenterUpgradeStatus.MANAGING_VC_VIM_CONNECTION_FAILED, AuditStatus.RESOURCE_NOT_AVAILABLE)
            .put(VCenterUpgradeStatus.VC_VIM_SDK_API_FAILED, AuditStatus.RESOURCE_NOT_AVAILABLE)
            .put(VCenterUpgradeStatus.VC_UPGRADE_INTERNAL_ERROR, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VC_UPGRADE_RESUME_IN_INSTALL_STAGE_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VC_UPGRADE_SUCCESS, AuditStatus.SUCCESS)
            .put(VCenterUpgradeStatus.VCSA_INSTALL_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_INSTALL_FAILED_TIMED_OUT, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.SAVE_SOURCE_VC_UUID_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.GET_SOURCE_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.GET_TARGET_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.RENAME_TARGET_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.MOVE_TARGET_VC_TO_RESOURCE_POOL_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.GET_RESOURCE_POOL_FOR_SOURCE_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.GET_RESOURCE_POOL_FOR_TARGET_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VALIDATE_TARGET_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DATASTORE_NAME_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DATACENTER_NAME_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_THUMBPRINT_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_CERTIFICATE_PATH_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_WRITING_TO_FILE_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_SET_FILE_PERMISSIONS_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DNS_SERVER_FOR_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_VSPHERE_CLIENT_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_PORT_GROUP_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.INVALID_UPGRADE_STAGE, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.UNMOUNT_ISO_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.DELETE_VCSA_INPUT_SPEC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.REVERT_TO_SOURCE_VC_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.POST_INSTALL_MANAGING_VC_VIM_CONNECTION_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.POST_VALIDATION_SOFTWARE_PACKAGES_VERIFY_VERSION_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.POST_VALIDATION_HEALTH_CHECK_FAILED, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VCENTER_PASSWORD_EXPIRED_ERROR, AuditStatus.FAILED)
            .put(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS, AuditStatus.SUCCESS)
            .put(VCenterUpgradeStatus.VCENTER_HEALTH_CHECK_FAILED, AuditStatus.FAILED).build();

    /**
     * Returns the shared immutable instance, and calling put() on it throws
     * UnsupportedOperationException.
     */
    public static Map<VCenterUpgradeStatus, AuditStatus> getVcenterStatusMap() {
        return vCenterStatusMap;
    }
}
