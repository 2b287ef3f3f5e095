package com.vmware.sso.ldap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The Class SchemaConstants.
 */
public class SchemaConstants {
    /** The Constant ATTR_NTSECURITYDESCRIPTOR. */
    public static final String ATTR_NTSECURITYDESCRIPTOR = "nTSecurityDescriptor";

    /**
     * The constants from here on are the attribute and value names used when reading and writing
     * Lotus entries.
     */
    public static final String ATTR_PSC_VERSION = "vmwPlatformServicesControllerVersion";

    public static final String ATTR_VALUE_TOP = "top";
    public static final String ATTR_VALUE_CLOUD = "cloud";

    /** The Constant ATTR_DISPLAY. */
    public static final String ATTR_DISPLAY = "displayName";

    /** The Constant ATTR_DESCRIPTION. */
    public static final String ATTR_DESCRIPTION = "description";

    /**
     * Value constants are compared as plain strings, so their case must match what is stored.
     */
    public static final String ATTR_VALUE_FOREIGN_DIRECTORY = "ForeignDirectory";

    /** The Constant ATTR_VALUE_CS_IDENTITY. */
    public final static String ATTR_VALUE_CS_IDENTITY = "cs.identity";

    /** The Constant ATTR_VALUE_PROD_SSO. */
    public final static String ATTR_VALUE_PROD_SSO = "product:sso";

    /** The Constant SERVICE_DEFAULT_PRODUCT. */
    public final static String SERVICE_DEFAULT_PRODUCT = "com.vmware.cis";

    /** The service type used for STS services. */
    public final static String URN_SSO_STS = "urn:sso:sts";

    /** The service type used for admin services. */
    public final static String URN_SSO_ADMIN = "urn:sso:admin";

    /** The service type used for the GroupCheck interface. */
    public final static String URN_SSO_GROUPCHECK = "urn:sso:groupcheck";

    /**
     * Several attribute names further down share one string, such as vmwLKUPVersion,
     * vmwLKUPOwnerId and vmwLKUPURI, so the two sets of keys overlap on purpose.
     */
    public static final String ATTR_OBJECT_GUID = "objectGUID";

    /**
     * The set built from these keys below is read-only in practice only by convention; it is a
     * mutable HashSet shared by every caller.
     */
    public static final String ATTR_ROOT_DN_CONTEXT = "rootDomainNamingContext";

    /**
     * The Constant LS_ENTRY_ROOT.
     */
    public final static String LS_ENTRY_ROOT = "LookupService";

    /**
     * The Constant LS_ENTRY_CONFIG.
     */
    public final static String LS_ENTRY_CONFIG = "Configuration";

    /**
     * The Constant LS_ENTRY_FOREIGN_DOMAINS.
     */
    public final static String LS_ENTRY_FOREIGN_DOMAINS = "ForeignDomains";

    /**
     * The Constant LS_ENTRY_SITES.
     */
    public final static String LS_ENTRY_SITES = "Sites";
    
    /**
     * The Constant LS_ENTRY_SERVICES.
     */
    public final static String LS_ENTRY_SERVICES = "ServiceRegistrations";

    /**
     * The Constant ATTR_SITE.
     */
    public final static String ATTR_SITE = "msDS-SiteName";

    /**
     * The Constant CLASS_SERVICE.
     */
    public static final String CLASS_SERVICE = "vmwLKUPService";

    /**
     * The Constant ATTR_SERVICE_OWNER_ID.
     */
    public static final String ATTR_SERVICE_OWNER_ID = "vmwLKUPOwnerId";

    /**
     * The Constant ATTR_SERVICE_VERSION.
     */
    public static final String ATTR_SERVICE_VERSION = "vmwLKUPVersion";

    /**
     * The Constant ATTR_SERVICE_DESCRIPTION.
     */
    public static final String ATTR_SERVICE_DESCRIPTION = "vmwLKUPDescription";

    /**
     * The Constant ATTR_SERVICE_NAME.
     */
    public static final String ATTR_SERVICE_NAME = "vmwLKUPFriendlyName";

    /**
     * The Constant ATTR_SERVICE_TYPE.
     */
    public static final String ATTR_SERVICE_TYPE = "vmwLKUPServiceType";

    /**
     * The Constant ATTR_SERVICE_PRODUCT_ID.
     */
    public static final String ATTR_SERVICE_PRODUCT_ID = "vmwLKUPProductId";

    /**
     * The Constant ATTR_SERVICE_LEGACY_ID.
     */
    public static final String ATTR_SERVICE_LEGACY_ID = "vmwLKUPLegacyId";

    /**
     * The Constant CLASS_ENDPOINT.
     */
    public static final String CLASS_ENDPOINT = "vmwLKUPServiceEndpoint";

    /**
     * The Constant ATTR_ENDPOINT_ADDRESS.
     */
    public static final String ATTR_ENDPOINT_ADDRESS = "vmwLKUPURI";

    /**
     * The Constant ATTR_ENDPOINT_SSL_CERT.
     */
    public static final String ATTR_ENDPOINT_SSL_CERT = "vmwLKUPSslTrustAnchor";

    /**
     * The Constant ATTR_ENDPOINT_PROTOCOL.
     */
    public static final String ATTR_ENDPOINT_PROTOCOL = "vmwLKUPProtocol";

    /**
     * The Constant CLASS_SVCREG.
     */
    public static final String CLASS_SVCREG = "vmwLKUPServiceRegistration";

    /**
     * The Constant ATTR_SVCREG_VERSION.
     */
    public static final String ATTR_SVCREG_VERSION = "vmwLKUPVersion";

    /**
     * The Constant ATTR_SVCREG_OWNER_ID.
     */
    public static final String ATTR_SVCREG_OWNER_ID = "vmwLKUPOwnerId";

    /**
     * The Constant ATTR_SVCREG_PRODUCT.
     */
    public static final String ATTR_SVCREG_PRODUCT = "vmwLKUPProduct";

    /**
     * The Constant ATTR_SVCREG_TYPE.
     */
    public static final String ATTR_SVCREG_TYPE = "vmwLKUPType";

    /**
     * The Constant ATTR_SVCREG_DEPLOYMENT_NODE_ID.
     */
    public static final String ATTR_SVCREG_DEPLOYMENT_NODE_ID = "vmwLKUPDeploymentNodeId";

    /**
     * The Constant ATTR_SVCREG_FRIENDLY_NAME_RESOURCE_KEY.
     */
    public static final String ATTR_SVCREG_FRIENDLY_NAME_RESOURCE_KEY = "vmwLKUPFriendlyNameResourceKey";

    /**
     * The Constant ATTR_SVCREG_FRIENDLY_NAME_DEFAULT.
     */
    public static final String ATTR_SVCREG_FRIENDLY_NAME_DEFAULT = "vmwLKUPFriendlyNameDefault";

    /**
     * The Constant ATTR_SVCREG_DESCRIPTION_RESOURCE_KEY.
     */
    public static final String ATTR_SVCREG_DESCRIPTION_RESOURCE_KEY = "vmwLKUPDescriptionResourceKey";

    /**
     * The Constant ATTR_SVCREG_DESCRIPTION_DEFAULT.
     */
    public static final String ATTR_SVCREG_DESCRIPTION_DEFAULT = "vmwLKUPDescriptionDefault";

    /**
     * The Constant ATTR_SVCREG_VENDOR_NAME_RESOURCE_KEY.
     */
    public static final String ATTR_SVCREG_VENDOR_NAME_RESOURCE_KEY = "vmwLKUPVendorNameResourceKey";

    /**
     * The Constant ATTR_SVCREG_VENDOR_NAME_DEFAULT.
     */
    public static final String ATTR_SVCREG_VENDOR_NAME_DEFAULT = "vmwLKUPVendorNameDefault";

    /**
     * The Constant ATTR_SVCREG_PRODUCT_INFO_RESOURCE_KEY.
     */
    public static final String ATTR_SVCREG_PRODUCT_INFO_RESOURCE_KEY = "vmwLKUPProductInfoResourceKey";

    /**
     * The Constant ATTR_SVCREG_PRODUCT_INFO_DEFAULT.
     */
    public static final String ATTR_SVCREG_PRODUCT_INFO_DEFAULT = "vmwLKUPProductInfoDefault";

    /**
     * The default attribute keys.
     */
    private static final String[] SRVREG_DEFAULT_ATTR_KEYS = { ATTR_SVCREG_VERSION, ATTR_SVCREG_OWNER_ID,
            ATTR_SVCREG_PRODUCT, ATTR_SVCREG_TYPE, ATTR_SVCREG_DEPLOYMENT_NODE_ID,
            ATTR_SVCREG_FRIENDLY_NAME_RESOURCE_KEY, ATTR_SVCREG_FRIENDLY_NAME_DEFAULT,
            ATTR_SVCREG_DESCRIPTION_RESOURCE_KEY, ATTR_SVCREG_DESCRIPTION_DEFAULT, ATTR_SVCREG_VENDOR_NAME_RESOURCE_KEY,
            ATTR_SVCREG_VENDOR_NAME_DEFAULT, ATTR_SVCREG_PRODUCT_INFO_RESOURCE_KEY,
            ATTR_SVCREG_PRODUCT_INFO_DEFAULT };

    /**
     * The default service registration attribute keys as a set.
     */
    public static final Set<String> SRVREG_DEFAULT_ATTR_KEY_SET = new HashSet<String>(
            Arrays.asList(SRVREG_DEFAULT_ATTR_KEYS));

    /**
     * The Constant CLASS_EPREG.
     */
    public static final String CLASS_EPREG = "vmwLKUPEndpointRegistration";

    /**
     * The Constant ATTR_EPREG_TYPE.
     */
    public static final String ATTR_EPREG_TYPE = "vmwLKUPEndpointType";

    /**
     * The Constant ATTR_EPREG_PROTOCOL.
     */
    public static final String ATTR_EPREG_PROTOCOL = "vmwLKUPEndpointProtocol";

    /**
     * The Constant ATTR_EPREG_URI.
     */
    public static final String ATTR_EPREG_URI = "vmwLKUPURI";

    /**
     * The Constant ATTR_EPREG_SSL_TRUST.
     */
    public static final String ATTR_EPREG_SSL_TRUST = "vmwLKUPEndpointSslTrust";

    /**
     * The default attribute keys.
     */
    private static final String[] EPREG_DEFAULT_ATTR_KEYS = { ATTR_EPREG_TYPE, ATTR_EPREG_PROTOCOL, ATTR_EPREG_URI,
            ATTR_EPREG_SSL_TRUST };

    /**
     * The default endpoint registration attribute keys as a set.
     */
    public static final Set<String> EPREG_DEFAULT_ATTR_KEY_SET = new HashSet<String>(
            Arrays.asList(EPREG_DEFAULT_ATTR_KEYS));

    /**
     * The Constant CLASS_PROPERTY.
     */
    public static final String CLASS_PROPERTY = "vmwLKUPProperty";

    /**
     * The Constant ATTR_PROPERTY_NAME.
     */
    public static final String ATTR_PROPERTY_NAME = "vmwLKUPPropertyName";

    /**
     * The Constant ATTR_PROPERTY_VALUE.
     */
    public static final String ATTR_PROPERTY_VALUE = "vmwLKUPPropertyValue";

    /**
     * The Constant CLASS_SERVICE_CONFIG.
     */
    public static final String CLASS_SERVICE_CONFIG = "vmwLKUPServiceConfiguration";

    /**
     * The Constant LS_ENTRY_VISITE.
     */
    public final static String LS_ENTRY_VISITE = "VISite";

    /**
     * The Constant LS_ENTRY_ADMIN_GROUP.
     */
    public final static String LS_ENTRY_ADMIN_GROUP = "AdminGroup";

    /**
     * The Constant ATTR_CONFIG_KEY.
     */
    public static final String ATTR_CONFIG_KEY = "vmwLKUPConfigKey";

    /**
     * The Constant ATTR_CONFIG_VALUE.
     */
    public static final String ATTR_CONFIG_VALUE = "vmwLKUPConfigValue";

    /**
     * The Constant ATTR_OBJECT_CLASS.
     */
    public final static String ATTR_OBJECT_CLASS = "objectClass";

    /**
     * The Constant ATTR_CN.
     */
    public final static String ATTR_CN = "cn";

    /** The Constant ATTR_DC. */
    public final static String ATTR_DC = "dc";

    /**
     * The Constant CLASS_CONTAINER.
     */
    public final static String CLASS_CONTAINER = "Container";

    /**
     * The Constant SEARCH_FILTER_NONE.
     */
    public static final String SEARCH_FILTER_NONE = String.format("(%s=*)", ATTR_OBJECT_CLASS);
}
