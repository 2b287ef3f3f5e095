/*
 * Pairs a notifications array with one sequence id, latestSequenceId first in property order.
 * NotificationService.searchNotifications returns this type.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Contains list of <code>Notification</code> objects and the latest sequence id corresponding to items in the list.
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationSearchResult")
@data
@propertyOrder({"latestSequenceId", "notifications"})
public interface NotificationSearchResult extends DynamicData {
    // A primitive long, so it holds a value even when the notifications array is absent; only the
    // array is marked @optional.
    @versionClass(version1.class)
    long getLatestSequenceId();

    @versionClass(version1.class)
    void setLatestSequenceId(long latestSequenceId);

    // Marked @list and @optional, so the array may be omitted and callers should not assume it is
    // set.
    @list
    @optional
    @versionClass(version1.class)
    Notification[] getNotifications();

    @list
    @optional
    @versionClass(version1.class)
    void setNotifications(Notification[] notifications);
}
