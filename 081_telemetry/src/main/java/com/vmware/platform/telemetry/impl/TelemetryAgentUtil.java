/*
 * Holds the string constants shared by the telemetry code: JSON field names for the posted
 * records, tag names searched for in extension metadata XML, the lookup endpoint type and
 * protocol, and the pieces joined into the collector URL.
 */
package com.vmware.platform.telemetry.impl;

public class TelemetryAgentUtil {

    /**
     * Protocol put into the lookup filter, so only https registrations are returned.
     */
    public static final String ENDPOINT_PROTOCOL = "https";

    /**
     * Its value names the target table and is set to one of the TABLE_* names below.
     */
    public static final String DATABASE_TYPE = "@type";
    /**
     * Keys from here to TARGET_IDS_KEY name JSON fields; the source, target and validation-check
     * keys appear only in validation-warning records.
     */
    public static final String PLUGIN_PACKAGE_ID_KEY = "packageId";
    public static final String PLUGIN_VERSION = "version";
    public static final String VALIDATION_CHECK_KEY = "validationCheck";
    public static final String SOURCE_TYPE_KEY = "sourceType";
    public static final String SOURCE_ID_KEY = "sourceId";
    public static final String TARGET_TYPE_KEY = "targetType";
    public static final String TARGET_IDS_KEY = "targetIds";

    /**
     * OBJECT_TYPE, PROPERTY_NAME, COMPARATOR and COMPARABLE_VALUE also serve as XML tag names for
     * parseString, and PROPERTY_NAME is the JSON key holding all joined conditions.
     */
    public static final String PLUGIN_EXTENSION_ID = "extensionId";
    public static final String EXTENDED_POINT_IDS = "extendedPointId";
    public static final String PLUGIN_METADATA_OBJECT_TYPE = "objectType";
    public static final String PLUGIN_METADATA_PROPERTY_NAME = "propertyName";
    public static final String PLUGIN_METADATA_COMPARATOR = "comparator";
    public static final String COMPARABLE_VALUE = "comparableValue";

    public static final String CLIENT_VERSION = "h5ClientVersion";

    /**
     * PLUGIN_PRIVILEGE is the JSON key, PRIVILEGE the XML tag it is read from, and
     * PROPERTY_CONDITIONS the tag wrapping each property condition.
     */
    public static final String PLUGIN_PRIVILEGE = "pluginPrivilege";
    public static final String PRIVILEGE = "privilege";
    public static final String PROPERTY_CONDITIONS = "com.vmware.data.query.PropertyConstraint";

    public static final String PLUGIN_TYPE = "pluginType";
    public static final String PLUGIN_TYPE_LOCAL = "Local";
    public static final String PLUGIN_TYPE_REMOTE = "Remote";
    public static final String PLUGIN_NAME = "name";
    public static final String PLUGIN_VENDOR = "vendor";
    public static final String PLUGIN_SCOPE = "scope";
    public static final String PLUGIN_DESCRIPTION = "description";
    public static final String PLUGIN_PACKAGE_SIGNING_STATE = "pluginPackageSigningState";
    public static final String PLUGIN_DEPENDENCY_VERSION = "pluginDependencyVersion";

    public static final String PLUGIN_STATUS = "status";
    public static final String PLUGIN_STATUS_REASON = "statusReason";
    public static final String PLUGIN_STATUS_ERROR = "statusError";

    /**
     * Endpoint type passed to the lookup service; the logger always asks for the production type.
     */
    public static final String ENDPOINT_TYPE_PRODUCTION = "com.vmware.ph.api";
    public static final String ENDPOINT_TYPE_STAGING = "com.vmware.phstg.api";

    /**
     * Joined in the order DATAAPP_SEND_PATH, COLLECTOR, COLLECTOR_ID_STAGING, COLLECTOR_INSTANCE,
     * installation id, TABLE, table name, then appended to the endpoint.
     */
    public static final String DATAAPP_SEND_PATH = "dataapp/send/";
    public static final String COLLECTOR_ID_STAGING = "h5c.6_8";
    public static final String COLLECTOR = "?_c=";
    public static final String COLLECTOR_INSTANCE = "&_i=";
    /**
     * Used as the _i value when installation.id is unset.
     */
    public static final String COLLECTOR_INSTANCE_ID = "h5_ceip_agent";
    public static final String TABLE = "&_t=";
    public static final String TABLE_PLUGINS_DEPLOYED = "h5c_plugins";
    public static final String TABLE_PLUGINS_EXCEPTION = "ngc_osgivalidation";

}
