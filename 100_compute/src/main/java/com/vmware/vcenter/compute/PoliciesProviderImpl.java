/*
 * Keeps an in-memory map of compute policies keyed by a generated UUID, loaded lazily from the
 * database by initializePolicies, and serves create, list, get, delete and tag-usage requests from
 * it while holding the object's monitor. Create and delete write the database first, then change
 * the map and the anti-affinity counter, then call pushPoliciesToVpxd and post an event; failures
 * in those last two steps are only logged. pushPoliciesToVpxd calls verifyPolicyTags, which drops
 * policies whose tags no longer pass the tagging check. Two data-provider queries page and filter
 * the same map and add live tag counts and policy status from vAPI services. Event posting and the
 * status and count queries read the session manager set through setVlsiBackedSessionMgr.
 */
package com.vmware.vcenter.compute;

import com.vmware.cis.core.authz.accesscontrol.impl.RolesAndAssignmentService;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.data.provider.ResourceModelTypes;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.cis.server.util.Helper;
import com.vmware.cis.server.util.VapiConnectionManager;
import com.vmware.cis.server.util.VpxdClient;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.compute.dataprovider.PolicyAndTagEntity;
import com.vmware.vcenter.compute.dataprovider.PolicyQueryEntity;
import com.vmware.vcenter.compute.dataprovider.PredicateEntity;
import com.vmware.vcenter.compute.dataprovider.ResultSetFields;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;
import com.vmware.vcenter.compute.helpers.TaggingHelper;
import com.vmware.vcenter.compute.helpers.VcdbHelper;
import com.vmware.vcenter.compute.policies.CapabilitiesProviderImpl;
import com.vmware.vcenter.compute.policies.CapabilityInfoInt;
import com.vmware.vcenter.compute.policies.Info;
import com.vmware.vcenter.compute.policies.TagField;
import com.vmware.vcenter.compute.policies.TagUsageTypes;
import com.vmware.vcenter.compute.policies.VM;
import com.vmware.vcenter.compute.policies.VMTypes;
import com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity.CreateSpec;
import com.vmware.vcenter.tags.Host;
import com.vmware.vcenter.tags.HostTypes;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.cluster.PolicyPlugin;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.server.session.Session;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import org.apache.log4j.Logger;

public class PoliciesProviderImpl implements PoliciesProvider {
   // Maps the UUID of each policy to its policy entity.
   private Map<String, PolicyEntity> _policies;
   /**
    * Resolves capability ids to capability data: tag fields, UI support, name and description.
    */
   private CapabilitiesProviderImpl _capProvider;
   private VcdbHelper _vcdbHelper;
   private ConnectionManager _cnxMgr;
   private VapiConnectionManager _vapiConnectionManager;
   /**
    * Set only after a successful load, so a failed load leaves it false and the next request
    * retries the load.
    */
   private boolean _isDbInitialized;
   private TaggingHelper _taggingHelper;
   private VlsiBackedSessionManager _sessionManager;
   /**
    * Number of policies in _policies whose capability is vm_vm_anti_affinity; recomputed on load
    * and adjusted by create, delete and verifyPolicyTags so that create can apply the separate
    * limit for all other capabilities.
    */
   private int _numPolVmVmAntiAff;
   private static final Logger _logger = Logger.getLogger(PoliciesProviderImpl.class);
   /**
    * Event type ids passed to postEvent after a successful create or delete.
    */
   private static final String policyCreateEvtStr =
         "com.vmware.vcenter.compute.policies.createEvent";
   private static final String policyDeleteEvtStr =
         "com.vmware.vcenter.compute.policies.deleteEvent";
   private static final String _VM_TYPE = "VirtualMachine";
   private static final String _HOST_TYPE = "HostSystem";

   /**
    * Registers the ComputePolicy.Manage privilege before anything else; a StoreException from that
    * call is rethrown only when the privilege cannot be found afterwards. The policy map is not
    * read here and stays null until initializePolicies runs.
    */
   PoliciesProviderImpl(
         CapabilitiesProviderImpl capProv,
         VcdbHelper vcdbHelper,
         RolesAndAssignmentService privService,
         ConnectionManager cnxMgr,
         TaggingHelper taggingHelper,
         VapiConnectionManager vapiConnectionManager) throws StoreException {
      _capProvider = capProv;
      _vcdbHelper = vcdbHelper;
      _cnxMgr = cnxMgr;
      _isDbInitialized = false;
      _numPolVmVmAntiAff = 0;
      // Register the "ComputePolicy.Manage" privilege if it isn't already registered
      try {
         privService.addOrUpdatePrivilege(
               "ComputePolicy.Manage",
               "Privilege to manage compute policies",
               "ComputePolicy",
               false);
      } catch (StoreException e) {
         // Tolerates a store failure when the privilege already exists, so an earlier registration
         // does not stop construction; computePolicyPrivExists can itself throw StoreException.
         if (!computePolicyPrivExists(privService)) {
            throw e;
         }
      }
      _taggingHelper = taggingHelper;
      _vapiConnectionManager = vapiConnectionManager;
   }

   /**
    * Needed by getUserFromContext and getSessionFromContext, which dereference this manager
    * without a null check.
    */
   public void setVlsiBackedSessionMgr(VlsiBackedSessionManager mgr) {
      _sessionManager = mgr;
   }

   @Override
   public synchronized void create(Structure spec, AsyncContext<String> asyncContext) {
      _logger.info("Invoking create on policies provider");

      // The name is trimmed before the 80-character check, so "  gold  " counts as 4 characters;
      // the description is checked untrimmed against 256.
      String name = spec._getDataValue().getString("name").trim();
      if (name.length() > 80) {
         LocalizableMessageHelper.throwPolicyNameTooLongError(name, asyncContext);
      }
      String description = spec._getDataValue().getString("description");
      if (description.length() > 256) {
         LocalizableMessageHelper.throwPolicyDescriptionTooLongError(description, asyncContext);
      }
      // Loading runs after the length checks, so a too-long name is reported even when the
      // database cannot be read.
      if (!initializePolicies()) {
         asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
                  "ErrorLoadingFromDatabase", asyncContext));
         return;
      }
      // If the spec contains an ill or non-supported capability "@class" field
      // we should be failing the create operation and returning an invalid
      // argument exception.
      DataValue dvCap = null;
      if (spec._getDataValue().hasField("capability")) {
         dvCap = spec._getDataValue().getField("capability");
      }
      // An explicit string "capability" field wins; otherwise the id is looked up from the spec's
      // type name, which for a dynamic structure comes from its "@class" field via
      // getCanonicalName.
      String capId = (dvCap != null && dvCap instanceof StringValue)
            ? ((StringValue)dvCap).getValue()
            : _capProvider.getCapabilityId(getCanonicalName(spec));
      if (capId == null) {
         LocalizableMessageHelper.throwInvalidArgumentError("@class", asyncContext);

      }
      // The total limit is 1500 for all policies; non-anti-affinity policies also count against
      // 100. Example: 1400 policies with 1310 anti-affinity leaves 90 others, so a host-affinity
      // create passes; at 1410 with 1310 anti-affinity the others reach 100 and it is refused,
      // while an anti-affinity create still passes.
      boolean reachedLimit = false;
      if (_policies.size() >= 1500) {
         reachedLimit = true;
      } else if ("com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity".equals(capId)) {
         // VM-VM anti-affinity policies are only bound by the overall limit
      } else if ((_policies.size() - _numPolVmVmAntiAff) >= 100) {
         reachedLimit = true;
      }
      if (reachedLimit) {
         asyncContext.setError(LocalizableMessageHelper.getUnableToAllocateResource(asyncContext));
         return;
      }
      CapabilityInfoInt capability = _capProvider.getCapability(capId);
      if (capability == null) {
         LocalizableMessageHelper.throwInvalidArgumentError("capability", asyncContext);
      }
      // Checks tag fields and name uniqueness and returns the tag and type pairs stored with the
      // policy entity, in the order of the capability's tag fields.
      List<TagAndType> tagsAndTypes = validateSpec(spec, capability, capId, asyncContext);
      Structure info = null;
      int entityId = 0;
      // The UUID is created before the database insert so the same id is stored there and used as
      // the map key.
      String uuid = UUID.randomUUID().toString();
      String policyName = null;
      // Each branch converts the spec to the matching CreateSpec and copies the trimmed name,
      // description, capability id and tag ids into the matching Info; the final else treats every
      // other spec as a vm evacuation vmotion spec.
      if (hasTypeNameOf(spec, CreateSpec.class)) {
         CreateSpec createSpec = (CreateSpec) spec._convertTo(CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity.Info vmaaInfo =
               new com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity.Info();
         vmaaInfo.setName(createSpec.getName().trim());
         vmaaInfo.setDescription(createSpec.getDescription());
         vmaaInfo.setCapability(capId);
         vmaaInfo.setVmTag(createSpec.getVmTag());
         info = vmaaInfo;
         policyName = createSpec.getName().trim();
      } else if (hasTypeNameOf(spec, com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec.class)) {
         com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec createSpec =
               (com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec) spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.Info vhaInfo =
               new com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.Info();
         vhaInfo.setName(createSpec.getName().trim());
         vhaInfo.setDescription(createSpec.getDescription());
         vhaInfo.setCapability(capId);
         vhaInfo.setVmTag(createSpec.getVmTag());
         vhaInfo.setHostTag(createSpec.getHostTag());
         info = vhaInfo;
         policyName = createSpec.getName().trim();
      } else if (hasTypeNameOf(spec, com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.CreateSpec.class)) {
         com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.CreateSpec createSpec =
               (com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.CreateSpec) spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.Info vhaInfo =
               new com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity.Info();
         vhaInfo.setName(createSpec.getName().trim());
         vhaInfo.setDescription(createSpec.getDescription());
         vhaInfo.setCapability(capId);
         vhaInfo.setVmTag(createSpec.getVmTag());
         vhaInfo.setHostTag(createSpec.getHostTag());
         info = vhaInfo;
         policyName = createSpec.getName().trim();
      } else if (hasTypeNameOf(
            spec,
            com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec.class)) {
         com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec createSpec =
               (com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec) spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.Info sochInfo =
               new com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.Info();
         sochInfo.setName(createSpec.getName().trim());
         sochInfo.setDescription(createSpec.getDescription());
         sochInfo.setCapability(capId);
         sochInfo.setVmTag(createSpec.getVmTag());
         info = sochInfo;
         policyName = createSpec.getName().trim();
      } else if (hasTypeNameOf(
            spec,
            com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec.class)) {
         com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec cSpec =
               (com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec)
               spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.Info sIgnInfo =
               new com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.Info();
         sIgnInfo.setName(cSpec.getName().trim());
         sIgnInfo.setDescription(cSpec.getDescription());
         sIgnInfo.setCapability(capId);
         sIgnInfo.setVmTag(cSpec.getVmTag());
         // This capability also carries the set of VM capabilities, which
         // validateClusterScaleInSpec has limited to exactly one entry.
         sIgnInfo.setVmCapabilities(cSpec.getVmCapabilities());
         info = sIgnInfo;
         policyName = cSpec.getName().trim();
      } else if (hasTypeNameOf(spec, com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.CreateSpec.class)) {
         com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.CreateSpec createSpec =
               (com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.CreateSpec) spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.Info vmaInfo =
               new com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity.Info();
         vmaInfo.setName(createSpec.getName().trim());
         vmaInfo.setDescription(createSpec.getDescription());
         vmaInfo.setCapability(capId);
         vmaInfo.setVmTag(createSpec.getVmTag());
         info = vmaInfo;
         policyName = createSpec.getName().trim();
      } else if (hasTypeNameOf(
            spec,
            com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.CreateSpec.class)) {
         com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.CreateSpec cSpec =
               (com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.CreateSpec)
               spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.Info polInfo =
               new com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls.Info();
         polInfo.setName(cSpec.getName().trim());
         polInfo.setDescription(cSpec.getDescription());
         polInfo.setCapability(capId);
         polInfo.setVmTag(cSpec.getVmTag());
         info = polInfo;
         policyName = cSpec.getName().trim();
      } else {
         com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.CreateSpec createSpec =
               (com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.CreateSpec) spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.CreateSpec.class);
         com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.Info vmeInfo =
               new com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion.Info();
         vmeInfo.setName(createSpec.getName().trim());
         vmeInfo.setDescription(createSpec.getDescription());
         vmeInfo.setCapability(capId);
         vmeInfo.setVmTag(createSpec.getVmTag());
         info = vmeInfo;
         policyName = createSpec.getName().trim();
      }

      try {
         // The database insert comes first; if it fails the map and counter are left unchanged and
         // the request ends with ErrorUpdatingDatabase.
         entityId = _vcdbHelper.addPolicyToDb(uuid, info);
      } catch (SQLException e) {
         _logger.error("Error creating the policy", e);
         asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
               "ErrorUpdatingDatabase", asyncContext));
         return;
      }

      _logger.info("Adding policy - " + policyName + " - " + uuid);
      // The entity id returned by the insert is kept so delete and checkAndDeletePolicy can remove
      // the database row later.
      _policies.put(uuid, new PolicyEntity(info, entityId, tagsAndTypes));
      // Keeps the counter equal to the number of anti-affinity entries in the map, matching the
      // limit check above.
      if ("com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity".equals(capId)) {
         _numPolVmVmAntiAff++;
      }
      // Notification and event failures are logged at debug level only; the policy stays created
      // and the UUID is still returned.
      try {
         pushPoliciesToVpxd();
      } catch (Exception e) {
         _logger.debug("Error pushing policies to vpxd", e);
      }
      try {
         postEvent(asyncContext, policyCreateEvtStr, policyName);
      } catch (Exception e) {
         _logger.debug("Error posting create event to vCenter Server", e);
      }
      asyncContext.setResult(uuid);
   }

   @Override
   public synchronized void list(AsyncContext<List<PoliciesTypes.Summary>> asyncContext) {
      _logger.info("Invoking list on policies provider");
      if (!initializePolicies()) {
         asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
               "ErrorLoadingFromDatabase", asyncContext));
         return;
      }
      Vector<PoliciesTypes.Summary> summaries = new Vector<PoliciesTypes.Summary>();
      for (Map.Entry<String, PolicyEntity> m : _policies.entrySet()) {
         Info info = (Info) m.getValue().getInfo()._convertTo(Info.class);
         PoliciesTypes.Summary summary = new PoliciesTypes.Summary();
         summary.setPolicy(m.getKey());
         summary.setName(info.getName());
         summary.setDescription(info.getDescription());
         summary.setCapability(info.getCapability());
         summaries.add(summary);
      }
      asyncContext.setResult(summaries);
   }

   @Override
   public synchronized void listTagUsages(TagUsageTypes.FilterSpec filter,
         AsyncContext<List<TagUsageTypes.Summary>> asyncContext) {
      if (!initializePolicies()) {
         asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
               "ErrorLoadingFromDatabase", asyncContext));
         return;
      }
      Vector<TagUsageTypes.Summary> summaries = new Vector<TagUsageTypes.Summary>();
      for (Map.Entry<String, PolicyEntity> m : _policies.entrySet()) {
         for (TagAndType tat : m.getValue().getTagsAndTypes()) {
            String policyId = m.getKey();
            if (isAssociationMatch(filter, policyId, tat)) {
               summaries.add(_taggingHelper.getUsageSummary(policyId, tat));
            }
         }
      }
      asyncContext.setResult(summaries);
   }

   @Override
   public synchronized void delete(String policy, AsyncContext<Void> asyncContext) {
      _logger.info("Invoking delete on policies provider");
      if (!initializePolicies()) {
         asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
               "ErrorLoadingFromDatabase", asyncContext));
         return;
      }
      PolicyEntity policyToDelete = _policies.get(policy);
      if (policyToDelete != null) {
         int entityId = policyToDelete.getEntityId();
         try {
            // On a database failure the map still holds the policy, so memory and database stay in
            // step and the delete can be retried.
            _vcdbHelper.removePolicyFromDb(entityId);
         } catch (SQLException e) {
            _logger.error("Error deleting the policy", e);
            asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
                  "ErrorUpdatingDatabase", asyncContext));
            return;
         }
         // The Info is read before the entry is removed because its name is needed for the log
         // line and event and its capability for the counter.
         Info info = (Info)policyToDelete.getInfo()._convertTo(Info.class);
         _logger.info("Removing policy - " + info.getName() + " - " + policy);
         _policies.remove(policy);
         if ("com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity".equals(info.getCapability())) {
            _numPolVmVmAntiAff--;
         }
         try {
            pushPoliciesToVpxd();
         } catch (Exception e) {
            _logger.debug("Error pushing policies to vpxd", e);
         }
         try {
            postEvent(asyncContext, policyDeleteEvtStr, info.getName());
         } catch (Exception e) {
            _logger.debug("Error posting delete event to vCenter Server", e);
         }
         asyncContext.setResult(null);
      } else {
         LocalizableMessageHelper.throwNotFound(policy, asyncContext);
      }
   }

   @Override
   public synchronized void get(String policy, AsyncContext<Structure> asyncContext) {
      _logger.info("Invoking get on policies provider");
      if (!initializePolicies()) {
         asyncContext.setError(LocalizableMessageHelper.getInternalServerError(
               "ErrorLoadingFromDatabase", asyncContext));
         return;
      }
      PolicyEntity p = _policies.get(policy);
      if (p != null) {
         asyncContext.setResult(p.getInfo());
      } else {
         LocalizableMessageHelper.throwNotFound(policy, asyncContext);
      }
   }

   /**
    * Uses an explicit Iterator so entries can be removed with iter.remove while walking the map;
    * removing through the map itself here would break the iteration. Reads _policies as set by
    * initializePolicies and is reentered from create and delete through pushPoliciesToVpxd, which
    * the synchronized monitor allows.
    */
   public synchronized void verifyPolicyTags() {
      Iterator<Map.Entry<String, PolicyEntity>> iter = _policies.entrySet().iterator();
      while (iter.hasNext()) {
         Map.Entry<String, PolicyEntity> m = iter.next();
         PolicyEntity entity = m.getValue();
         Info info = (Info) entity.getInfo()._convertTo(Info.class);
         // Removes the in-memory entry only when checkAndDeletePolicy reports that the database
         // row was deleted.
         if (checkAndDeletePolicy(info, entity.getEntityId())) {
            iter.remove();
            if ("com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity".equals(info.getCapability())) {
               _numPolVmVmAntiAff--;
            }
            _logger.info("Deleted policy - " + m.getKey());
         }
      }
   }

   /**
    * Walks the capability's tag fields and, at the first tag id that fails checkTag, deletes the
    * policy's database row and removes the usage summary of every tag field of the policy.
    * Example: a host-affinity policy whose VM tag is valid but host tag is gone deletes the row on
    * the host tag and clears both summaries. If the delete throws, the error is logged and the
    * loop goes on, so a later failing tag tries again; false means no deletion succeeded.
    */
   private boolean checkAndDeletePolicy(Info info, int entityId) {
      CapabilityInfoInt capability = _capProvider.getCapability(info.getCapability());
      StructValue specValue = info._getDataValue();
      for (TagField field : capability.getTagFields()) {
         // The tag fields are read by name from the Info's data value and cast to StringValue,
         // since tag ids are stored as strings.
         String tagId = ((StringValue) specValue.getField(field.getName())).getValue();
         if (!_taggingHelper.checkTag(tagId)) {
            try {
               _vcdbHelper.removePolicyFromDb(entityId);
               for (TagField f : capability.getTagFields()) {
                  DataValue dv = specValue.getField(f.getName());
                  String removeTagId = ((StringValue)dv).getValue();
                  _taggingHelper.removeTagSummary(removeTagId);
               }
               return true;
            } catch (SQLException e) {
               _logger.error("Error deleting the policy", e);
            }
         }
      }
      return false;
   }

   /**
    * Loads the map and recounts anti-affinity policies only once; any exception is logged and
    * false is returned, and callers then report ErrorLoadingFromDatabase. The flag is set last, so
    * a failure in either step makes the next call repeat the whole load.
    */
   public synchronized boolean initializePolicies() {
      if (!_isDbInitialized) {
         try {
            _policies = _vcdbHelper.loadPoliciesFromDb();
            _numPolVmVmAntiAff = getPolicyNum("com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity");
            _isDbInitialized = true;
         } catch (Exception e) {
            _logger.error("Error initializing policies", e);
         }
      }
      return _isDbInitialized;
   }

   /**
    * Borrows a client, gets the cluster policy plugin, prunes policies with stale tags and then
    * calls update so the plugin sees the pruned set. The client is handed back in the finally
    * block even when a step throws, and the info log is written only after every step succeeded.
    */
   public void pushPoliciesToVpxd() throws Exception {
      VpxdClient client = null;
      try {
         client = _cnxMgr.getClient();
         PolicyPlugin clsPlugin = client.getClusterPolicyPlugin();
         // Pruning happens only after a client and plugin were obtained, so a connection failure
         // also skips the stale-tag check.
         verifyPolicyTags();
         clsPlugin.update();
      } finally {
         if (client != null) {
            _cnxMgr.returnClient(client);
         }
      }
      _logger.info("Notified vpxd of a change to the policies");
   }

   /**
    * The vm capabilities set must hold exactly one entry equal to the disable_drs_vmotion
    * capability id. Example: {disable_drs_vmotion} passes, while an empty set or a set of two
    * entries goes to the invalid argument error for "vm_capabilities".
    */
   private void validateClusterScaleInSpec(Structure spec, AsyncContext asyncContext) {
      com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec cspec =
            (com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec) spec._convertTo(com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities.CreateSpec.class);
      Set<String> caps = cspec.getVmCapabilities();
      if (caps.size() != 1 || !"com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion".equals(caps.iterator().next())) {
         LocalizableMessageHelper.throwInvalidArgumentError("vm_capabilities", asyncContext);
      }
   }

   /**
    * Runs the extra scale-in check for that capability, then requires each tag field of the
    * capability to hold a string tag id that validateTag accepts for the field's object type,
    * collecting a TagAndType per field. Finally checks name uniqueness ignoring case and
    * surrounding spaces; the error reports the name as given in the spec.
    */
   private List<TagAndType> validateSpec(Structure spec, CapabilityInfoInt capability, String capId, AsyncContext asyncContext) {
      if ("com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities".equals(capId)) {
         validateClusterScaleInSpec(spec, asyncContext);
      }
      StructValue specValue = (StructValue) spec._getDataValue();
      List<TagAndType> tagsAndTypes = new ArrayList<TagAndType>();
      for (TagField field : capability.getTagFields()) {
         // The spec is a dynamic structure: a tag field may be absent or unset, like "capability" in create.
         DataValue tagValue = specValue.hasField(field.getName()) ? specValue.getField(field.getName()) : null;
         String tagId = tagValue instanceof StringValue ? ((StringValue) tagValue).getValue() : null;
         if (tagId == null || !_taggingHelper.validateTag(tagId, field.getObjectType())) {
            LocalizableMessageHelper.throwInvalidArgumentError(field.getName(), asyncContext);
         }
         tagsAndTypes.add(new TagAndType(tagId, field.getTagType()));
      }
      // Example: "  Gold " becomes "gold" and collides with an existing policy named "GOLD".
      String name = spec._getDataValue().getString("name");
      if (!validateName(name.toLowerCase().trim())) {
         LocalizableMessageHelper.throwAlreadyExistsError(name, asyncContext);
      }
      return tagsAndTypes;
   }

   private static String getCanonicalName(Structure spec) {
      String canonicalName = spec._getCanonicalName();
      if ("structure".equals(canonicalName)) {
         StructValue specValue = (StructValue) spec._getDataValue();
         if (specValue.hasField("@class")) {
            DataValue atClassValue = specValue.getField("@class");
            if (atClassValue != null) {
               canonicalName = atClassValue.toString();
            }
         }
      }
      return canonicalName;
   }

   private static boolean hasTypeNameOf(Structure spec, Class<? extends StaticStructure> clazz) {
      if (spec._hasTypeNameOf(clazz)) {
         return true;
      }
      if (!"structure".equals(spec._getCanonicalName())) {
         return false;
      }
      StructType targetType = (StructType) BindingsUtil.extractBindingType(clazz);
      return targetType.getName().equals(getCanonicalName(spec));
   }

   /**
    * Linear scan over all policies; the caller passes a lower-cased, trimmed name and each stored
    * name is normalised the same way before comparing, so true means no policy has the name.
    */
   private boolean validateName(String nameFromSpec) {
      for (Map.Entry<String, PolicyEntity> m : _policies.entrySet()) {
         Info info = (Info) m.getValue().getInfo()._convertTo(Info.class);
         if (nameFromSpec.equals(info.getName().toLowerCase().trim())) {
            return false;
         }
      }
      return true;
   }

   /**
    * Resolves the user name before borrowing a client and falls back to "UNKNOWN" when it is null.
    * Posts an extended event with the given type id, the current time and a single "policyName"
    * argument, and returns the client in the finally block; exceptions reach the caller, which
    * logs them.
    */
   private void postEvent(AsyncContext ctx, String eventStr, String policy) throws Exception {
      VpxdClient client = null;
      String user = getUserFromContext(ctx);
      if (user == null) {
         user = "UNKNOWN";
         _logger.warn("Could not get user from the vAPI session");
      }
      try {
         client = _cnxMgr.getClient();
         EventManager evtMgr =
               client.getEventManager("ComputePolicy");
         EventEx evt = new EventExImpl();
         evt.setCreatedTime(Calendar.getInstance());
         evt.setUserName(user);
         KeyAnyValue kv = new KeyAnyValueImpl();
         kv.setKey("policyName");
         kv.setValue(policy);
         evt.setEventTypeId(eventStr);
         evt.setArguments(new KeyAnyValue[] { kv });
         evtMgr.postEvent(evt, null);
      } finally {
         if (client != null) {
            _cnxMgr.returnClient(client);
         }
      }
   }

   /**
    * Maps the vAPI context to its session id, looks up the session and returns its principal's
    * name.
    */
   private String getUserFromContext(AsyncContext ctx) {
      String sessionId = _sessionManager.getVapiSessionId(ctx);
      Session session = _sessionManager.getSession(sessionId);
      return Helper.getPrincipal(session).getName();
   }

   /**
    * Same session lookup without reading the principal; getPolicyAndTagEntities uses the session
    * to build vAPI invocation settings.
    */
   private Session getSessionFromContext(AsyncContext ctx) {
      String sessionId = _sessionManager.getVapiSessionId(ctx);
      return _sessionManager.getSession(sessionId);
   }

   /**
    * Each filter set that is null places no limit on its dimension, and all three must match.
    * Example: a filter with tags {t1} and null policies and tag types matches every policy pair
    * whose tag is t1.
    */
   private boolean isAssociationMatch(TagUsageTypes.FilterSpec filter, String policyId, TagAndType tat) {
      if (filter == null) {
         return true;
      }
      boolean policyMatch = (filter.getPolicies() == null) || filter.getPolicies().contains(policyId);
      boolean tagMatch = (filter.getTags() == null) || filter.getTags().contains(tat.getTag());
      boolean tagTypeMatch = (filter.getTagTypes() == null) || filter.getTagTypes().contains(tat.getType());
      return policyMatch && tagMatch && tagTypeMatch;
   }

   /**
    * True only when some privilege's id equals "ComputePolicy.Manage" exactly.
    */
   private boolean computePolicyPrivExists(RolesAndAssignmentService privService) throws StoreException {
      Collection<Privilege> privileges = privService.getPrivileges();
      for (Privilege p: privileges) {
         if ("ComputePolicy.Manage".equals(p.getId())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns null when loading fails, which callers can tell apart from an empty list. Each policy
    * with a UI-supported capability yields at most one entity, for its first tag pair whose tag is
    * in the list and whose type matches, or any type when tagType is null; the break stops further
    * pairs of the same policy.
    */
   public synchronized List<PolicyQueryEntity> getPolicyQueryEntitiesBasedOnTagId(
         String type, List<String> tagIdList, String tagType) {
      if (!initializePolicies()) {
         return null;
      }
      boolean isPoliciesResourceModel = "com.vmware.vcenter.compute.policies".equals(type);
      List<PolicyQueryEntity> entities = new ArrayList<PolicyQueryEntity>();
      for (Map.Entry<String, PolicyEntity> m : _policies.entrySet()) {
         for (TagAndType tat : m.getValue().getTagsAndTypes()) {
            Info info = (Info) m.getValue().getInfo()._convertTo(Info.class);
            CapabilityInfoInt capability = _capProvider.getCapability(info.getCapability());
            if (!capability.isUISupported()) {
               continue;
            }
            if (tagIdList.contains(tat.getTag()) &&
                  (tagType == null || tagType.equals(tat.getType()))) {
               String modelKey = m.getKey();
               if (!isPoliciesResourceModel) {
                  // Outside the policies resource model the key joins policy id and tag with ";",
                  // for example "p1;t9", so the key also identifies which tag matched.
                  modelKey = modelKey + ";" + tat.getTag();
               }
               PolicyQueryEntity entity = new PolicyQueryEntity(type, modelKey, info.getName());
               entities.add(entity);
               break;
            }
         }
      }
      return entities;
   }

   /**
    * Filters policies by the predicate's values and by UI support, applies offset and limit, and
    * builds one entity per policy in the page; then, only if requested, fills policy status and VM
    * and host tag counts from vAPI services. Returns null when loading fails.
    */
   public synchronized ResultSetFields getPolicyAndTagEntities(ResourceModelTypes.QuerySpec querySpec,
         PredicateEntity predicateEntity, AsyncContext asyncContext) {
      if (!initializePolicies()) {
         return null;
      }
      boolean includePolicyStatus =
            querySpec.getProperties().contains("policy_status");
      boolean includeVmCounts =
            querySpec.getProperties().contains("vm_tag_association_count");
      boolean includeHostCounts =
            querySpec.getProperties().contains("host_tag_association_count");
      Map<String, String> policyStatusMap = null;
      if (includePolicyStatus) {
         policyStatusMap = new HashMap<String, String>();
      }
      Map<String, Long> vmTagCountMap = null;
      if (includeVmCounts) {
         vmTagCountMap = new HashMap<String, Long>();
      }
      Map<String, Long> hostTagCountMap = null;
      if (includeHostCounts) {
         hostTagCountMap = new HashMap<String, Long>();
      }
      List<PolicyAndTagEntity> list = new ArrayList<PolicyAndTagEntity>();
      // A missing offset means 0 and a missing limit means no limit.
      int offsetFromSpec = querySpec.getOffset() != null ? querySpec.getOffset().intValue() : 0;
      int limitFromSpec = querySpec.getLimit() != null ? querySpec.getLimit().intValue() : Integer.MAX_VALUE;
      int limitCounter = 0;
      int offsetCounter = 0;
      boolean returnTotalCount =
            querySpec.getReturnTotalCount() != null ? querySpec.getReturnTotalCount().booleanValue() : false;
      long totalCount = 0;
      for (Map.Entry<String, PolicyEntity> m : _policies.entrySet()) {
         if (predicateEntity != null && !predicateEntity.getValues().contains(m.getKey())) {
            continue;
         }
         Info info = (Info) m.getValue().getInfo()._convertTo(Info.class);
         CapabilityInfoInt capability = _capProvider.getCapability(info.getCapability());
         if (!capability.isUISupported()) {
            continue;
         }
         // Counted before the offset test, so skipped entries count too. Example: 10 eligible,
         // offset 2, limit 3: entries 3 to 5 are returned; with returnTotalCount the loop runs on
         // and totalCount is 10, otherwise it breaks at the sixth entry with totalCount 6.
         totalCount++;
         if (offsetCounter < offsetFromSpec) {
            offsetCounter++;
            continue;
         }
         if (limitCounter < limitFromSpec) {
            // createPolicyAndTagEntity also seeds the count maps with the page's tag ids at 0, so
            // the key sets below limit the tag queries to tags on this page.
            list.add(createPolicyAndTagEntity(
                  m, includeVmCounts, vmTagCountMap, includeHostCounts, hostTagCountMap));
            limitCounter++;
         } else if (returnTotalCount) {
            continue;
         } else {
            break;
         }
      }
      if (includeVmCounts || includeHostCounts || includePolicyStatus) {
         InvocationConfig invocationConfig = null;
         // Without a session the invocation config stays null and the calls go out with no
         // session-specific settings.
         Session session = getSessionFromContext(asyncContext);
         if (session != null) {
            invocationConfig = VapiConnectionManager.getVpxdVapiEndpointSession(session);
         }
         if (includePolicyStatus) {
            VM policyVm = _vapiConnectionManager.getPolicyVmMgr();
            VMTypes.ListResult policyVmListResult = null;
            try {
               // On Unauthenticated the endpoint session is refreshed once and the call repeated;
               // a second failure reaches the caller. The refreshed config is reused by the later
               // calls.
               policyVmListResult = policyVm.list(invocationConfig);
            } catch (Unauthenticated e) {
               invocationConfig = _vapiConnectionManager.refreshVapiEndpointSession(session);
               policyVmListResult = policyVm.list(invocationConfig);
            }
            // Status covers every policy the VM policy service returns, not only the page; entries
            // are looked up by policy id below.
            for (VMTypes.Summary vmPolicy : policyVmListResult.getPolicies()) {
               policyStatusMap.put(vmPolicy.getPolicy(), vmPolicy.getStatus().toString());
            }
         }
         if (includeVmCounts) {
            com.vmware.vcenter.tags.VMTypes.FilterSpec vmFilter = new com.vmware.vcenter.tags.VMTypes.FilterSpec();
            vmFilter.setTags(vmTagCountMap.keySet());
            com.vmware.vcenter.tags.VM tagVm = _vapiConnectionManager.getTagVmMgr();
            com.vmware.vcenter.tags.VMTypes.ListResult vmListResult = null;
            try {
               // The returned counts overwrite the seeded zeros, so a tag the service leaves out
               // keeps a count of 0.
               vmListResult = tagVm.list(vmFilter, invocationConfig);
            } catch (Unauthenticated e) {
               invocationConfig = _vapiConnectionManager.refreshVapiEndpointSession(session);
               vmListResult = tagVm.list(vmFilter, invocationConfig);
            }
            for (com.vmware.vcenter.tags.VMTypes.Summary sum : vmListResult.getTags()) {
               vmTagCountMap.put(sum.getTag(), sum.getCount());
            }
         }
         if (includeHostCounts) {
            HostTypes.FilterSpec hostFilter = new HostTypes.FilterSpec();
            hostFilter.setTags(hostTagCountMap.keySet());
            Host tagHost = _vapiConnectionManager.getTagHostMgr();
            HostTypes.ListResult hostListResult = null;
            try {
               hostListResult = tagHost.list(hostFilter, invocationConfig);
            } catch (Unauthenticated e) {
               invocationConfig = _vapiConnectionManager.refreshVapiEndpointSession(session);
               hostListResult = tagHost.list(hostFilter, invocationConfig);
            }
            for (HostTypes.Summary sum : hostListResult.getTags()) {
               hostTagCountMap.put(sum.getTag(), sum.getCount());
            }
         }
         // Only entities in the page are enriched; a policy missing from the status list gets
         // "UNKNOWN", and host counts are set only for entities that have a host tag.
         for (PolicyAndTagEntity entity : list) {
            if (includePolicyStatus) {
               entity.setPolicyStatus(policyStatusMap.getOrDefault(entity.getPolicyId(), "UNKNOWN"));
            }
            if (includeVmCounts) {
               entity.setVmTagRefCount(vmTagCountMap.get(entity.getVmTagId()));
            }
            if (includeHostCounts && entity.getHostTagId() != null) {
               entity.setHostTagRefCount(hostTagCountMap.get(entity.getHostTagId()));
            }
         }
      }
      return new ResultSetFields(list, totalCount);
   }

   /**
    * Builds the entity from the policy's Info and capability, then fills VM or host tag id, tag
    * name and category name from each tag pair by its tag type; with two pairs of the same type
    * the later one wins. When counts are requested the tag id is also put in the matching map with
    * 0.
    */
   private PolicyAndTagEntity createPolicyAndTagEntity(Map.Entry<String,PolicyEntity> m,
         boolean includeVmCounts, Map<String, Long> vmTagCountMap, boolean includeHostCounts, Map<String, Long> hostTagCountMap) {
      Info info = (Info) m.getValue().getInfo()._convertTo(
            Info.class);
      CapabilityInfoInt capability = _capProvider.getCapability(info.getCapability());
      PolicyAndTagEntity entity = new PolicyAndTagEntity(
            m.getKey(), info.getName(), info.getDescription(), info.getCapability(),
            capability.getName(), capability.getDescription());
      for (TagAndType tat : m.getValue().getTagsAndTypes()) {
         if ("com.vmware.cis.tagging.Tag:VirtualMachine".equals(tat.getType())) {
            String vmTagId = tat.getTag();
            if (includeVmCounts) {
               vmTagCountMap.put(vmTagId, 0L);
            }
            entity.setVmTagId(vmTagId);
            TagUsageTypes.Summary summary = _taggingHelper.getUsageSummary(m.getKey(), tat);
            entity.setVmTagName(summary.getTagName());
            entity.setVmCategoryName(summary.getCategoryName());
         } else if ("com.vmware.cis.tagging.Tag:HostSystem".equals(tat.getType())) {
            String hostTagId = tat.getTag();
            if (includeHostCounts) {
               hostTagCountMap.put(hostTagId, 0L);
            }
            entity.setHostTagId(hostTagId);
            TagUsageTypes.Summary summary = _taggingHelper.getUsageSummary(m.getKey(), tat);
            entity.setHostTagName(summary.getTagName());
            entity.setHostCategoryName(summary.getCategoryName());
         }
      }
      return entity;
   }
   
   /**
    * Counts stored policies whose capability id equals the argument exactly; it reads _policies
    * without the monitor and needs the map to be loaded, as initializePolicies does before calling
    * it.
    */
   public int getPolicyNum(String capId) {
	   int num = 0;
	   for (Map.Entry<String, PolicyEntity> entry : _policies.entrySet()) {
		   Info info = (Info) entry.getValue().getInfo()._convertTo(Info.class);
		   if (info.getCapability().equals(capId))
			   num++;
	   }
	   return num;
   }
}
