/*
 * Holds string constants for vSAN HCI remote datastore checks and DIT encryption checks, plus
 * object type names and property names. It also builds two ordered maps that give each property a
 * fixed position. The maps are filled once, in the static block, when the class is first loaded.
 * Both maps are public static fields, so every reader shares the same two instances.
 */
package com.vmware.evo.sddc.common.client.vmware.vsan;

import java.util.LinkedHashMap;
import java.util.Map;

public class Constants {

  /**
   * Keys in this group use dotted prefixes such as "remotedatastore." or
   * "clustermgmt.reconfig.msg."; each value must match, character for character, whatever it is
   * compared with or looked up against.
   */
  public static final String VCF_VSAN_HCI_DATASTORE_TYPE_UNSUPPORTED = "remotedatastore.datastoretypenotsupported";
  public static final String VCF_VSAN_HCI_LOCAL_DS_AS_REMOTE = "clustermgmt.reconfig.msg.localdatastoreasremote";
  public static final String VCF_VSAN_HCI_DIFFERENT_DATACENTER_MOUNT = "clustermgmt.reconfig.msg.mountfromdifferentdatacenter";
  public static final String VCF_VSAN_HCI_NETWORK_PARTITION = "remotedatastore.networkpartition";
  public static final String VCF_VSAN_HCI_NETWORK_CONNECTIVITY = "remotedatastore.connectivity";
  public static final String VCF_VSAN_HCI_CLIENT_HOST_DISCONNECTED = "remotedatastore.clienthostdisconnected";

  public static final String VCF_VSAN_HCI_NETWORK_LATENCY = "remotedatastore.networklatency";
  public static final String VCF_VSAN_HCI_DS_POLICY_MISMATCH = "remotedatastore.datastorepolicynotsatisfiable";
  public static final String VCF_VSAN_HCI_MESH_NOT_ENABLED = "remotedatastore.notenabled";
  public static final String VCF_VSAN_HCI_STRETCH_CLUSTER_NOT_SUPPORTED = "remotedatastore.stretchedclusternotsupported";
  public static final String VCF_VSAN_HCI_DIT_ENCRYPTION_UNSUPPORTED = "remotedatastore.ditencryptionnotsupported";
  public static final String VCF_VSAN_HCI_RDMA_NOT_SUPPORTED = "remotedatastore.rdmanotsupported";
  public static final String VCF_VSAN_HCI_MULTI_VMNIC_NOT_SUPPORTED = "remotedatastore.multiplevmknicnotsupported";
  public static final String VCF_VSAN_HCI_LICENSE_UNSUPPORTED = "remotedatastore.nolicense";
  public static final String VCF_VSAN_HCI_RECONFIG_CLIENT_VFV = "clustermgmt.reconfig.msg.clientVFV";
  public static final String VCF_VSAN_HCI_VFV_NOT_SUPPORTED = "remotedatastore.vfvnotsupported";
  public static final String VCF_VSAN_HCI_EXCEED_MOUNT_LIMIT = "clustermgmt.reconfig.msg.exceedremotedatastorelimit";
  public static final String VCF_VSAN_HCI_EXCEED_SERVER_CLUSTER_LIMIT = "clustermgmt.reconfig.msg.exceedserverclusterlimit";
  public static final String VCF_VSAN_HCI_EXCEED_CLIENT_CLUSTER_LIMIT = "remotedatastore.description.clientclusterlimit";

  /**
   * Unlike the dotted keys above, these are bare camelCase keys, so code that expects one style
   * will not match the other.
   */
  public static final String VCF_VSAN_HCI_EMPTY_DATASTORE_NAME = "emptyDatastoreName";
  public static final String VCF_VSAN_HCI_CLUSTER_NOT_FOUND = "clusterNotFound";
  public static final String VCF_VSAN_HCI_DATASTORE_NOT_FOUND = "datastoreNotFound";
  public static final String VCF_VSAN_HCI_MESH_NOT_SUPPORTED = "remoteDatastoreCapabilityNotSupported";
  public static final String VCF_VSAN_HCI_EMPTY_CAPABILITY = "emptyClusterCapability";
  public static final String VCF_VSAN_HCI_MESH_INVALID_SERVER_STRETCH_CONFIG = "remotedatastore.invalidserverclusterconfig";

  /**
   * Remote DIT encryption keys come in server and client variants, so a caller must pick the one
   * for the side that failed.
   */
  public static final String VCF_VSAN_REMOTE_DIT_ENCRYPTION_NOT_SUPPORTED_ON_SERVER = "clustermgmt.remotedit.msg.remoteditnotsupportedserver";
  public static final String VCF_VSAN_REMOTE_DIT_ENCRYPTION_NOT_SUPPORTED_ON_CLIENT = "clustermgmt.remotedit.msg.remoteditnotsupportedclient";
  public static final String VCF_VSAN_SERVER_CLUSTER_DIT_ENCRYPTION_CONFIG_INCONSISTENT = "clustermgmt.remotedit.msg.serverclusternotconsistent";
  public static final String VCF_VSAN_REMOTE_DIT_ENCRYPTION_UPDATE_FAILED_ON_SERVER = "clustermgmt.remotedit.msg.serverremediateerror";
  public static final String VCF_VSAN_REMOTE_DIT_ENCRYPTION_UPDATE_FAILED_ON_CLIENT = "clustermgmt.remotedit.msg.clientremediateerror";
  public static final String VCF_VSAN_REMOTE_DIT_ENCRYPTION_FAILED_DISCONNECTED_HOSTS = "clustermgmt.remotedit.msg.disconnectedhosts";

  /**
   * Object type names, kept apart from the property names below.
   */
  public static final String DATASTORE_OBJECT = "datastore";
  public static final String CLIENT_CLUSTER_OBJECT = "clientCluster";

  /**
   * Each of these names is also a key in one of the index maps below, so renaming a constant
   * changes how those maps are looked up.
   */
  public static final String PROP_SERVER_GUID = "serverGuid";
  public static final String PROP_PROVIDER_VCENTER = "providerVcenter";
  public static final String PROP_CLUSTER_MOID = "clusterMoId";
  public static final String PROP_CLUSTER_NAME = "clusterName";
  public static final String PROP_MODEL_KEY = "@modelKey";
  public static final String PROP_NAME = "name";
  public static final String PROP_MOID = "moId";
  public static final String PROP_DATASTORES = "datastores";

  /**
   * A single colon, not the "::" that AssociatedClusterInfo.getLookupKey puts between a name and a
   * moId.
   */
  public static final String PROP_MODEL_DELIMITER = ":";

  /**
   * Maps a property name to its position; with a LinkedHashMap, iterating the keys returns them in
   * index order 0 to 4.
   */
  public static final Map<String, Integer> DATASTORE_INDEX_MAP = new LinkedHashMap<>(); //using linked map to retain order
  public static final Map<String, Integer> CLIENT_CLUSTER_INDEX_MAP = new LinkedHashMap<>();

  static {
    // Post-increment hands out consecutive positions: serverGuid 0, providerVcenter 1, clusterMoId
    // 2, clusterName 3.
    int index = 0;
    DATASTORE_INDEX_MAP.put(PROP_SERVER_GUID, index++);
    DATASTORE_INDEX_MAP.put(PROP_PROVIDER_VCENTER, index++);
    DATASTORE_INDEX_MAP.put(PROP_CLUSTER_MOID, index++);
    DATASTORE_INDEX_MAP.put(PROP_CLUSTER_NAME, index++);
    // The last put uses index without ++, so @modelKey gets 4 and the counter is not advanced past
    // the final entry.
    DATASTORE_INDEX_MAP.put(PROP_MODEL_KEY, index);

    // Reset so the client cluster map also starts at 0: name 0, moId 1, providerVcenter 2,
    // datastores 3, @modelKey 4.
    index = 0;
    CLIENT_CLUSTER_INDEX_MAP.put(PROP_NAME, index++);
    CLIENT_CLUSTER_INDEX_MAP.put(PROP_MOID, index++);
    CLIENT_CLUSTER_INDEX_MAP.put(PROP_PROVIDER_VCENTER, index++);
    CLIENT_CLUSTER_INDEX_MAP.put(PROP_DATASTORES, index++);
    CLIENT_CLUSTER_INDEX_MAP.put(PROP_MODEL_KEY, index);

  }

}
