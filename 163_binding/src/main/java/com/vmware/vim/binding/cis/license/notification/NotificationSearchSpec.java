/*
 * Holds the single filter value, startSequenceId, for NotificationService.searchNotifications,
 * where the whole spec is itself optional.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * filter criteria for the query of notifications.
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationSearchSpec")
@data
@propertyOrder("startSequenceId")
public interface NotificationSearchSpec extends DynamicData {
    @versionClass(version1.class)
    long getStartSequenceId();

    @versionClass(version1.class)
    void setStartSequenceId(long sequenceId);
}
