package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VcExtension;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VcExtensionResourceInfo;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
   private volatile VsphereClient client;

   /**
    * Deletes VM/Host rule from the cluster.
    *
    * @param clusterName     - String.
    * @param vmHostRuleName - Rule name.
    * @throws Exception - exception thrown if this fails.
    */
   public void removeClusterVmHostRule(String clusterName, String vmHostRuleName) throws Exception {
      log.debug("VsanManagerBase: removeVmHostRule execution started.");
      Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
      Assert.isTrue(StringUtils.isNotBlank(vmHostRuleName), "VM/Host rule name cannot be null or empty");
      checkVsphereClientForNull();

      ManagedObjectReference clusterMor = getClusterMor(clusterName);
      // This fails before the try block, so a missing cluster is not wrapped in
      // VsphereOperationException.
      checkClusterForNull(clusterMor, clusterName);
      try {
         // Get a cluster compute resource stub.
         ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);
         // Reading the extended configuration is what exposes the rule list. A cluster with no
         // rules returns null or an empty array, and both take the else branch.
         ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
         RuleInfo[] ruleInfos = configInfoEx.getRule();

         //find and remove the rule.
         if (ArrayUtils.isNotEmpty(ruleInfos)) {
            for (RuleInfo ruleInfo : ruleInfos) {
               // Only VM/Host rules are considered, so a rule of another kind with the same name
               // is left alone.
               if (ruleInfo instanceof VmHostRuleInfo && vmHostRuleName.equals(ruleInfo.getName())) {
                  // This delegates to the typed overload by name. When several VM/Host rules share
                  // the same name, each match triggers a removal call.
                  removeClusterVmHostRule(clusterName, ruleInfo.getName(), VmHostRuleInfo.class);
               }
            }
         } else {
            log.info("No VM Host Rules found for cluster {}.", clusterName);
         }
      } catch (Exception ex) {
         log.error("Failed to remove vm/host rule {} for the cluster {} ", vmHostRuleName, clusterName, ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: removeVmHostRule execution completed.");
   }

   /**
    * Restores cluster Admission Control policy to its default state.
    *
    * @param clusterName - String.
    */
   public void resetClusterAdmissionControlPolicy(String clusterName) {
      log.debug("VsanManagerBase: resetAdmissionControlPolicy execution started.");
      Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
      checkVsphereClientForNull();
      try {
         ConfigSpecEx configSpecEx = new ConfigSpecEx();
         DasConfigInfo dasConfigInfo = new DasConfigInfo();
         // A new policy with auto-compute set and no explicit percentages makes the server derive
         // failover capacity from the cluster size.
         FailoverResourcesAdmissionControlPolicy updatedPolicy = new FailoverResourcesAdmissionControlPolicy();
         // Let the failover percentages be computed automatically
         updatedPolicy.setAutoComputePercentages(Boolean.TRUE);
         dasConfigInfo.setAdmissionControlPolicy(updatedPolicy);
         // Only the admission control policy is set in this spec, and the other DAS settings are
         // left unset.
         configSpecEx.setDasConfig(dasConfigInfo);
         configureClusterHa(getClusterByName(clusterName), configSpecEx);
      } catch (Exception ex) {
         log.error("Failed to reset admission control policy for the cluster {} ", clusterName, ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: resetAdmissionControlPolicy execution completed.");
   }

   /**
    * Restores the cluster DRS state to its default state.
    *
    * @param clusterName - String.
    */
   public void resetClusterDrsAutomationLevelToFullyAutomated(String clusterName) {
      log.debug("VsanManagerBase: resetClusterDrsToFullyAutomated execution started.");
      Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
      checkVsphereClientForNull();
      try {
         // Making sure drs is fully automated.
         enableClusterDrs(clusterName, DrsConfigInfo.DrsBehavior.fullyAutomated);
      } catch (Exception ex) {
         log.error("Failed to reset cluster {} Drs to fully automated", clusterName, ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: resetClusterDrsToFullyAutomated execution completed.");
   }

   /**
    * Removes cluster HA settings by option keys.
    *
    * @param clusterName : cluster name
    * @param optionKeys  option keys
    * @throws Exception
    */
   public void removeClusterHaSettings(String clusterName, String[] optionKeys) throws Exception {
      removeClusterHaSettingsByMoid(getClusterMoidByName(clusterName), optionKeys);
   }

   /**
    * Removes cluster HA settings by cluster moid.
    *
    * @param clusterMoid cluster moid
    * @param optionKeys  option keys to remove
    * @throws Exception
    */
   public void removeClusterHaSettingsByMoid(String clusterMoid, String[] optionKeys) throws Exception {
      Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster moid cannot be null or empty");
      ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
      removeClusterHaSettings(clusterComputeResource, optionKeys);
   }

   /**
    * Removes the cluster HA advanced options whose keys start with any of the given option keys.
    *
    * @param clusterComputeResource : cluster stub
    * @param optionKeysArray        option keys to remove
    */
   public void removeClusterHaSettings(ClusterComputeResource clusterComputeResource, String[] optionKeysArray) {
      log.debug("VsanManagerBase: removeClusterHaIsolationAddress execution started.");
      Assert.notNull(clusterComputeResource, "clusterComputeResource cannot be null");
      checkVsphereClientForNull();
      try {
         ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
         DasConfigInfo dasConfigInfo = configInfoEx.getDasConfig();
         OptionValue[] optionValues = dasConfigInfo.getOption();

         // Option value will not be null as long as there are advanced configuration elements.
         if (optionValues == null) {
            log.debug("Skipping removing of HA settings since no advanced options are configured for the cluster {}", clusterComputeResource._getRef().getValue());
            return;
         }
         List<OptionValue> optionToRemoveList = new ArrayList<>();

         // Search for option key to be removed.
         for (OptionValue optionValue : optionValues) {
            // A null optionKeysArray fails here with a NullPointerException, which is wrapped as
            // VsphereOperationException. An empty array matches nothing and takes the "not found"
            // branch.
            for (String key : optionKeysArray) {
               // Matching is by prefix, so a key such as "das.isolationaddress" also removes
               // "das.isolationaddress0", "das.isolationaddress1" and so on. An option that
               // matches several keys is added to the list once for each match.
               if (optionValue.getKey().startsWith(key)) {
                  //Remove that from the option values
                  optionValue.setValue(null);
                  optionToRemoveList.add(optionValue);
               }
            }
         }
         if (!optionToRemoveList.isEmpty()) {
            OptionValue[] optionalValuesArray = optionToRemoveList.toArray(new OptionValue[0]);
            // The spec carries only the options being removed, so the rest of the HA configuration
            // is left out of the reconfigure.
            DasConfigInfo dConfigInfo = new DasConfigInfo();
            dConfigInfo.setOption(optionalValuesArray);
            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setDasConfig(dConfigInfo);
            configureClusterHa(clusterComputeResource, configSpecEx);
         } else {
            log.debug("HA advanced options not found for the keys {} ", Arrays.toString(optionKeysArray));
         }
      } catch (Exception ex) {
         log.error("Failed to remove cluster {} Ha isolation address", clusterComputeResource.getName(), ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: removeClusterHaIsolationAddress execution completed.");
   }

   /**
    * Retrieves virtual machine by inventory path.
    *
    * @param inventoryPath String
    * @return VirtualMachine
    */
   public VirtualMachine getVmByInventoryPath(String inventoryPath) {
      log.debug("Searching for VM with inventory path {}", inventoryPath);
      SearchIndex searchIndex = getSearchIndex();
      // A null or non-matching path yields a null reference, which this method returns as null
      // instead of throwing.
      ManagedObjectReference vmMor = searchIndex.findByInventoryPath(inventoryPath);

      if (vmMor == null) {
         log.debug("VM with inventory path {} not found", inventoryPath);
         return null;
      }
      return client.createStub(VirtualMachine.class, vmMor);
   }

   /**
    * Unregister an extension from the vSphere Services
    *
    * @param extensionKey String representing the key of the extension that
    *                     needs to be unregistered
    */
   public void unregisterExtension(String extensionKey) {
      log.debug("Unregistering extension with key {} from vCenter {}", extensionKey, client.getUri());
      try {
         ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
         extensionManager.unregisterExtension(extensionKey);
      } catch (NotFound e) {
         log.error("Extension with key {} not found", extensionKey);
      }
   }

   /**
    * Generates VCExtention
    *
    * @param VCExtention
    * @return Extension
    */
   public Extension generateVCExtension(VcExtension VCExtention) {
      Extension extension = new Extension();
      extension.setKey(VCExtention.getKey());
      extension.setVersion(VCExtention.getVersion());
      extension.setCompany(VCExtention.getCompany());
      // The heartbeat is stamped with the local time at build time, not at registration.
      extension.setLastHeartbeatTime(Calendar.getInstance());
      Description description = new Description();
      description.setLabel(VCExtention.getLabel());
      description.setSummary(VCExtention.getSummary());
      extension.setDescription(description);

      // A client entry is added only when both the URL and the type are present. Otherwise the
      // extension is registered without client info.
      if (VCExtention.getClientInfoUrl() != null && VCExtention.getClientInfoType() != null) {
         com.vmware.vim.binding.vim.Extension.ClientInfo extClientInfo = new com.vmware.vim.binding.vim.Extension.ClientInfo();
         extClientInfo.setVersion(VCExtention.getVersion());
         extClientInfo.setCompany(VCExtention.getCompany());
         extClientInfo.setDescription(description);
         extClientInfo.setType(VCExtention.getClientInfoType());
         extClientInfo.setUrl("https://" + VCExtention.getClientInfoUrl());
         extension.setClient(new Extension.ClientInfo[]{extClientInfo});
      }

      ArrayList<Extension.ServerInfo> serverInfos = new ArrayList<>();
      // The manifest server entry requires both its URL and its type, and the plugin server entry
      // below follows the same rule. Either entry may be absent, and the server list is set only
      // when at least one is present.
      if (VCExtention.getManifestServerUrl() != null && VCExtention.getManifestServerType() != null) {
         Extension.ServerInfo extServerInfo = new Extension.ServerInfo();
         extServerInfo.setAdminEmail(new String[]{VCExtention.getAdminEmail()});
         extServerInfo.setCompany(VCExtention.getCompany());
         extServerInfo.setDescription(description);
         extServerInfo.setType(VCExtention.getManifestServerType());
         extServerInfo.setUrl("https://" + VCExtention.getManifestServerUrl());

         // The certificate is read from the plugin server URL even though this entry describes the
         // manifest server, so both server entries carry the plugin server's leaf certificate.
         // When the plugin URL is null this call receives null.
         Certificate[] pluginCert = CertificateUtil.getCertificatesFromServer(VCExtention.getPluginServerUrl());
         // Only the first certificate of the returned chain, the server's own leaf, is
         // PEM-encoded. An empty chain throws ArrayIndexOutOfBoundsException.
         String pluginPem = CertificateUtil.pemEncode(pluginCert[0], false);
         extServerInfo.setServerCertificate(pluginPem);
         serverInfos.add(extServerInfo);
      }

      if (VCExtention.getPluginServerUrl() != null && VCExtention.getPluginServerType() != null) {
         Extension.ServerInfo extPluginServerInfo = new Extension.ServerInfo();
         extPluginServerInfo.setAdminEmail(new String[]{VCExtention.getAdminEmail()});
         extPluginServerInfo.setCompany(VCExtention.getCompany());
         extPluginServerInfo.setDescription(description);
         extPluginServerInfo.setType(VCExtention.getPluginServerType());
         extPluginServerInfo.setUrl("https://" + VCExtention.getPluginServerUrl());

         Certificate[] samlHookSerts = CertificateUtil.getCertificatesFromServer(VCExtention.getPluginServerUrl());
         String samlHookPem = CertificateUtil.pemEncode(samlHookSerts[0], false);
         extPluginServerInfo.setServerCertificate(samlHookPem);

         serverInfos.add(extPluginServerInfo);
      }

      if (!serverInfos.isEmpty()) {
         extension.setServer(serverInfos.toArray(Extension.ServerInfo[]::new));

      }
      List<String> taskTypes = VCExtention.getTaskTypes();
      if (taskTypes != null) {
         extension.setTaskList(VCExtention.getTaskTypes().stream()
               .map(com.vmware.vim.binding.vim.Extension.TaskTypeInfo::new)
               .toList()
               .toArray(new com.vmware.vim.binding.vim.Extension.TaskTypeInfo[0]));

      }
      List<VcExtensionResourceInfo> resourceInfos = VCExtention.getResourceInfos();
      if (resourceInfos != null) {
         // Each resource entry becomes a ResourceInfo holding its locale, its module and its
         // key/value pairs. A null data list inside an entry throws a NullPointerException.
         extension.setResourceList(resourceInfos.stream().map(ri -> new com.vmware.vim.binding.vim.Extension.ResourceInfo(ri.locale, ri.module, ri.data.stream().map(kv -> new com.vmware.vim.binding.vim.KeyValue(kv.key, kv.value)).toArray(com.vmware.vim.binding.vim.KeyValue[]::new)
         )).toArray(com.vmware.vim.binding.vim.Extension.ResourceInfo[]::new));

      }
      return extension;
   }

   /**
    * Register an extension from the vSphere Services
    *
    * @param extension Extension representing the  extension that
    *                  needs to be registered
    */
   public boolean registerExtension(Extension extension) throws Exception {
      log.debug("Registering extension with key {} in vCenter {}", extension.getKey(), client.getUri());
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      boolean isExtensionRegistered = false;
      try {
         log.info("Invoking register extension API");
         extensionManager.registerExtension(extension);
         isExtensionRegistered = true;
         log.info("Extension with the key {} registered successfully", extension.getKey());
      } catch (InvalidArgument e) {
         log.error("The Extension description is incomplete or an extension is already registered with the given unique key, or if the extension is an OVF extension and its section types overlap with other registered OVF extensions {}. Cause: {}", extension, e.toString());
         throw new VsphereOperationException(e.getMessage(), e);
      } finally {
         // Returning from finally discards any exception still in flight, so a
         // VsphereOperationException thrown for InvalidArgument never reaches the caller, and any
         // other runtime failure is swallowed as well; the caller only ever sees false.
         return isExtensionRegistered;
      }
   }

   /**
    * Get all the extensions installed on vCenter currently.
    *
    * @return - list of extensions currently installed on vCenter server.
    */
   public List<Extension> getAllExtensions() {
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      Extension[] extensions = extensionManager.getExtensionList();
      // A null or empty list from the server becomes an immutable empty list. A non-empty result
      // is a fixed-size view over the array.
      return ArrayUtils.isEmpty(extensions) ? Collections.emptyList() : Arrays.asList(extensions);
   }

   /**
    * Find an extension registered in VC.
    *
    * @param extensionKey unique key for an extension that needs to be searched in VC
    * @return instance of class Extension
    */
   public Extension findExtension(String extensionKey) {
      log.info("Searching for an extension with a key {} in vCenter {}", extensionKey, client.getUri());
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      Extension extension = extensionManager.findExtension(extensionKey);
      if (extension != null) {
         log.info("Extension with key {} is found", extensionKey);
      } else {
         log.info("Extension with key {} is not found", extensionKey);
      }
      return extension;
   }

   /***
    * Update the extension on vCenter with the latest details provided in the Extension instance
    *
    * @param extension Represents the latest extension detail which needs to be updated in VC
    * @return True if updated successfully, False otherwise
    */
   public boolean updateExtension(Extension extension) {
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      boolean isExtensionUpdated = false;
      try {
         log.info("invoked updateExtension API");
         extensionManager.updateExtension(extension);
         isExtensionUpdated = true;
         log.info("extension updated successfully with the key {} ", extension.getKey());
      } catch (NotFound e) {
         log.error("The specified extension key is not registered {}. Cause: {}", extension.getKey(), e.toString());
         throw new VsphereOperationException(e.getMessage(), e);
      } catch (InvalidArgument e) {
         log.error("The Extension description is incomplete or invalid, or if the extension is an OVF extension and its section types overlap with other registered OVF extensions {}. Cause: {}", extension, e.toString());
         throw new VsphereOperationException(e.getMessage(), e);
      } finally {
         // Returning from finally swallows the VsphereOperationException thrown by either catch
         // block, so a missing key or an invalid description comes back as false rather than as an
         // exception.
         return isExtensionUpdated;
      }
   }

   /**
    * Get powered on VM by hostname or ip where hostname or ip is what the vSphere returns
    *
    * @param address hostname or ip
    * @return Optional of VirtualMachine
    */
   public Optional<VirtualMachine> getPoweredOnVmByHostnameOrIp(final String address) {
      log.debug("Searching for powered on VM with address {}", address);
      // The stream is closed by try-with-resources after findFirst, so the lazy search never
      // outlives this call.
      try (Stream<VirtualMachine> virtualMachineStream = streamVirtualMachines()) {
         return virtualMachineStream.filter(vm -> VirtualMachine.PowerState.poweredOn.equals(vm.getRuntime().getPowerState()) && isVmOfExpectedAddress(vm, address)).findFirst();
      }
   }

   /**
    * Get all VM's by hostname or ip where hostname or ip is what the vSphere returns
    *
    * @param address hostname or ip
    * @return List of VirtualMachine
    */
   public List<VirtualMachine> getAllVmByHostnameOrIp(final String address) {
      log.debug("Searching for all VMs with address {}", address);
      // A null stream is replaced by an empty one so that the filter and the close are both safe.
      try (Stream<VirtualMachine> stream = Optional.ofNullable(streamVirtualMachines())
            .orElseGet(Stream::empty)) {
            return stream.filter(vm -> isVmOfExpectedAddress(vm, address))
               .collect(Collectors.toList());
      }
   }

   /**
    * Get specific VM by hostname or ip where hostname or ip is what the Vcenter returns
    *
    * @param address hostname or ip
    * @return Optional of VirtualMachine
    */
   public Optional<VirtualMachine> getVmByHostnameOrIp(String address) {
      List<VirtualMachine> vms = listVirtualMachine();
      log.debug("Searching for VM with address {}", address);
      for (VirtualMachine vm : vms) {
         if (isVmOfExpectedAddress(vm, address)) {
            log.debug("Found VM {} with address {}", vm.getName(), address);
            return Optional.of(vm);
         }
      }
      log.debug("VM with address {} not found", address);
      return Optional.empty();
   }

   private boolean isVmOfExpectedAddress(final VirtualMachine vm, final String expectedAddress) {
      Optional<Summary.GuestSummary> optionalGuestSummary = Optional.ofNullable(vm)
            .map(VirtualMachine::getSummary)
            .map(Summary::getGuest);
      String ip = optionalGuestSummary.map(Summary.GuestSummary::getIpAddress).orElse(null);
      String hostname = optionalGuestSummary.map(Summary.GuestSummary::getHostName).orElse(null);
      // The comparison is case-insensitive against both the IP and the host name. A VM with no
      // guest summary never matches. A null address throws a NullPointerException.
      return expectedAddress.equalsIgnoreCase(ip) || expectedAddress.equalsIgnoreCase(hostname);
   }

   /**
    * Get list of portgroups of specific VM
    *
    * @param vm virtual machine
    * @return Portgroups list
    */
   public List<String> getPortgroupsOfVm(VirtualMachine vm) {
      List<String> portgroups = new ArrayList<>();
      log.debug("Fetching portgroups of VM {}", vm.getName());
      // Every network is stubbed as a distributed portgroup. A VM with no networks gives an empty
      // list.
      for (ManagedObjectReference moRef : vm.getNetwork()) {
         portgroups.add(client.createStub(DistributedVirtualPortgroup.class, moRef).getName());
      }
      log.debug("VM {} portgroups: {}", vm.getName(), portgroups);
      return portgroups;
   }

   /**
    * Get VM location from the top of the datacenter level
    *
    * @param vm virtual machine
    * @return location string
    */
   public String getVmLocation(VirtualMachine vm) {
      StringBuilder vmPath = new StringBuilder();
      log.debug("Build location path for {} VM", vm.getName());
      ManagedObjectReference parentMor = vm.getParent();
      if (parentMor == null) {
         log.debug("Parent directory for {} VM is empty", vm.getName());
         vmPath.append(vm.getName());
         log.debug("VM location {}", vmPath);
         return vmPath.toString();
      }
      List<String> dirs = new ArrayList<>();
      // The walk climbs through parent folders until it reaches the datacenter. A parent that is
      // neither a folder nor a datacenter fails inside getFolderByMor.
      while (!parentMor.getType().equals(Datacenter.class.getSimpleName())) {
         Folder folder = getFolderByMor(parentMor);
         parentMor = folder.getParent();
         dirs.add(folder.getName());
      }
      Datacenter dc = getDatacenterByMor(parentMor);
      vmPath.append(dc.getName());
      // Folders were collected from the VM upwards; walk them from the datacenter down.
      Collections.reverse(dirs);
      // For example, a VM "vm1" in dc1 under folders A/B yields "dc1/A/B/vm1".
      dirs.forEach(s -> vmPath.append("/").append(s));
      vmPath.append("/").append(vm.getName());
      log.debug("VM location {}", vmPath);
      return vmPath.toString();
   }

   /**
    * Set custom field value to the cluster
    *
    * @param keyString   key string
    * @param value       value to set to the key of cluster
    * @param clusterName cluster name
    * @return true or exception
    * @throws Exception
    */
   public boolean setCustomFieldValue(String keyString, String value, String clusterName) throws Exception {
      ManagedObjectReference customFieldsDefMor = client.getServiceInstanceContent().getCustomFieldsManager();
      CustomFieldsManager customFieldsManager = client.createStub(CustomFieldsManager.class, customFieldsDefMor);
      CustomFieldsManager.FieldDef[] fields = customFieldsManager.getField();

      List<CustomFieldsManager.FieldDef> fieldList = Arrays.asList(fields);
      // The field name is matched case-insensitively and the first match wins. An unknown name
      // throws before any write is made.
      Integer fieldDef = fieldList.stream()
            .filter(field -> field.getName().equalsIgnoreCase(keyString))
            .map(CustomFieldsManager.FieldDef::getKey)
            .findFirst()
            .orElseThrow(() -> new Exception("Unable to find custom field key for the input"));

      ManagedObjectReference clusterMor = getClusterMor(clusterName);
      log.debug("Updating vCenter cluster {} custom field {}", clusterMor.getValue(), fieldDef);
      customFieldsManager.setField(clusterMor, fieldDef, value);
      return true;
   }

   /**
    * Get custom field value from the cluster
    *
    * @param keyString   key string
    * @param clusterName cluster name
    * @return string value
    * @throws Exception
    */
   public String getCustomFieldValue(String keyString, String clusterName) throws Exception {
      ManagedObjectReference customFieldsDefMor = client.getServiceInstanceContent().getCustomFieldsManager();
      CustomFieldsManager customFieldsManager = client.createStub(CustomFieldsManager.class, customFieldsDefMor);
      CustomFieldsManager.FieldDef[] fields = customFieldsManager.getField();

      Integer fieldDef = Arrays.stream(fields)
            .filter(field -> field.getName().equalsIgnoreCase(keyString))
            .map(CustomFieldsManager.FieldDef::getKey)
            .findFirst()
            .orElseThrow(() -> new Exception(String.format("Unable to find custom field key %s for the input", keyString)));

      ManagedObjectReference clusterMor = getClusterMor(clusterName);
      log.debug("Fetching vCenter cluster {} custom field {}", clusterMor.getValue(), fieldDef);
      ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);
      CustomFieldsManager.Value[] customValues = clusterComputeResource.getCustomValue();

      // Values are matched by the numeric field key. A null custom value array throws a
      // NullPointerException. The cast below assumes the value is a string-typed field.
      CustomFieldsManager.Value filteredValue = Arrays.stream(customValues)
            .filter(val -> val.getKey() == fieldDef.intValue())
            .findFirst()
            .orElseThrow(() -> new Exception(String.format("Unable to find custom field value for the input key %s", keyString)));
      CustomFieldsManager.StringValue customFieldValuePair = (CustomFieldsManager.StringValue) filteredValue;
      log.debug("Custom Field Value-Pair {}", customFieldValuePair);
      return customFieldValuePair.getValue();

   }
}
