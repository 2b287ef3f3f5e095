/*
 * Exposes one query in two forms bound to the same SearchNotifications operation: a blocking call
 * returning a NotificationSearchResult and one that hands the result to a Future.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Notification service (managed object) which provides query API on notifications.
 */
@fullyQualifiedVmodlName("cis.license.notification.NotificationService")
@managed
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationService")
public interface NotificationService extends ManagedObject {
    @versionClass(version1.class)
    @wsdlName("SearchNotifications")
    @privilege("LicenseService.Read")
    @internal
    void searchNotifications(@name("notificationSearchSpec") @versionClass(version1.class) @optional NotificationSearchSpec searchSpec,
            Future<NotificationSearchResult> future);

    /**
     * Blocking form; privilege, version and optional markers appear only on the Future form above.
     */
    @wsdlName("SearchNotifications")
    NotificationSearchResult searchNotifications(NotificationSearchSpec searchSpec);
}
