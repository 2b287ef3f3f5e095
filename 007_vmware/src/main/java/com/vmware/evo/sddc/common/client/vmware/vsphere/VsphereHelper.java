package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.vim.binding.vim.cluster.DependencyRuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.option.OptionValue;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AutoCloseable so callers can open it in try-with-resources; close() below narrows the
 * signature so it throws no checked exception.
 */
public interface VsphereHelper extends AutoCloseable {

    /**
     * Set lockdown mode for specific ESXi
     * @param hostname
     * @param lockdownMode
     */
    public void setEsxiLockdownModeByHostname(String hostname, HostAccessManager.LockdownMode lockdownMode);

    /**
     * Set lockdown mode for all ESXi
     * @param lockdownMode
     */
    public void setEsxiLockdownMode(HostAccessManager.LockdownMode lockdownMode);

    /**
     * Add allowed users for lockdown mode.
     * @param users
     */
    public void addEsxiLockdownModeExceptionUsers(List<String> users);

    /**
     * Get list of allowed users for lockdown mode.
     * @return
     */
    public List<String> getEsxiLockdownModeExceptionUsers();

    /**
     * Get lockdown mode for ESXi.
     * @return
     */
    public HostAccessManager.LockdownMode getEsxiLockdownMode();

    /**
     * Get lockdown mode for specific ESXi
     * @param hostname
     * @return
     */
    public HostAccessManager.LockdownMode getEsxiLockdownModeByHostname(String hostname);

    /**
     * Delete a virtual machine
     *
     * @param vmName virtual machine name
     */
    public void deleteVm(String vmName);

    /**
     * Checks if any datastore is VSAN
     *
     * @return true if there is one datastore at least VSAN
     */
    public boolean hasVsanDatastore();

    /**
     * Check if a virtual machine is in the vCenter inventory
     *
     * @param vmName virtual machine name
     * @return true if vm found
     */
    public boolean checkVmIsPresent(String vmName);

    /**
     * Check if a virtual machine is powered on
     *
     * @param vmName virtual machine name
     * @return true if vm powered on
     */
    public boolean isVmPoweredOn(String vmName);

    /**
     * Delete portgroup
     *
     * @param portgroupNames portgroup name
     */
    public void deletePortgroup(String portgroupNames);

    /**
     * Check if a portgroup is in the vCenter inventory
     *
     * @param portgroupName portgroup name
     * @return true if portgroup is present
     */
    public boolean isPortgroupExisting(String portgroupName);

    /**
     * Check if a nsx-portgroup exists in the vCenter inventory
     * @param nsxPortgroupName
     * @return true if nsx-portgroup exists
     */
    public boolean isNsxPortgroupExist(String nsxPortgroupName);

    /**
     * Gets opaque NetworkId
     *
     * @param portGroupName name of opaque network
     * @return opaque network id from NSX
     */
    public String getPortgroupSourceIdByName(String portGroupName);

    /**
     * Relocate vms to the resource pool
     *
     * @param resourcePoolName parent resource pool
     * @param vmNames          list of the vm names
     */
    public void relocateVmsToResourcePool(String resourcePoolName, String... vmNames);

    /**
     * Create a new anti-affinity rule at the cluster in the vcenter.
     *
     * @param clusterName  the name of the cluster
     * @param ruleName     the name of the rule
     * @param vmGroupNames list of vm names to be part of the anti-affinity rule
     */
    public void createAntiAffinityRule(String clusterName, String ruleName, List<String> vmGroupNames);

    /**
     * Remove VMODL anti-affinity rule from the vCenter cluster
     *
     * @param clusterName cluster name
     * @param ruleName    rule name
     */
    public void removeAntiAffinityRule(String clusterName, String ruleName);

    /**
     * Get all rules that belong to a cluster
     *
     * @param clusterName cluster name
     * @return list of rules
     */
    public List<RuleInfo> getClusterAffinityRules(String clusterName);

    /**
     * Search for vm folders objects in the vCenter by Datacenter name and return their names
     *
     * @param datacenterName the name of the datacenter that contains the vm folders
     * @return list of the names of the vm folders in 'datacenterName' datacenter
     */
    public List<String> getVmFolders(String datacenterName);

    /**
     * Get datastore ID by Datastore name
     *
     * @param datastoreName datastore name
     * @return string representation of datastore ID
     */
    public String getDatastoreMoidByName(String datastoreName);

    /**
     * Get datacenter ID by Datacenter name
     *
     * @param datacenterName datacenter name
     * @return string representation of datacenter ID
     */
    public String getDatacenterMoidByName(String datacenterName);

    /**
     * Check if datacenter exists
     *
     * @param datacenterName
     * @return true if datacenter exists
     */
    public boolean isDatacenterExistent(String datacenterName);

    /**
     * Get resource pool ID by resource pool name
     *
     * @param resourcePoolName resource pool name
     * @return string representation of resource pool ID
     */
    public String getResourcePoolMoidByName(String resourcePoolName);

    /**
     * Get cluster ID by cluster name
     *
     * @param clusterName cluster name
     * @return string representation of cluster ID
     */
    public String getClusterMoidByName(String clusterName);

    /**
     * Get vm folder ID by vm folder name
     *
     * @param vmFolderName vm folder name
     * @return string representation of vm folder ID
     */
    public String getVmFolderMoidByName(String vmFolderName);

    /**
     * Get portgroup ID by portgroup name
     *
     * @param portgroupName
     * @return string representation of portgrup ID
     */
    public String getPortgroupMoidByName(String portgroupName);

    /**
     * Create role with privileges
     *
     * @param roleName   role name
     * @param privileges list of required privileges
     */
    public void createRole(String roleName, List<String> privileges);

    /**
     * Check if role is present
     *
     * @param roleName role name
     * @return true if role is present
     */
    public boolean isRolePresent(String roleName);

    /**
     * Delete role
     *
     * @param roleName role name
     */
    public void deleteRole(String roleName);

    /**
     * Check if a particular role is assigned to the user
     *
     * @param roleName
     * @return true if role is assigned
     */
    public boolean isAssignedRoleToUser(String roleName, String username);

    /**
     * Upload a file to a guest vm and try to overwrite if needed
     *
     * @param vmWithTools    vm name
     * @param credentials
     * @param fullSourcePath local file
     * @param destinationDir guest vm destination dir
     * @param overwrite      overwrite file if exists
     */
    public void uploadFileToVm(String vmWithTools, Credentials credentials, String fullSourcePath, String destinationDir, boolean overwrite);

    /**
     * Execute command on a guest vm
     *
     * @param vmWithTools vm name
     * @param credentials
     * @param command     command to execute
     * @return true if it's executed successfully
     */
    public boolean executeCommandOnVm(String vmWithTools, Credentials credentials, String command);

    /**
     * Creates a Linux Customization Specification in vCenter
     *
     * @param linuxSpecName     customization name
     * @param description       customization description
     * @param domain            domain name
     * @param hostName          host name
     * @param timeZone          time zone
     * @param customScriptLocal local path to the script to be executed
     */
    public void createLinuxCustomizationSpecification(String linuxSpecName, String description, String domain,
                                                      String hostName, String timeZone, String customScriptLocal);

    /**
     * Creates a Windows Customization Specification in vCenter
     *
     * @param customizationName      name to assign to CustomizationSpec
     * @param description            description to assign to CustomizationSpec
     * @param fullName               identification of VM in CustomizationSpec
     * @param orgName                identification of VM in CustomizationSpec
     * @param productKey             to assign to CustomizationSpec
     * @param adminPassword          administrator password to CustomizationSpec
     * @param autoLogonEnabled       AutoLogon for CustomizationSpec
     * @param autoLogonCount         How many times the administrator is auto logged in CustomizationSpec
     * @param timeZoneId             Time zone Id for CustomizationSpec
     * @param domain                 domain for CustomizationSpec
     * @param joinDomain             whether to join a domain
     * @param ngpc                   Number of NICs coming from vmware tools for CustomizationSpec
     * @param nicNumber              NIC used for management in CustomizationSpec
     * @param dnsList                List of DNS for CustomizationSpec
     * @param staticMode             true for static mode, false for dhcp
     * @param ip                     IP for CustomizationSpec
     * @param subnet                 Subnet for CustomizationSpec
     * @param gateway                Gateway for CustomizationSpec
     * @param domainSuffix           Domain suffix for CustomizationSpec
     * @param nicConfigCreds         credentials for the NIC configuration
     * @param alterExistingCustSpec  true for updating existing CustSpec
     * @param customCmdList          Execute first boot custom commands into CustomizationSpec
     * @param agentCmdList           Execute the installation of agent commands into CustomizationSpec
     */
    public void createWindowsCustomizationSpecification(String customizationName, String description, String fullName, String orgName, String productKey, String adminPassword,
                                                        boolean autoLogonEnabled, String autoLogonCount, int timeZoneId, String domain, boolean joinDomain,
                                                        int ngpc, int nicNumber, List<String> dnsList, boolean staticMode, String ip, String subnet, String gateway,
                                                        String domainSuffix, Credentials nicConfigCreds, boolean alterExistingCustSpec, List<String> customCmdList, List<String> agentCmdList);

    /**
     * Returns whether a VM-to-VM dependency rule named ruleName is present in cluster clusterName.
     */
    public boolean isVmsToVmsRuleExists(String clusterName, String ruleName);

    /**
     * Method used for verifying if a VmGroup Exists
     *
     * @param clusterName clusterName
     * @param groupName   groupName
     * @return true if VmGroup exists
     */
    public boolean isVmsGroupExists(String clusterName, String groupName);

    /**
     * Method used to create a vmGroup
     *
     * @param clusterName clusterName
     * @param groupName   groupName
     * @param vms         the list of vms that will be added in group
     */
    public void createVmGroup(String clusterName, String groupName, String... vms);

    /**
     * Used for updating a vmGroup
     *
     * @param clusterName clusterName
     * @param groupName   groupName
     * @param vms         the list of vms that will be added in group
     */
    public void updateVmGroup(String clusterName, String groupName, String... vms);

    /**
     * Create or edit vm to vm rule
     *
     * @param clusterName cluster name
     * @param ruleName    rule name
     * @param vmGroupName vm group name
     * @param vmToAdd     vm to add to rule
     */
    public void configureVmsToVmsRule(String clusterName,
                                      String ruleName,
                                      String vmGroupName,
                                      String vmToAdd);

    /**
     * Retrieve vm to vm rule from vcenter
     *
     * @param clusterName cluster name
     * @param ruleName    rule
     * @return DependencyRuleInfo
     */
    public DependencyRuleInfo getVmsToVmsRule(String clusterName, String ruleName);

    /**
     * Apply new configuration on vcenter
     *
     * @param vcenterOptions set of attributes that can be configured
     *                       valid attributes can be retrieved by running following query:
     *                       <pre>
     *                       PropertyCollector.RetrieveOptions cspec = new PropertyCollector.RetrieveOptions();
     *                       PropertyFilter.Query query = new PropertyFilter.Query(true, false, null);
     *                       ManagedObjectReference optionMgrRef = vCenter.getServiceContent().getSetting();
     *                       PropertyFilter.SpecSet filterSpec = new PropertyFilter.SpecSet(
     *                       new PropertyFilter.QueryObject[] {query}, new String[]{optionMgrRef.getType()}, new
     *                       RetrieveConstraints[] {cspec});
     *                       PropertySpec propertySpecDatacenter = new PropertySpec("vim.option.OptionManager",
     *                       "setting", "value", null);
     *                       return getProperty(vCenter, filterSpec, new PropertySpec[]{propertySpecDatacenter});
     *                       </pre>
     */
    public void configureAdvancedOptions(Map<String, Object> vcenterOptions);

    /**
     * Retrieve current vcenter config.
     *
     * @return List of OptionValues
     */
    public List<OptionValue> getVcenterSetting();

    /**
     * Moves the VMs in vmNames into the folder folderName. Moving vms to other folders is allowed, but folder creation is not.
     *
     * @param folderName     the name of the folder to which we are adding VMs
     * @param vmNames        the VM names to be added to the folder
     * @param datacenterName the name of the Datacenter where the folder is
     */
    public void migrateVmsIntoFolder(String folderName, Set<String> vmNames, String datacenterName);

    /**
     * Validate vms in vm folder
     * @param folderName
     * @param vmNames
     * @param datacenterName
     * @return true if all VM's is in a specific VM folder
     */
    public boolean validateVmsInFolder(String folderName, List<String> vmNames, String datacenterName);

    /**
     * Set message of the day
     *
     * @param message - set motd
     */
    public void setMessageOfTheDay(String message);

    /**
     * Find VM VirtualNic by IP
     *
     * @param ip virtual machine ip
     * @return virtual nic found or null
     */
    public VirtualNic findVmknicByIpForHost(String ip);

    /**
     * Update default gateway for ESXi
     *
     * @param ip
     * @param gateway
     */
    public void updateDefaultGatewayForVmknic(String ip, String gateway);

    /**
     * Close vCenter connection
     */
    @Override
    public void close();

    /**
     * Reconnects the host named hostName to vCenter.
     */
    public void reconnectHost(String hostName);

    /**
     * See {@link VsphereHelper#isAssignedRoleToUser}
     */
    public boolean isAssignedRoleToGroup(String roleName, String groupName);
}
