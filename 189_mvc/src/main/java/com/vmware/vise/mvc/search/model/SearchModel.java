/*
 * String names of the known search models; each equals the toString of the matching
 * SearchCriteria.QueryModel constant, so either form can be compared with request text.
 */
package com.vmware.vise.mvc.search.model;

/**
 * Constants of known search models.
 */
public class SearchModel {
	public static final String QUICK_SEARCH_MODEL = "QuickSearch";
   public static final String VIRTUAL_MACHINE_MODEL = "VirtualMachine";
   public static final String HOST_SYSTEM_MODEL = "HostSystem";
   public static final String CLUSTER_COMPUTE_RESOURCE_MODEL = "ClusterComputeResource";
   public static final String DATACENTER_MODEL = "Datacenter";
   public static final String INVENTORY_SERVICE_TAG = "inventoryservice:InventoryServiceTag";

}
