package com.vmware.nsx.trust_management;

/**
 * The enumerated types for the methods of Certificates.
 */
public interface CertificatesTypes {


    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_MGMT_CLUSTER = "MGMT_CLUSTER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_MGMT_PLANE = "MGMT_PLANE";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_API = "API";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_NOTIFICATION_COLLECTOR = "NOTIFICATION_COLLECTOR";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_SYSLOG_SERVER = "SYSLOG_SERVER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_RSYSLOG_CLIENT = "RSYSLOG_CLIENT";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_APH = "APH";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_APH_TN = "APH_TN";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_GLOBAL_MANAGER = "GLOBAL_MANAGER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_LOCAL_MANAGER = "LOCAL_MANAGER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_LM_FEDERATION = "LM_FEDERATION";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CLIENT_AUTH = "CLIENT_AUTH";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_GM_FEDERATION = "GM_FEDERATION";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_RMQ = "RMQ";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_K8S_MSG_CLIENT = "K8S_MSG_CLIENT";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_WEB_PROXY = "WEB_PROXY";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_API = "CBM_API";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_CCP = "CBM_CCP";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_CSM = "CBM_CSM";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_MP = "CBM_MP";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_GM = "CBM_GM";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_AR = "CBM_AR";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_MONITORING = "CBM_MONITORING";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_IDPS_REPORTING = "CBM_IDPS_REPORTING";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_CM_INVENTORY = "CBM_CM_INVENTORY";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_MESSAGING_MANAGER = "CBM_MESSAGING_MANAGER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_UPGRADE_COORDINATOR = "CBM_UPGRADE_COORDINATOR";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_SITE_MANAGER = "CBM_SITE_MANAGER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_CLUSTER_MANAGER = "CBM_CLUSTER_MANAGER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CBM_CORFU = "CBM_CORFU";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_COMPUTE_MANAGER = "COMPUTE_MANAGER";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_CCP = "CCP";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_ANALYTICS_AGENT = "ANALYTICS_AGENT";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_ANALYTICS_KAFKA = "ANALYTICS_KAFKA";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_NAPP_COMMON_AGENT = "NAPP_COMMON_AGENT";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_NAPP_PACE_AGENT = "NAPP_PACE_AGENT";

    /**
     * The possible values for service-type
     */
    String APPLY_CERTIFICATE_SERVICE_TYPE_NAPP_METRICS_AGENT = "NAPP_METRICS_AGENT";

    /**
     * The possible values for fmt
     */
    String GET_FMT_STANDARD = "STANDARD";

    /**
     * The possible values for fmt
     */
    String GET_FMT_RAW = "RAW";

    /**
     * The possible values for fmt
     */
    String LIST_FMT_STANDARD = "STANDARD";

    /**
     * The possible values for fmt
     */
    String LIST_FMT_RAW = "RAW";

    /**
     * The possible values for type
     */
    String LIST_TYPE_CLUSTER_API_CERTIFICATE = "cluster_api_certificate";

    /**
     * The possible values for type
     */
    String LIST_TYPE_API_CERTIFICATE = "api_certificate";

    /**
     * The possible values for usage
     */
    String VALIDATE_USAGE_SERVER = "SERVER";

    /**
     * The possible values for usage
     */
    String VALIDATE_USAGE_CLIENT = "CLIENT";

    /**
     * The vAPI service id of this interface.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.certificates";
}
