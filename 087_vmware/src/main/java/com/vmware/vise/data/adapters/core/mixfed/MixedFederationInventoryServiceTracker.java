package com.vmware.vise.data.adapters.core.mixfed;

import com.vmware.cis.data.internal.adapters.federation.VersionAnalyzer;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryListener;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Internal class whose sole purpose is to determine whether some old ResourceNodes are present.
 * It does so by listening to the LinkedVcGroupRegistry and analyzing the version of each VcService.
 */
public final class MixedFederationInventoryServiceTracker implements LinkedVcGroupRegistryListener {

   /**
    * Maps are used as concurrent sets, so listener events and queries on other threads can use
    * them safely.
    */
   private final ConcurrentMap<LinkedVcGroup, LinkedVcGroup> _invSvcVcGroups;

   private final ConcurrentMap<LinkedVcGroup, LinkedVcGroup> _riseVcGroups;

   /**
    * @param clientId
    *       The Web Client id
    * @return a tracker registered as a listener to the client's
    *        {@link LinkedVcGroupRegistry} and initialized with its
    *        current VC groups.
    */
   public static MixedFederationInventoryServiceTracker forSession(String clientId) {
      assert(clientId != null);

      LinkedVcGroupRegistry vcRegistry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);

      MixedFederationInventoryServiceTracker tracker = new MixedFederationInventoryServiceTracker();
      // The tracker registers as a listener before seeding, so a group added in between is not
      // missed. putIfAbsent makes a repeated add harmless.
      vcRegistry.addLinkedVcGroupRegistryListener(tracker);

      for (LinkedVcGroup vcGroup : vcRegistry.getLinkedVcGroups()) {
         tracker.onAddVcGroup(vcGroup);
      }

      return tracker;
   }

   /**
    * @return boolean
    *       {@code true} if no tracked VC group has a VcService with a pre-RISE version;
    *       {@code false} otherwise
    */
   public boolean noInventoryServices() {
      return _invSvcVcGroups.isEmpty();
   }

   /**
    * True when no tracked group has a RISE-version service, including when nothing is tracked.
    */
   public boolean onlyInvSvcNodes() {
      return _riseVcGroups.isEmpty();
   }

   public MixedFederationInventoryServiceTracker() {
      _invSvcVcGroups = new ConcurrentHashMap<LinkedVcGroup, LinkedVcGroup>();
      _riseVcGroups = new ConcurrentHashMap<LinkedVcGroup, LinkedVcGroup>();
   }

   @Override
   public void onGroupEvent(LinkedVcGroupRegistryListener.Event event) {
      assert(event != null);

      if (LinkedVcGroupRegistryListener.Event.GroupOp.add.equals(event.operation)) {
         onAddVcGroup(event.group);
      } else if (LinkedVcGroupRegistryListener.Event.GroupOp.remove.equals(event.operation)) {
         onRemoveVcGroup(event.group);
      }
   }

   private void onAddVcGroup(LinkedVcGroup vcGroup) {
      assert(vcGroup != null);

      // add to index based on analysis
      boolean hasInvSvc = false;
      boolean hasRise = false;

      // A group with mixed versions is recorded in both maps, so the two predicates are not
      // exclusive.
      for (VcService vcService : vcGroup.getVcServices()) {
         if (VersionAnalyzer.isVersionBeforeRise(vcService.getServiceVersion())) {
            hasInvSvc = true;
         } else {
            hasRise = true;
         }
      }

      // A group without services lands in neither map.
      if(hasInvSvc) {
         _invSvcVcGroups.putIfAbsent(vcGroup, vcGroup);
      }

      if(hasRise) {
         _riseVcGroups.putIfAbsent(vcGroup, vcGroup);
      }
   }

   private void onRemoveVcGroup(LinkedVcGroup vcGroup) {
      assert(vcGroup != null);

      // Remove from index
      _invSvcVcGroups.remove(vcGroup);
      _riseVcGroups.remove(vcGroup);
   }

}
