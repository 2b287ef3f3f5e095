package com.vmware.evo.sddc.lcm.primitive.common;

public class VmwPrimitiveConstants {

   /**
    * Datastore names are appended to this prefix, so it keeps its trailing slash.
    */
   public static final String ESXI_DATASTORE_BASE_PATH = "/vmfs/volumes/";

   /**
    * Advanced-setting keys read from vCenter configuration; they must match the server's key names
    * exactly.
    */
   public static final String SSO_ADMIN_KEY = "config.vpxd.sso.admin.uri";
   public static final String HOSTNAME_URL_KEY = "config.vpxd.hostnameUrl";

   // access this key to determine CEIP consent
   public static final String CEIP_CONSENT_DATA_KEY = "VirtualCenter.DataCollector.ConsentData";

   public static final String ESX_SHELL_SERVICE_NAME = "TSM";

   // Host MoRef property names
   public static final String HOST_CONFIG_INFO_PROPERTY_NAME = "configManager";

   public static final String SFTP_CMD_PUT = "put";

   // Root directory of backup repository
   public static final String BACKUP_REPO_BASE = "/lcm";

   // Directory name for VC primitives backups
   public static final String VC_PRIMITIVE_BACKUP_DIRECTORY_NAME = "vCenter";

   // Directory name for ESX primitives backups
   public static final String ESX_PRIMITIVE_BACKUP_DIRECTORY_NAME = "ESX";

   // password validation SSO credential type
   public static final String PASSWORD_VALIDATION_CREDENTIAL_TYPE_SSO = "SSO";

   // password validation API credential type
   public static final String PASSWORD_VALIDATION_CREDENTIAL_TYPE_API = "API";

   // password validation SSH credential type
   public static final String PASSWORD_VALIDATION_CREDENTIAL_TYPE_SSH = "SSH";

   // password validation account type
   public static final String PASSWORD_VALIDATION_ACCOUNT_TYPE_SYSTEM = "SYSTEM";

   // password validation account type
   public static final String PASSWORD_VALIDATION_ACCOUNT_TYPE_USER = "USER";

   public static final String PASSWORD_VALIDATION_ACCOUNT_TYPE_SERVICE = "SERVICE";

   // password validation FTP credential type
   public static final String PASSWORD_VALIDATION_CREDENTIAL_TYPE_FTP = "FTP";

   /**
    * Command-line option passed to request parallel upgrade in an isolated domain.
    */
   public static final String GET_OPTIONS_PARALLEL_UPGRADE_IN_ISOLATED_DOMAIN = "-p";

   public static final String SCRIPT_CONSTANT_SUDO = "sudo";
   public static final String SCRIPT_CONSTANT_MOUNT = "mount";
   public static final String SCRIPT_CONSTANT_UNMOUNT = "unmount";

   /**
    * Upgrade type strings are sent as-is, so their spelling must stay unchanged.
    */
   public static final String VC_UPGRADE_TYPE_RDU = "ReducedDowntimeMigration";
   public static final String VC_UPGRADE_TYPE_B2B = "InPlace";
   public static final String VC_UPGRADE_TYPE_UR = "Migration";


   public static final String VC_UPGRADE_SCHEDULE_VALIDATION = "Upgrade spec validation";

   /**
    * Severity levels for client notifications; the resolution values mark an earlier error or
    * warning as cleared.
    */
   public enum VCenterRDUClientNotificationsType {INFO, ERROR, WARN, ERROR_RESOLUTION, WARNING_RESOLUTION }

   public static final String UPGRADE = "upgrade";

   /**
    * Kept in four-part form with a padded build field to match the format of compared versions.
    */
   public static final String VC_90_VERSION = "9.0.0.0000";
}
