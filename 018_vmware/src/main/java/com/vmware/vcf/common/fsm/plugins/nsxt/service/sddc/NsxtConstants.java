package com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc;

/**
 * Shared string constants for the NSX-T plugin: service base path, syslog defaults, CLI keys,
 * Spring-style service bean names, version prefixes and group and tag names. Version prefixes are
 * plain strings, so a prefix match on "3" also matches "3.0" and "3.1", and callers must test the
 * more specific prefix first. Names ending in a format such as "%s-Mgmt" take one argument, so
 * "%s-Mgmt-VMs" formatted with "wld1" gives "wld1-Mgmt-VMs". ADDRESS and GATEWAY are the keys that
 * appear in the key: value output of the "get interface eth0" CLI command.
 */
public interface NsxtConstants {

    /**
     * Base path of the services
     */
    String SERVICES_BASE_PATH = "http://localhost:7100";

    /**
     * Default syslog protocol
     */
    String DEFAULT_SYSLOG_PROTOCOL = "udp";
    /**
     * Default syslog level
     */
    String DEFAULT_SYSLOG_LEVEL = "info";

    /**
     * Default syslog port
     */
    int DEFAULT_SYSLOG_PORT = 514;

    /**
     * CLI instruction to get interface eth0
     */
    String GET_INTERFACE_ETH0 = "get interface eth0";

    /**
     * IP address
     */
    String ADDRESS = "Address";

    /**
     * Default gateway
     */
    String GATEWAY = "Default gateway";

    /**
     * Name of the virtual machine group created in NSX-T.
     */
    String NSXT_GROUP_NAME = "VCF-Created-Virtual-Machines";

    /**
     * Default NSX-T domain id.
     */
    String NSXT_DEFAULT_DOMAIN_ID = "default";

    /**
     * Key used in the NSXT VC extension.
     */
    String VC_EXTENSION_KEY = "com.vmware.nsx.management.nsxt";

    /**
     * Default syslog exporter name.
     */
    String DEFAULT_SYSLOG_EXPORTER_NAME = "VCF_SYSLOG";


    /**
     * NSXT transport node collection rest service.
     */
    String NSXT_TRANSPORT_NODE_COLLECTION_REST_SERVICE = "nsxtTransportNodeCollectionRestService";

    /**
     * NSXT 2.4 transport node creation service.
     */
    String NSXT_24X_TRANSPORT_NODE_CREATION_SERVICE = "nsxt24xTransportNodeCreationService";

    /**
     * NSXT transport node collection SDK service.
     */
    String NSXT_TRANSPORT_NODE_COLLECTION_SDK_SERVICE = "nsxtTransportNodeCollectionSdkService";

    /**
     * NSXT 3.0 transport node creation service.
     */
    String NSXT_30X_TRANSPORT_NODE_CREATION_SERVICE = "nsxt30xTransportNodeCreationService";

    /**
     * NSXT transport node collection policy SDK service.
     */
    String NSXT_TRANSPORT_NODE_COLLECTION_POLICY_SDK_SERVICE = "nsxtTransportNodeCollectionPolicySdkService";

    /**
     * NSXT unified transport node collection service.
     */

    String NSXT_UNIFIED_TRANSPORT_NODE_COLLECTION_SERVICE = "nsxtUnifiedTransportNodeCollectionService";

    /**
     * NSXT micro seg transport node collection service.
     */
    String NSXT_MICROSEG_TRANSPORT_NODE_COLLECTION_SERVICE = "nsxtMicrosegTransportNodeCollectionService";

    /**
     * NSXT Transport Node Collection Policy service.
     */
    String NSXT_TNC_POLICY_SERVICE = "nsxtTNCPolicyService";

    /**
     * NSXT Transport Node Collection Manager service.
     */
    String NSXT_TNC_MGR_SERVICE = "nsxtTNCManagerService";

    /**
     * NSXT transport node profile policy service.
     */
    String NSXT_TNP_POLICY_SERVICE = "nsxtTNPPolicyService";

    /**
     * NSXT transport node profile manager service.
     */
    String NSXT_TNP_MGR_SERVICE = "nsxtTNPManagerService";

    /**
     * NSXT WS1B service.
     */
    String NSXT_WS1B_SERVICE = "NsxtWs1bService";

    /**
     * Key for structure path
     */
    String NSXT_STRUCTURE_PATH_KEY = "path";

    /**
     * Key used to identify the X-Forwarded-For mode
     */
    String NSXT_APP_PROFILE_X_FORWARDED_FOR_KEY = "x_forwarded_for";

    /**
     * Key used to identify the idle timeout value
     */
    String NSXT_IDLE_TIMEOUT_KEY = "idle_timeout";

    /**
     * Key used to identify http redirect to https
     */
    String NSXT_HTTP_REDIRECT_TO_HTTPS_KEY = "http_redirect_to_https";

    /**
     * Key used to identify resource type
     */
    String NSXT_RESOURCE_TYPE_KEY = "resource_type";

    /**
     * Version 2.5.x
     */
    String NSXT_25X_VERSION_PREFIX = "2.5";

    /**
     * Version 3.x
     */
    String NSXT_3X_VERSION_PREFIX = "3";

    /**
     * Version 3.0
     */
    String NSXT_30X_VERSION_PREFIX = "3.0";

    /**
     * Version 3.1
     */
    String NSXT_31X_VERSION_PREFIX = "3.1";

    /**
     * Version 4.1.1
     */
    String NSXT_411X_VERSION_PREFIX = "4.1.1";

    /**
     * Version 4.1.2
     */
    String NSXT_412X_VERSION_PREFIX = "4.1.2";

    /**
     * Version 4.2
     */
    String NSX_42X_VERSION_PREFIX = "4.2";


    /**
     * Version 9.0
     */
    String NSX_90X_VERSION_PREFIX = "9.0";

    /**
     * Version 9.1
     */
    String NSX_91X_VERSION_PREFIX = "9.1";

    /*
     * Default Network Profile
     */
    String NSX_DEFAULT_NETWORK_PROFILE = "default";

    /**
     * NSX-T Security Policy name format
     */
    String NSX_SECURITY_POLICY_NAME_FORMAT = "%s-Mgmt";

    /**
     * NSX-T Security Policy Category
     */
    String NSX_SECURITY_POLICY_CATEGORY = "Infrastructure";

    /**
     * NSX-T SDDC Group
     */
    String SDDC_MANAGER_GROUP = "VCF-SDDC-Manager";

    /**
     * NSX-T VCF Administrators Group
     */
    String VCF_ADMIN_GROUP = "VCF-Administrators";

    /**
     * NSX-T vRealize group
     */
    String VREALIZE_VM_GROUP = "vRealize-VMs";

    /**
     * NSX-T Workload ESXi Mgmt VMK group format
     */
    String WLD_ESXI_MGMT_VMK_GROUP = "%s-ESXi-Mgmt-VMKs";

    /**
     * NSX-T Workload Mgmt VM group format
     */
    String WLD_MGMT_VM_GROUP = "%s-Mgmt-VMs";

    /**
     * NSX-T Workload VCF Administrators Group Format
     */
    String WLD_ADMIN_GROUP = "%s-Administrators";

    /**
     * NSX-T any group
     */
    String ANY_GROUP = "ANY";

    /**
     * NS Group tag for domain id
     */
    String WLD_ID_TAG_KEY = "WLD-ID";

    /**
     * NS Group type tag
     */
    String NS_GROUP_TYPE_TAG_KEY = "GROUP-TYPE";

    /**
     * ESXi NS group scope
     */
    String ESXi_NS_GROUP_SCOPE = "Esxi";

    /**
     * VM NS group scope
     */
    String VM_NS_GROUP_SCOPE = "VM";

}
