/*
 * Progress-message keys for vSphere contract steps, all tied to a single resource bundle.
 */
package com.vmware.evo.sddc.vsphere.contract;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessage;

/**
 * Supported progress messages for VsphereContract.
 */
public enum VsphereContractProgressMessages implements LocalizableMessage {
    ROTATE_MACHINE_SSH_KEY,
    CONFIGURE_MOTD_FOR_VC,
    CONFIGURE_LOGIN_MSG_FOR_VC,
    UPLOAD_LOGIN_MSG_FOR_VC,
    DISABLE_BASH_SHELL,
    CLEANUP_VSAN_HOSTS,
    UPDATE_VM_GROUP,
    CREATE_VM_GROUP,
    CONFIGURE_VM_TO_VM_RULE,
    INSTALL_UPDATE_MANAGER_DOWNLOAD_SERVICE,
    CHANGE_VCENTER_DOWNLOAD_SOURCE,
    CREATE_USER_ROLE_IN_VCENTER,
    ASSIGN_ROLE_TO_USER,
    MIGRATE_VMS_TO_FOLDER,
    CHANGE_DISK_SIZE_FOR_VREALIZE_CLUSTER_NODE,
    CHANGE_RAM_FOR_VRB,
    ENABLE_CEIP_FOR_ESXI_HOST,
    APPLY_LICENSE_TO_HOST,
    CREATE_LINUX_CUSTOMIZATION_SPEC,
    CREATE_WINDOWS_CUSTOMIZATION_SPEC,
    ADD_SERVICE_USERS_TO_ADMIN_GROUP,
    POWEROFF_VMS,
    DISABLE_SSH_ON_ESXI_HOST,
    CONFIGURING_HA_ISOLATION_ADDRESS,
    ASSIGN_ROLE_TO_GROUP;


    /**
     * Every constant returns this same bundle name, since no constant overrides the method.
     */
    @Override
    public String getBundleName() {
        return "com.vmware.evo.sddc.vsphere.contract.progress-messages";
    }

}
