/*
 * Builds a fixed list, once at class initialization, that pairs each global notification type with
 * the resource bundle holding its messages. The initializer of LOCALISATION_INFO calls
 * getLocalizationInfos, which runs six helper methods that each append the entries for one area.
 * Each entry is a LocalizationInfo whose messageKey is the NotificationType as a string and whose
 * bundle is a base name used for message lookup.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import com.vmware.evo.sddc.common.util.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class  GlobalNotificationVcenterLocalizationConfig {

    public static final String GLOBAL_NOTIFICATION = "GLOBAL_NOTIFICATION";
    public static final String GLOBAL_NOTIFICATION_PREFIX = "com.vmware.vcf.";
    /**
     * Filled during class loading, and held as a mutable ArrayList in a non-final field.
     */
    public static List<LocalizationInfo> LOCALISATION_INFO = getLocalizationInfos();
    public static final String COMMON_APPLIANCE_PREFIX = "com.vmware.vcf.";

    /**
     * The order of the helper calls sets the list order: certificate entries come first and
     * upgrade entries last, for 14 entries in all (2 + 1 + 2 + 3 + 3 + 3).
     */
    private static List<LocalizationInfo> getLocalizationInfos() {
        List<LocalizationInfo> localizationInfos = new ArrayList<>();

        addCertificateNotifications(localizationInfos);
        addUserAccountNotifications(localizationInfos);
        addBackupNotifications(localizationInfos);
        addPasswordManagerNotifications(localizationInfos);
        addLicenseManagerNotifications(localizationInfos);
        addUpgradeNotifications(localizationInfos);

        return localizationInfos;
    }

    private static void addUpgradeNotifications(List<LocalizationInfo> localizationInfos) {
        // The three upgrade entries share the lcm services bundle; each key is the enum's
        // toString, so changing that string form changes the key used for lookup.
        localizationInfos.add(new LocalizationInfo(NotificationType.SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION.toString(), "com.vmware.evo.sddc.lcm.services.notifications.messages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.UPGRADE_BUNDLE_AVAILABLE.toString(), "com.vmware.evo.sddc.lcm.services.notifications.messages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.SDDC_MANAGER_SCHEDULED_UPGRADE_STARTS.toString(), "com.vmware.evo.sddc.lcm.services.notifications.messages"));
    }

    private static void addLicenseManagerNotifications(List<LocalizationInfo> localizationInfos) {
        localizationInfos.add(new LocalizationInfo(NotificationType.LICENSE_KEYS_ABOUT_TO_EXPIRE.toString(), "com.vmware.vcf.licensemanager.notification.messages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.LICENSE_KEYS_EXPIRED.toString(), "com.vmware.vcf.licensemanager.notification.messages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.PRODUCT_LICENSE_KEYS_IN_EVAL_MODE.toString(), "com.vmware.vcf.licensemanager.notification.messages"));
    }

    private static void addPasswordManagerNotifications(List<LocalizationInfo> localizationInfos) {
        // Password manager entries use a bundle base name ending in notificationmessages rather
        // than the plain messages used by the other areas.
        localizationInfos.add(new LocalizationInfo(NotificationType.PASSWORD_MANAGER_PASSWORDS_EXPIRING.toString(), "com.vmware.vcf.passwordmanager.notification.notificationmessages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.PASSWORD_MANAGER_AUTO_ROTATE_TASK_FAILED.toString(), "com.vmware.vcf.passwordmanager.notification.notificationmessages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.ENTITIES_IN_DISCONNECTED_STATE.toString(), "com.vmware.vcf.passwordmanager.notification.notificationmessages"));
    }

    private static void addBackupNotifications(List<LocalizationInfo> localizationInfos) {
        localizationInfos.add(new LocalizationInfo(NotificationType.EXTERNAL_BACKUP_SERVER_NOT_CONFIGURED.toString(), "com.vmware.vcf.backuprestore.notification.messages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.BACKUP_TASK_FAILED.toString(), "com.vmware.vcf.backuprestore.notification.messages"));
    }

    private static void addUserAccountNotifications(List<LocalizationInfo> localizationInfos) {
        // The single user-account entry resolves through the common generators bundle.
        localizationInfos.add(new LocalizationInfo(NotificationType.LOCAL_ACCOUNT_NOT_CONFIGURED.toString(), "com.vmware.vcf.notification.manager.common.generators.messages"));
    }

    private static void addCertificateNotifications(List<LocalizationInfo> localizationInfos) {
        localizationInfos.add(new LocalizationInfo(NotificationType.CERTIFICATES_ABOUT_TO_EXPIRE.toString(), "com.vmware.certmgmt.common.messages"));
        localizationInfos.add(new LocalizationInfo(NotificationType.CERTIFICATES_EXPIRED.toString(), "com.vmware.certmgmt.common.messages"));
    }


    /**
     * Immutable pair of message key and bundle base name; both fields are public and final, so
     * callers read them directly without getters.
     */
    public static class LocalizationInfo {
        public final String messageKey;
        public final String bundle;

        public LocalizationInfo(String messageKey, String bundle) {
            this.messageKey = messageKey;
            this.bundle = bundle;
        }
    }
}
