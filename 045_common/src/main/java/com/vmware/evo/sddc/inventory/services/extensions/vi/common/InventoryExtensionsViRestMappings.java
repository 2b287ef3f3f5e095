/*
 * Defines string constants for a REST controller: BASE_PATH has no leading slash, the other paths
 * are slash-prefixed segments, and the unprefixed names are query parameter and path variable
 * keys. Every member is a static final String built from literals, so each is a compile-time
 * constant that annotation attributes can use. FREE_ESXIS is built from CLUSTERS and ESXIS, giving
 * "/clusters/esxis".
 */
package com.vmware.evo.sddc.inventory.services.extensions.vi.common;

public final class InventoryExtensionsViRestMappings {

    // base path for REST controller
    public static final String BASE_PATH = "inventory/extensions/vi";

    //-----------------
    // Domain paths
    //-----------------
    public static final String DOMAIN_INVENTORY = "/domainInventory";

    //--------------------
    // esxi host paths
    //--------------------
    public static final String ESXIS = "/esxis";

    //--------------------
    // cluster paths
    //--------------------
    public static final String CLUSTERS = "/clusters";

    //--------------------
    // free esxis paths
    //--------------------
    public static final String FREE_ESXIS = CLUSTERS + ESXIS;

    //--------------------
    // domain paths
    //--------------------
    public static final String DOMAINS = "/domains";

    //--------------------
    // psc paths
    //--------------------
    public static final String PSC = "/psc";

    //----------------------------------------------------------------------------------------
    // PSC REST mappings
    //----------------------------------------------------------------------------------------
    public static final String TRUE_PSCS = "/true-pscs";
    /**
     * Hyphenated like TRUE_PSCS. Joining BASE_PATH, "/" and this segment gives
     * "inventory/extensions/vi/vcenter-to-psc".
     */
    public static final String VCENTER_TO_PSC = "/vcenter-to-psc";

    //----------------------------------------------------------------------------------------
    // NSX-T Manager REST mappings
    //----------------------------------------------------------------------------------------
    public static final String NSXT_MANAGER_AND_DOMAIN = "/nsxtdomains";
    /**
     * Differs from NSXT_MANAGER_AND_DOMAIN only by "cluster"; the two values must stay unequal to
     * remain separate routes.
     */
    public static final String NSXT_CLUSTER_AND_DOMAIN = "/nsxtclusterdomains";


    //-----------------------
    // Network pool paths
    //-----------------------

    public static final String NETWORK_POOLS = "/networkpools";

    //-----------------
    // Vcenter paths
    //-----------------
    public static final String VCENTERS = "/vcenters";


    //--------------------------
    // vds paths
    //--------------------------
    public static final String VDSS = "/vdss";

    //--------------------------
    // Domain controller query parameters
    //--------------------------
    public static final String DOMAIN_INVENTORIES_IDS_QUERY_PARAM = "domainIds";
    /**
     * The string value is the key clients send. Renaming the constant is internal, but changing
     * the value changes the request contract.
     */
    public static final String DOMAIN_INVENTORIES_IS_DEFAULT_QUERY_PARAM = "isDefault";
    public static final String DOMAIN_INVENTORIES_INCLUDE_STANDALONE_HOSTS_QUERY_PARAM = "includeStandaloneHosts";

    //--------------------------
    // Esxi controller query parameters
    //--------------------------
    public static final String UNASSIGNED_ESXIS_QUERY_PARAM = "unassignedOnly";
    /**
     * The value "esxisIds" does not match the constant name's word order, so check the value, not
     * the name, when you write requests.
     */
    public static final String ESXIS_IDS_QUERY_PARAM = "esxisIds";
    public static final String ESXIS_HOST_NAMES_QUERY_PARAM = "esxisHostNames";

    /**
     * Singular keys ("clusterId", "domainId") that carry a single identifier, unlike the plural
     * list-style keys above.
     */
    public static final String ESXIS_FOR_CLUSTER_ID_QUERY_PARAM = "clusterId";
    public static final String ESXIS_FOR_DOMAIN_ID_QUERY_PARAM = "domainId";

    //----------------------
    // Path variables
    //-----------------------
    public static final String ID_PARAM = "id";
}
