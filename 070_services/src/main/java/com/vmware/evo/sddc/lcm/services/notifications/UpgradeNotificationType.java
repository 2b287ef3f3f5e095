/*
 * Names the three upgrade notification types, each used as both notification type and message id,
 * and the resource bundle that holds their texts.
 */
package com.vmware.evo.sddc.lcm.services.notifications;

public enum UpgradeNotificationType {
    SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION,
    UPGRADE_BUNDLE_AVAILABLE,
    SDDC_MANAGER_SCHEDULED_UPGRADE_STARTS;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.services.notifications.messages";
}
