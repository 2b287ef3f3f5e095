/*
 * Keeps the registry of compute policy capabilities, keyed by capability id, and serves the vAPI
 * capability list and get calls from it. Entries are built on demand by a chain of id comparisons.
 * Each attaches localized messages, canonical create-spec and info type names, tag fields and a UI
 * flag. Cloud capabilities are added only when the deployment type is CLOUD, and one further
 * capability only when vCLS enablement is ENABLED. Each of these two registrations runs at most
 * once, guarded by a flag under the instance lock, while lookups read the concurrent map without
 * locking.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.cis.server.util.VapiConnectionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;
import com.vmware.vcenter.compute.helpers.PfeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class CapabilitiesProviderImpl implements CapabilitiesProvider {

   /**
    * Ids registered by initializeCloudCapabilities; each of the seven has a branch in
    * getCapabilityInfoForId.
    */
   private Set<String> _cloudCapabilities;
   /**
    * Ids registered only when vCLS enablement is ENABLED.
    */
   private Set<String> _externalDependentCapabilities;

   // this is the main map with registered capabilities.
   private Map<String, CapabilityInfoInt> _registeredCapabilitiesMap;

   /**
    * Set after the first initializeExtDepCaps call whatever its argument, so every later call
    * returns at once.
    */
   private boolean _extDepCapsInit = false;

   /**
    * Set after the first initializeDepSpecificCaps call whatever the deployment type, so every
    * later call returns at once.
    */
   private boolean _depSpecificCapsInit = false;

   private static final Logger _logger =
         Logger.getLogger(com.vmware.vcenter.compute.policies.CapabilitiesProviderImpl.class);

   CapabilitiesProviderImpl() {
      _cloudCapabilities =
            new HashSet<String>(Arrays.asList("com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity",
                                              "com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity",
                                              "com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity",
                                              "com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity",
                                              "com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion",
                                              "com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities",
                                              "com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion"));
      _externalDependentCapabilities =
            new HashSet<String>(Arrays.asList("com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls"));
      // A ConcurrentHashMap lets list, get, getCapability and getCapabilityId read without the
      // lock while the synchronized initializers add entries.
      _registeredCapabilitiesMap = new ConcurrentHashMap<String, CapabilityInfoInt>();
   }

   /**
    * Returns a new CapabilityInfoInt for a known id and null for any other id, which the
    * initializers skip. The two tag-field lists are rebuilt on every call and share one vm_tag
    * field object. VM-host capabilities get both vm_tag and host_tag; the rest get only vm_tag.
    */
   private CapabilityInfoInt getCapabilityInfoForId(String capabilityId) {
      List<TagField> vmHostTagFields = new ArrayList<TagField>();
      TagField vmTagField = new TagField("VirtualMachine", "vm_tag");
      vmHostTagFields.add(vmTagField);
      vmHostTagFields.add(new TagField("HostSystem", "host_tag"));

      List<TagField> vmTagFields = new ArrayList<TagField>();
      vmTagFields.add(vmTagField);

      if ("com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity".equals(capabilityId)) {
         // CAPABILITY_VM_AND_HOST_TAGS
         return new CapabilityInfoInt(LocalizableMessageHelper.getVmHostAffinityName(),
                                     LocalizableMessageHelper.getVmHostAffinityDescription(),
                                     LocalizableMessageHelper.getVmHostAffinityTagUsageDescription(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec._getCanonicalTypeName(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.Info._getCanonicalTypeName(),
                                     vmHostTagFields, CapabilityInfoInt.UI.Supported);
      } else if ("com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity".equals(capabilityId)) {
         // CAPABILITY_VM_AND_HOST_TAGS
         return new CapabilityInfoInt(LocalizableMessageHelper.getVmHostAntiAffinityName(),
                                     LocalizableMessageHelper.getVmHostAntiAffinityDescription(),
                                     LocalizableMessageHelper.getVmHostAntiAffinityTagUsageDescription(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.CreateSpec._getCanonicalTypeName(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.Info._getCanonicalTypeName(),
                                     vmHostTagFields, CapabilityInfoInt.UI.Supported);
      } else if ("com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity".equals(capabilityId)) {
         // CAPABILITY_VM_TAGS
         return new CapabilityInfoInt(LocalizableMessageHelper.getVmVmAntiAffinityName(),
                                     LocalizableMessageHelper.getVmVmAntiAffinityDescription(),
                                     LocalizableMessageHelper.getVmVmAntiAffinityTagUsageDescription(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity.CreateSpec._getCanonicalTypeName(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity.Info._getCanonicalTypeName(),
                                     vmTagFields, CapabilityInfoInt.UI.Supported);
      } else if ("com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion".equals(capabilityId)) {
         // CAPABILITY_VM_TAGS
         return new CapabilityInfoInt(LocalizableMessageHelper.getDisableDrsVmotionName(),
                                     LocalizableMessageHelper.getDisableDrsVmotionDescription(),
                                     LocalizableMessageHelper.getDisableDrsVmotionTagUsageDescription(),
                                     com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec._getCanonicalTypeName(),
                                     com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.Info._getCanonicalTypeName(),
                                     vmTagFields, CapabilityInfoInt.UI.Supported);
      } else if ("com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity".equals(capabilityId)) {
         // CAPABILITY_VM_TAGS
         return new CapabilityInfoInt(LocalizableMessageHelper.getVmVmAffinityName(),
                                     LocalizableMessageHelper.getVmVmAffinityDescription(),
                                     LocalizableMessageHelper.getVmVmAffinityTagUsageDescription(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.CreateSpec._getCanonicalTypeName(),
                                     com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.Info._getCanonicalTypeName(),
                                     vmTagFields, CapabilityInfoInt.UI.Supported);
      } else if ("com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities".equals(capabilityId)) {
         // CAPABILITY_VM_TAGS
         CapabilityInfoInt scaleinIgnoreVMCap =
               new CapabilityInfoInt(LocalizableMessageHelper.getClusterScaleInIgnoreVmCapabilitiesName(),
                                     LocalizableMessageHelper.getClusterScaleInIgnoreVmCapabilitiesDescription(),
                                     null, // tagged usage description is not required since we won't
                                           // show this capability as
                                           // creatable from UI
                                     com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec._getCanonicalTypeName(),
                                     com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.Info._getCanonicalTypeName(),
                                     vmTagFields,
                                     CapabilityInfoInt.UI.NotSupported);
         // Built with no tag usage description and UI.NotSupported, so isUISupported returns false
         // for it.
         return scaleinIgnoreVMCap;

      } else if ("com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion".equals(capabilityId)) {
         CapabilityInfoInt vmEvacVmotionCap = null;
         vmEvacVmotionCap =
                  new CapabilityInfoInt(LocalizableMessageHelper.getVmEvacuationVmotionName(),
                        LocalizableMessageHelper.getVmEvacuationVmotionDescription(),
                        LocalizableMessageHelper.getVmEvacuationVmotionTagUsageDescription(),
                        com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.CreateSpec._getCanonicalTypeName(),
                        com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.Info._getCanonicalTypeName(),
                        vmTagFields,
                        CapabilityInfoInt.UI.Supported);

         return vmEvacVmotionCap;
      } else if ("com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls".equals(capabilityId)) {
         CapabilityInfoInt antiAffinityWithVcls = null;
         antiAffinityWithVcls =
                  new CapabilityInfoInt(LocalizableMessageHelper.getAntiAffinityWithVclsName(),
                        LocalizableMessageHelper.getAntiAffinityWithVclsDescription(),
                        LocalizableMessageHelper.getAntiAffinityWithVclsTagUsageDescription(),
                        com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.CreateSpec._getCanonicalTypeName(),
                        com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.Info._getCanonicalTypeName(),
                        vmTagFields,
                        CapabilityInfoInt.UI.Supported);

         return antiAffinityWithVcls;
      }
      // Reached for any id without a branch, including null, since each comparison calls equals on
      // the literal.
      return null;
   }

   /**
    * Initialize the cloud capabilities.
    */
   public synchronized void initializeCloudCapabilities() {
      // Has no guard flag of its own, so each call rebuilds these entries and replaces the earlier
      // objects in the map.
      _logger.info("Initializing cloud capabilites");
      for(String capId: _cloudCapabilities) {
         CapabilityInfoInt cap = getCapabilityInfoForId(capId);
         if (cap != null) {
            _registeredCapabilitiesMap.put(capId, cap);
         }
      }
   }

   public synchronized boolean isDepSpecificCapsInit() {
      return _depSpecificCapsInit;
   }

   /**
    * initialize capabilities for a deployment
    */
   public synchronized void initializeDepSpecificCaps(VapiConnectionManager.DeploymentType dep) {
      // Only the first call acts. The flag is set below even when the type is not CLOUD, so a
      // later CLOUD call adds nothing.
      if (_depSpecificCapsInit) {
         return;
      }

      _logger.info("Initializing deployment specific capabilites");
      if (VapiConnectionManager.DeploymentType.CLOUD.equals(dep)) {
         initializeCloudCapabilities();
      }

      _depSpecificCapsInit = true;
   }

   public synchronized boolean isExtDepCapsInit() {
      return _extDepCapsInit;
   }

   // Initialize external dependent capabilities
   public synchronized void initializeExtDepCaps(PfeHelper.VclsEnablementType vcls) {
      if (_extDepCapsInit) {
         return;
      }
      // When vCLS is not ENABLED nothing is registered, yet the flag below is still set, so a
      // later call with ENABLED has no effect.
      if (PfeHelper.VclsEnablementType.ENABLED.equals(vcls)) {
         _logger.info("Initializing external dependent capabilities");
         for(String capId: _externalDependentCapabilities) {
            CapabilityInfoInt cap = getCapabilityInfoForId(capId);
            if (cap != null) {
               _registeredCapabilitiesMap.put(capId, cap);
            }
         }
      }
      _extDepCapsInit = true;
   }

   @Override
   public void list(AsyncContext<List<CapabilitiesTypes.Summary>> asyncContext) {
      // Each summary carries the id plus the default text of the name and description messages,
      // looked up by message id with the request context. The order follows map iteration and is
      // unspecified; an empty registry yields an empty list.
      Vector<CapabilitiesTypes.Summary> summaries = new Vector<CapabilitiesTypes.Summary>();
      for (Map.Entry<String, CapabilityInfoInt> m: _registeredCapabilitiesMap.entrySet()) {
         CapabilitiesTypes.Summary summary = new CapabilitiesTypes.Summary();
         summary.setCapability(m.getKey());
         summary.setName(LocalizableMessageHelper.getCapabilityName(
                                                m.getValue().getName().getId(), asyncContext)
               .getDefaultMessage());
         summary.setDescription(LocalizableMessageHelper.getCapabilityDescription(
               m.getValue().getDescription().getId(), asyncContext)
               .getDefaultMessage());
         summaries.add(summary);
      }
      asyncContext.setResult(summaries);
   }

   @Override
   public void get(String capability, AsyncContext<CapabilitiesTypes.Info> asyncContext) {
      CapabilityInfoInt capInfo = getCapability(capability);
      // The lines below dereference capInfo, so an unknown id relies on throwCapabilityNotFound
      // not returning normally.
      if (capInfo == null) {
         LocalizableMessageHelper.throwCapabilityNotFound(capability, asyncContext);
      }
      CapabilitiesTypes.Info info = new CapabilitiesTypes.Info();
      info.setName(LocalizableMessageHelper.getCapabilityName(capInfo.getName().getId(),
            asyncContext).getDefaultMessage());
      info.setDescription(LocalizableMessageHelper.getCapabilityDescription(
            capInfo.getDescription().getId(), asyncContext).getDefaultMessage());
      // These are the canonical type names of the capability's CreateSpec and Info bindings, set
      // in getCapabilityInfoForId.
      info.setCreateSpecType(capInfo.getCreateSpec());
      info.setInfoType(capInfo.getInfo());
      asyncContext.setResult(info);
   }

   /**
    * Returns null for an unregistered id, which includes the vCLS capability and the cloud
    * capabilities until their initializer has registered them.
    */
   public CapabilityInfoInt getCapability(final String capabilityId) {
      return _registeredCapabilitiesMap.get(capabilityId);
   }

   /**
    * Returns the first capability whose create spec type matches, or null if none does; the map's
    * iteration order is unspecified.
    */
   public String getCapabilityId(final String createSpecType) {

      for (Map.Entry<String, CapabilityInfoInt> m: _registeredCapabilitiesMap.entrySet()) {
         if (m.getValue().getCreateSpec().equals(createSpecType)) {
            return m.getKey();
         }
      }
      return null;
   }


   /**
    * Returns the live map itself, so callers see later registrations; the lock covers only the
    * read of the field.
    */
   public synchronized Map<String, CapabilityInfoInt> getCapabilities() {
      return _registeredCapabilitiesMap;
   }
}
