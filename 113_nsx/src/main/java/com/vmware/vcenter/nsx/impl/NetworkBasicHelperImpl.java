/*
 * Resolves vCenter networks for the NetworkHelper contract. get turns a vAPI network id into a
 * managed object reference and checks that its type is an allowed network type. It then borrows a
 * VC handle, reads the name, and reads the description for distributed port groups.
 * getNetworkBackings hands each network and compute-resource pair to the injected backing helper
 * and collects the results by network id. listByComputeResources borrows one handle for the whole
 * request, resolves the compute resources and lets UplinkFilterHelper add non-uplink network ids
 * into one set, logging the time of each stage at debug level. Both collaborators come in through
 * setters and must be set before any call.
 */
package com.vmware.vcenter.nsx.impl;

import com.google.common.base.Stopwatch;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.nsx.model.MessageKeys;
import com.vmware.vcenter.nsx.model.NetworkBackingResult;
import com.vmware.vcenter.nsx.model.NetworkHelper;
import com.vmware.vcenter.nsx.model.NetworkModel;
import com.vmware.vcenter.nsx.util.Constants;
import com.vmware.vcenter.nsx.util.NsxUtils;
import com.vmware.vcenter.nsx.util.VimHandleFactory;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;
import com.vmware.vsphere.vcde.vspheremgmt.util.IdUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** Facade-helper NetworkService class. */
@Service("networkServiceHelper")
public class NetworkBasicHelperImpl
      implements
         NetworkHelper {

   private final static Logger logger = LoggerHelper.getLogger(NetworkBasicHelperImpl.class
         .getName());

   /**
    * Source of VcVimHandle instances; each handle is borrowed in try-with-resources, so it is
    * closed whether the method returns or throws.
    */
   private VimHandleFactory vimHandleFactory;
   private NetworkBackingHelper nwBackingHelper;

   /** {@inheritDoc} */
   @Override
   @SneakyThrows
   public NetworkModel get(final String networkId) {
      logger.debug("get: networkId={0} .", networkId);

      ManagedObjectReference networkMoRef;

      /* Transform networkId to moref and check if valid. */
      try {
         // IdUtils signals a malformed id with IllegalArgumentException, which is turned into a
         // vAPI InvalidArgument error that carries the parser's message.
         networkMoRef = IdUtils.getMoRef(networkId);
      } catch (IllegalArgumentException e) {
         logger.error("get: networkId={0} is not of correct format : {1}", networkId, e.getMessage());
         throw new VapiErrorBuilder(InvalidArgument.class)
               .append(MessageKeys.invalid_argument_network_id_format, networkId, e.getMessage())
               .build();
      }

      /* Check if nwType is STANDARD_PG or DVPG or OpaqueNetwork */
      if (NsxUtils.isValidObjectMoRefType(networkMoRef, Constants.VALID_NETWORK_TYPES) == false) {
         logger.error("get: networkId={0} is not of type : {1} or {2} or {3}", networkId,
               Constants.STANDARD_PG, Constants.DVPG, Constants.OPAQUENETWORK);
         // The type check runs before any handle is borrowed, so an id of the wrong type fails
         // without contacting VC; the error lists the actual contents of VALID_NETWORK_TYPES.
         throw new VapiErrorBuilder(InvalidArgument.class)
               .append(MessageKeys.invalid_argument_network_id_type, networkId,
                     Arrays.toString(Constants.VALID_NETWORK_TYPES.toArray())).build();
      }

      try (VcVimHandle vcHandle = vimHandleFactory.borrow()) {
         NetworkModel nw = new NetworkModel();
         // The id is rebuilt from the moref rather than copied from the input string.
         nw.setId(IdUtils.toVapiId(networkMoRef));

         /* Get Network from VC. Set name, if network exists at VC. */
         ManagedEntity entity;
         entity = NsxUtils.getManagedEntity(vcHandle, networkMoRef);
         try {
            // getName is where a missing network shows up as ManagedObjectNotFound, which becomes
            // a vAPI NotFound; @SneakyThrows lets other checked faults from VC pass through
            // undeclared.
            String nwName = entity.getName();
            nw.setName(nwName);
         } catch (ManagedObjectNotFound objNotfoundFault) {
            logger.error("get: Network with networkId={0} is not found : ", networkId,
                  objNotfoundFault);
            throw new VapiErrorBuilder(NotFound.class).append(MessageKeys.network_not_found,
                  networkId, objNotfoundFault).build();
         }

         /* Set description. */
         if (DvPgUtils.isDvPgMoref(networkMoRef)) {
            DistributedVirtualPortgroup dvPg = DvPgUtils.getDvPgFromVc(vcHandle, networkMoRef);

            // Only distributed port groups have a description in their config; a null description
            // becomes an empty string, so the returned model never has a null description.
            String nwDescription = dvPg.getConfig().getDescription();
            nwDescription = nwDescription == null ? "" : nwDescription;
            nw.setDescription(nwDescription);
         } else {
            // Standard port groups and opaque networks always get an empty description.
            nw.setDescription("");
         }

         logger.debug("get: Returning network = {0} .", nw.toString());
         return nw;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String, NetworkBackingResult> getNetworkBackings(
         Map<String, String> mapNwIdToComputeResMoref) {
      logger.debug("getNetworkBackings: Input map ={0}.", mapNwIdToComputeResMoref);

      // Each network is resolved on its own with its paired compute resource moref; an empty input
      // map yields an empty result map.
      Set<String> nwIds = mapNwIdToComputeResMoref.keySet();
      Map<String, NetworkBackingResult> mapNetBackings = new HashMap<>(nwIds.size());

      /* Iterate over each network. */
      for (String networkId : nwIds) {
         String computeMoRef = mapNwIdToComputeResMoref.get(networkId);
         NetworkBackingResult backingResult =
               nwBackingHelper.getNetworkDeviceBacking(networkId, computeMoRef);
         mapNetBackings.put(networkId, backingResult);
      }

      logger.debug("getNetworkBackings: Returning = {0} .", mapNetBackings);
      return mapNetBackings;
   }

   /** 
    * For each ComputeResource, retrieve list of non uplink networks.
    * Returns the collected network IDs.
    *
    */
   @Override
   @SneakyThrows
   public Collection<String> listByComputeResources(final List<String> compResMorefs) {
      // A set, so a network reachable from several compute resources appears only once in the
      // result.
      Set<String> nwIdSet = new HashSet<>();

      Stopwatch w1 = Stopwatch.createStarted();
      try (VcVimHandle vcHandle = vimHandleFactory.borrow()) {
         Stopwatch w2 = Stopwatch.createStarted();
         Set<ComputeResource> compResources =
               NsxUtils.transformMorefsToComputeResources(vcHandle, compResMorefs);
         w2.stop();
         logger.debug(
               "Time {0} ms, to complete transformMorefsToComputeResources ( {1} ).",
               NsxUtils.toMiliSec(w2), compResMorefs);

         /* Lookup map for uplink computation, shared across compute resources. */
         Map<String, Boolean> uplinkLookupMap = new HashMap<>();
         // The map above is created outside this loop, so entries that one iteration's
         // filterUplinks call puts into it are still there for the next compute resource.
         for (ComputeResource compRes : compResources) {
            Stopwatch watchCompRes = Stopwatch.createStarted();

            Stopwatch w3 = Stopwatch.createStarted();
            ManagedObjectReference[] networkMorefs = compRes.getNetwork();
            w3.stop();
            logger.debug("Time {0} ms, to get list nw morefs for ComputeResource( {1} ).",
                  NsxUtils.toMiliSec(w3), compRes._getRef());

            /* 1. filterUplinks. 2. Transform to Network 3. Add to Set. */
            Stopwatch w4 = Stopwatch.createStarted();
            // filterUplinks writes the kept network ids straight into nwIdSet instead of returning
            // them, and it uses vcHandle, so it must stay inside the try block while the handle is
            // open.
            UplinkFilterHelper.filterUplinks(vcHandle, networkMorefs, uplinkLookupMap, nwIdSet);
            w4.stop();
            logger.debug("Time {0} ms, to filterUplinksAndTransformToNetwork for CR( {1} ).",
                  NsxUtils.toMiliSec(w4), compRes._getRef());

            watchCompRes.stop();
            logger.debug("Time {0} ms, to list nws for ComputeResource( {1} ).",
                  NsxUtils.toMiliSec(watchCompRes), compRes._getRef());
         }
      }
      // w1 started before the handle was borrowed and stops after it is released, so its time
      // includes borrow and close as well as the loop.
      w1.stop();
      logger.debug("Execution time {0} ms, to complete listByComputeResources( {1} ).",
            NsxUtils.toMiliSec(w1), compResMorefs);

      // Returned as a HashSet, so the order of ids is unspecified.
      return nwIdSet;
   }

   /**
    * The qualifier picks the bean by name, which matters if more than one NetworkBackingHelper
    * bean exists.
    */
   @Autowired
   @Qualifier("networkBackingHelper")
   public void setNwBackingHelper(NetworkBackingHelper nwBackingHelper) {
      this.nwBackingHelper = nwBackingHelper;
   }

   @Autowired
   @Qualifier("vimHandleFactory")
   public void setVimHandleFactory(VimHandleFactory vimHandleFactory) {
      this.vimHandleFactory = vimHandleFactory;
   }
}
