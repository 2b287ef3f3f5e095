package com.vmware.vcf.common.hcx.sdk.client;

/**
 * Enum containing commonly used HCX URIs
 */
public enum HcxApiEndpoints {
    SESSION_API_ENDPOINT("/api/admin/v1/sessions"),
    HYBRIDITY_API_ENDPOINT("/hybridity/api/endpointInfo"),
    SUMMARY_COMPONENTS_API("/summary/components"),
    SYSTEM_NAME_API("/system/systemName"),
    START_CONFIG_BACKUP("/backup/hcx"),
    GET_CONFIG_BACKUP_RUNNING_TASK_DETAILS("/backup/backupJob"),
    /**
     * The %s is filled by getUri or the two-argument getHttpsUri; the one-argument getHttpsUri
     * leaves it literal in the URL.
     */
    CONFIG_BACKUP_TASK_STATUS("/backup/jobStatus/%s"),
    HCX_CONFIGURE_BACKUP_SETTING("/backup/ftpConfiguration"),
    START_CONFIG_RESTORE("/restore/hcx"),
    GET_RUNNING_CONFIG_RESTORE_TASK_DETAILS("/restore/restoreJob"),
    CONFIG_RESTORE_TASK_STATUS("/restore/jobStatus/%s"),
    UPLOAD_UPGRADE_BUNDLE("/api/admin/v2/upgrade/bundle/upload"),
    UPLOAD_UPGRADE_BUNDLE_STATUS("/api/admin/v2/upgrade/bundle/upload/status"),
    DOWNLOAD_UPGRADE_BUNDLE("/api/admin/v2/upgrade/bundle/download"),
    DOWNLOAD_UPGRADE_BUNDLE_STATUS("/api/admin/v2/upgrade/bundle/download/status"),
    DELETE_UPGRADE_BUNDLE("/api/admin/v2/upgrade/bundle"),
    START_UPGRADE("/api/admin/v2/upgrade/start"),
    UPGRADE_STATUS("/api/admin/v2/upgrade/status"),

    APPLIANCE_SERVICES("/api/1.0/appliance-management/jsonrpc/components"),
    APPLIANCE_SERVICES_STATUS("/api/1.0/appliance-management/jsonrpc/summary"),

    UPLOAD_PRECHECK_BUNDLE("/api/admin/v2/upgrade/precheck/bundle/upload"),
    UPLOAD_PRECHECK_BUNDLE_STATUS("/api/admin/v2/upgrade/precheck/bundle/upload/status"),
    DOWNLOAD_PRECHECK_BUNDLE("/api/admin/v2/upgrade/precheck/bundle/download"),
    DOWNLOAD_PRECHECK_BUNDLE_STATUS("/api/admin/v2/upgrade/precheck/bundle/download/status"),
    START_PRECHECK("/api/admin/v2/upgrade/precheck/start"),
    PRECHECK_STATUS("/api/admin/v2/upgrade/precheck/status/%s"),
    UPLOAD_CERTIFICATE_API("/api/admin/certificates/serverCertificate/httpd"),
    GENERATE_CSR_API("/api/admin/certificates/csr"),
    HCX_CONFIGURE_TRUSTED_CERTIFICATE("/api/admin/certificates"),
    CERTIFICATE_BUNDLE_API("/api/admin/certificate-bundle/service-mgmt"),
    /**
     * Formatted with the action name, so "%s" becomes the query value; a literal % in an argument
     * is copied as is, not reinterpreted.
     */
    ALLOWED_VALIDATION("/api/admin/global/allowed?action=%s"),
    HCX_CONFIGURE_SECTION("/api/admin/global/config/%s"),
    HCX_CONFIG_REACHABILITY_TEST("/api/admin/global/config/reachable");

    /**
     * Prefix shared by getHttpsUri and by HcxRestClient, which uses it to tell full URLs from
     * relative paths.
     */
    public static final String API_PROTOCOL_HTTPS = "https://";
    private final String uri;

    HcxApiEndpoints(String uri) {
        this.uri = uri;
    }

    /**
     * Depending on the endpoint, it can have substitution params.
     * This will replace those params and format it to URI.
     *
     * @param params the params to substitute into URI
     * @return formatted URI
     */
    public String getUri(String... params) {
        // Every %s in the template needs an argument, or String.format throws
        // MissingFormatArgumentException; extra arguments are ignored. With no params, a template
        // holding %s throws.
        return String.format(uri, (Object[]) params);
    }

    /**
     * @param hcxFqdn the HCX manager FQDN
     * @return full HTTPS URI for this endpoint
     */
    public String getHttpsUri(String hcxFqdn) {
        return String.format("%s%s%s", API_PROTOCOL_HTTPS, hcxFqdn, uri);
    }

    /**
     * Depending on the endpoint, it can have substitution params.
     * <b>Obtains a full URL to be used with templates</b>.
     *
     * @param hcxFqdn the HCX manager FQDN
     * @param params  the params to substitute into URI
     * @return formatted URL
     */
    public String getHttpsUri(String hcxFqdn, String... params) {
        // The FQDN is formatted into the template too, so a % in it would be read as a format
        // specifier.
        return String.format(getHttpsUri(hcxFqdn), (Object[]) params);
    }

}
