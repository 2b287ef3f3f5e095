/*
 * Lists localizable task message keys, each reporting the same resource bundle name through
 * getBundleName.
 */
package com.vmware.evo.sddc.lcm.model.task;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessage;

public enum TaskDescriptions implements LocalizableMessage {
    SUBTASK_NAME_SCHEDULE_UPGRADE_AFTER_PRECHECK,
    ;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.taskmessages";

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
