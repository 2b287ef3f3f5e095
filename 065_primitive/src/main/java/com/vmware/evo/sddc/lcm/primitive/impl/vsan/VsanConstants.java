/*
 * Holds the string ids of vSAN health checks: hardware compatibility checks, network and cluster
 * checks, stretched-cluster witness checks and an evacuation-status check, plus two plain group
 * and task names. Every value from the first constant down to the evacuation-status id starts with
 * the prefix com.vmware.vsan.health.test. The class has no state and no methods, so its constants
 * can be read from anywhere without creating an instance.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

public class VsanConstants {

    /**
     * The constants from here to the NVMe entry concern controller and device certification and
     * the auto-update of the hardware compatibility database.
     */
    public static final String SCSI_CONTROLLER_IS_VMWARE_CERTIFIED_TEST_ID =
            "com.vmware.vsan.health.test.controlleronhcl";
    public static final String CONTROLLER_IS_VMWARE_CERTIFIED_FOR_ESXI_RELEASE_TEST_ID =
            "com.vmware.vsan.health.test.controllerreleasesupport";
    public static final String CONTROLLER_DRIVER_IS_VMWARE_CERTIFIED_TEST_ID =
            "com.vmware.vsan.health.test.controllerdriver";
    public static final String CONTROLLER_FIRMWARE_IS_VMWARE_CERTIFIED_TEST_ID =
            "com.vmware.vsan.health.test.controllerfirmware";
    public static final String CONTROLLER_DISK_GROUP_MODE_IS_VMWARE_CERTIFIED_TEST_ID =
            "com.vmware.vsan.health.test.controllerdiskmode";
    public static final String VSAN_HCL_DB_AUTO_UPDATE_TEST_ID =
            "com.vmware.vsan.health.test.autohclupdate";
    /**
     * Unlike most of its neighbours, this name has no _TEST_ID suffix, but its value is a check id
     * of the same form.
     */
    public static final String VSAN_NVME_ON_HCL =
            "com.vmware.vsan.health.test.nvmeonhcl";



    /**
     * The constants from here to the encryption entry cover vmknic setup, host connectivity,
     * partitioning, ping and latency checks for vSAN and vMotion traffic, and object, memory and
     * daemon health.
     */
    public static final String ALL_HOSTS_HAVE_A_VSAN_VMKNIC_CONFIGURED_TEST_ID =
            "com.vmware.vsan.health.test.vsanvmknic";
    public static final String HOSTS_DISCONNECTED_FROM_VC_TEST_ID =
            "com.vmware.vsan.health.test.hostdisconnected";
    public static final String HOSTS_WITH_CONNECTIVITY_ISSUES_TEST_ID =
            "com.vmware.vsan.health.test.hostconnectivity";
    public static final String VSAN_CLUSTER_PARTITION_TEST_ID =
            "com.vmware.vsan.health.test.clusterpartition";
    public static final String VSAN_BASIC_UNICAST_CONNECTIVITY_CHECK_TEST_ID =
            "com.vmware.vsan.health.test.smallping";
    public static final String VSAN_MTU_CHECK_PING_WITH_LARGE_PACKET_SIZE_TEST_ID =
            "com.vmware.vsan.health.test.largeping";
    public static final String NETWORK_LATENCY_CHECK_TEST_ID =
            "com.vmware.vsan.health.test.hostlatencycheck";
    public static final String VMOTION_BASIC_UNICAST_CONNECTIVITY_CHECK_TEST_ID =
            "com.vmware.vsan.health.test.vmotionpingsmall";
    public static final String VMOTION_MTU_CHECK_PING_WITH_LARGE_PACKET_SIZE_TEST_ID =
            "com.vmware.vsan.health.test.vmotionpinglarge";
    /**
     * This name also lacks the _TEST_ID suffix, yet its value is a check id like the others.
     */
    public static final String COMPONENT_METADATA_HEALTH =
            "com.vmware.vsan.health.test.componentmetadata";
    public static final String OPERATION_HEALTH_TEST_ID =
            "com.vmware.vsan.health.test.physdiskoverall";
    public static final String MEMORY_POOLS_HEAPS_TEST_ID =
            "com.vmware.vsan.health.test.lsomheap";
    /**
     * The doubled M in this name is part of the identifier; any code that refers to it has to use
     * the same spelling.
     */
    public static final String MMEMORY_POOLS_SLABS_TEST_ID =
            "com.vmware.vsan.health.test.lsomslab";
    public static final String VSAN_OBJECT_HEALTH_TEST_ID =
            "com.vmware.vsan.health.test.objecthealth";
    public static final String VSAN_DAEMON_LIVENESS_TEST_ID =
            "com.vmware.vsan.health.test.clomdliveness";
    public static final String ADVANCED_VSAN_CONFIGURATION_IN_SYNC_TEST_ID =
            "com.vmware.vsan.health.test.advcfgsync";
    /**
     * This id has one more dotted segment, encryption, before its last part.
     */
    public static final String VSAN_HEALTH_ENCRYPTION_TEST_ID =
            "com.vmware.vsan.health.test.encryption.kmsconnection";

    /**
     * The constants from here to the site-connectivity entry are stretched-cluster checks on the
     * witness host, fault domains and links between sites.
     */
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_NO_WITNESS_HOST_TEST_ID =
            "com.vmware.vsan.health.test.clusterwithoutonewitnesshost";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_WITHOUT_TWO_DATA_FAULT_DOMAINS_TEST_ID =
            "com.vmware.vsan.health.test.clusterwithouttwodatafaultdomains";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_SHARED_WITNESS_EXCEED_TEST_ID =
            "com.vmware.vsan.health.test.sharedwitnessclusterdatahostnumexceed";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_PREFFERED_DOMAIN_INVALID_TEST_ID =
            "com.vmware.vsan.health.test.witnesspreferredfaultdomaininvalid";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_PREFFERED_DOMAIN_NOT_EXIST_TEST_ID =
            "com.vmware.vsan.health.test.witnesspreferredfaultdomainnotexist";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_WITNESS_INSIDE_CLUSTER_TEST_ID =
            "com.vmware.vsan.health.test.witnessinsidevccluster";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_WITNESS_FAULT_INAVLID_TEST_ID =
            "com.vmware.vsan.health.test.witnessfaultdomaininvalid";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_WITNESS_NO_DISK_MAPPING_TEST_ID =
            "com.vmware.vsan.health.test.witnesswithnodiskmapping";
    public static final String VSAN_HEALTH_STRETCHED_CLUSTER_SITE_CONNECTIVITY_TEST_ID =
            "com.vmware.vsan.health.test.siteconnectivity";

    /**
     * This id nests its name under datamigration, while most others sit directly under the common
     * prefix.
     */
    public static final String VSAN_HEALTH_EVACUATION_STATUS_TEST_ID =
            "com.vmware.vsan.health.test.datamigration.evacstatus";
    /**
     * Unlike the ids above, this value and the task name below repeat their own constant names
     * instead of holding a check id.
     */
    public static final String VSAN_HEALTH_EVACUATION_STATUS_GROUP =
            "VSAN_HEALTH_EVACUATION_STATUS_GROUP";
    public static final String VSAN_HEALTH_EVACUATION_STATUS_TASK =
            "VSAN_HEALTH_EVACUATION_STATUS_TASK";
}
