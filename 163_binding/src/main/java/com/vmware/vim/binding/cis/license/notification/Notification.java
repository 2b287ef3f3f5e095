/*
 * Describes one notification as a data object: a sequence id, a type string, a creation time and a
 * keyed property set, in the order given by @propertyOrder. NotificationSearchResult carries
 * arrays of these, read and written through paired getters and setters.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Notification (data object).
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotification")
@data
@propertyOrder({"sequenceId", "type", "creationTime", "properties"})
public interface Notification extends DynamicData {
    // A primitive long, so it can never be null; it is listed first in @propertyOrder.
    @versionClass(version1.class)
    long getSequenceId();

    @versionClass(version1.class)
    void setSequenceId(long sequenceId);

    @versionClass(version1.class)
    String getType();

    @versionClass(version1.class)
    void setType(String type);

    @versionClass(version1.class)
    Calendar getCreationTime();

    @versionClass(version1.class)
    void setCreationTime(Calendar time);

    // The only member here marked @optional, so it may be absent; @map marks the KeyAnyValue array
    // as keyed entries, and the setter repeats the same markers.
    @map
    @optional
    @versionClass(version1.class)
    KeyAnyValue[] getProperties();

    @map
    @optional
    @versionClass(version1.class)
    void setProperties(KeyAnyValue[] properties);
}
