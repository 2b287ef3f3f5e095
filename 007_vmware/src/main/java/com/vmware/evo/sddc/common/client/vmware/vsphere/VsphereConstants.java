/*
 * Gathers shared constants for the vSphere clients: binding package names, the storage-monitoring
 * service endpoint details, status and method words, a retry limit, a version threshold, the
 * lower-cased names of managed entity types and a fixed host reference. Every member is static
 * final and none reads another at runtime, so they need no setup and no order of use. Only the
 * entity list is computed, once at class load, from binding class simple names.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.google.common.collect.ImmutableList;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Constants for the vSphere clients
 */
public class VsphereConstants {
    // VMODL names
    public static final String COM_VMWARE_VIM_BINDING_VMODL_REFLECT = "com.vmware.vim.binding.vmodl.reflect";
    public static final String COM_VMWARE_VIM_BINDING_VIM = "com.vmware.vim.binding.vim";
    public static final String COM_VMWARE_VIM_BINDING_CIS_LICENSE = "com.vmware.vim.binding.cis.license";
    public static final String COM_VMWARE_VIM_BINDINGS_EAM = "com.vmware.vim.binding.eam";
    public static final String UPDATE_MANAGER_VMODL_PACKAGE_ID = "com.vmware.vim.binding.integrity";
    public static final String VSAN_PACKAGE_NAME = "com.vmware.vim.vsan.binding.vim";
    public static final String PBM_PACKAGE_NAME = "com.vmware.vim.binding.pbm";

    public static final String RPM_BINARY_LOCATION = "/bin/rpm";
    // VASA Constants
    public static final String SMS_VMODL_PACKAGE_ID = "com.vmware.vim.binding.sms";
    /**
     * Starts with a slash, so it is meant to follow an address that has no trailing slash.
     */
    public static final String SMS_SDK_FULL_SUFFIX = "/sms/sdk";
    /**
     * Pairs with SMS_INSTANCE_MOR_VALUE as the type and value of one managed object reference.
     */
    public static final String SMS_INSTANCE_MOR_TYPE = "SmsServiceInstance";
    public static final String SMS_INSTANCE_MOR_VALUE = "ServiceInstance";
    public static final String VC_SMS_SESSION_COOKIE = "vcSessionCookie";
    // Vsphere Constants
    public static final String VIM_FAULT_NOTFOUND = "vim.fault.NotFound";
    public static final String VVOL = "vvol";
    /**
     * Includes the "://" separator, so a host name can follow it directly with nothing in between.
     */
    public static final String HTTPS = "https://";
    public static final String SUCCESS = "success";
    public static final String RUNNING = "running";
    public static final String ERROR = "error";
    public static final String VASA_URL_PATH = "/vasa";
    public static final String LOGIN_METHOD = "login";
    public static final String LOGOUT_METHOD = "logout";
    /**
     * A limit of one, so a count that starts at zero allows a single retry after the first
     * failure.
     */
    public static final int MAX_AUTH_RETRY_COUNT = 1;
    
    /**
     * Held as a string, so comparing it needs version-aware parsing; in plain string order "10.0"
     * sorts before "9.0".
     */
    public static final String MIN_VERSION_SUPPORTING_UBER_NETWORK_MIGRATION = "9.0";

    // Lower-case names of the supported managed entity types
    public static final ImmutableList<String> MANAGED_ENTITIES = ImmutableList.of(
            ComputeResource.class.getSimpleName().toLowerCase(),
            ClusterComputeResource.class.getSimpleName().toLowerCase(),
            Datacenter.class.getSimpleName().toLowerCase(),
            Datastore.class.getSimpleName().toLowerCase(),
            DistributedVirtualSwitch.class.getSimpleName().toLowerCase(),
            VmwareDistributedVirtualSwitch.class.getSimpleName().toLowerCase(),
            Folder.class.getSimpleName().toLowerCase(),
            StoragePod.class.getSimpleName().toLowerCase(),
            HostSystem.class.getSimpleName().toLowerCase(),
            Network.class.getSimpleName().toLowerCase(),
            DistributedVirtualPortgroup.class.getSimpleName().toLowerCase(),
            OpaqueNetwork.class.getSimpleName().toLowerCase(),
            ResourcePool.class.getSimpleName().toLowerCase(),
            VirtualApp.class.getSimpleName().toLowerCase(),
            VirtualMachine.class.getSimpleName().toLowerCase());
    /**
     * The type "HostSystem" keeps its original case, unlike the lower-cased entries in
     * MANAGED_ENTITIES above, so it cannot be matched against that list without changing case.
     */
    public static final ManagedObjectReference STANDALONE_ESX_HOST_MOR = new ManagedObjectReference("HostSystem", 
            "ha-host");
}
