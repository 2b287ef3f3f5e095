package com.vmware.vcenter.nsx.impl;

import com.google.common.base.Stopwatch;
import com.vmware.vcenter.nsx.util.NsxUtils;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;
import com.vmware.vsphere.vcde.vspheremgmt.util.IdUtils;
import com.vmware.vsphere.vcde.vspheremgmt.vim.RetrieveResultBlockingFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

//TODO Can be moved to NsxUtils or so as a util API
/**
 * Helps filter a list of network morefs for uplinks. An uplink is a DV portgroup carrying the uplink portgroup tag.
 * This filtering is applied to exclude such networks.
 */
public class UplinkFilterHelper {

   private static final String TAG = "tag";

   private static final Logger logger = LoggerHelper.getLogger(UplinkFilterHelper.class.getName());

   /**
    * Filters the given networks and sets whether or not they are Uplinks. Internally adds the filtered nws to
    * the validNws set if they are not uplinks.
    *
    * @param uplinkLookupMap
    *           Should provide repeated calls the ability to prune/filter nws immediately(based on whether they have
    *           been previously identified as uplinks)
    * @param validNws
    *           Adds iff non uplink
    */
   public static void filterUplinks(VcVimHandle vcHandle, ManagedObjectReference[] networkMorefs,
                                    Map<String, Boolean> uplinkLookupMap, Set<String> validNws) {
      // One stopwatch times the whole call, cache pass included, so the final log reports total
      // time.
      Stopwatch w = Stopwatch.createStarted();
      // Holds only networks with no cached answer; a HashSet also drops duplicate morefs, so each
      // is queried once.
      Set<ManagedObjectReference> remainingNws = new HashSet<>();
      for (ManagedObjectReference networkMoref : networkMorefs) {
         String nwId = IdUtils.toVapiId(networkMoref);
         Boolean isUplinkInMap = uplinkLookupMap.get(nwId);
         // A cached answer skips the remote query: cached non-uplinks go straight to validNws,
         // cached uplinks are left out.
         if (isUplinkInMap != null) {
            if (! isUplinkInMap) {
               validNws.add(nwId);
            }
         } else {
            remainingNws.add(networkMoref);
         }
      }

      // Every network was answered from the cache, so no property collector call is made.
      if (remainingNws.size() == 0) {
         logger.debug("Filtering for uplinks for the networks of the current compute resource completed. "
                      + "Total valid networks networks at this stage are {0}, time taken {1} .", validNws.size(),
               NsxUtils.toMiliSec(w));
         return;
      }
      logger.debug("Total {0} Nws remaining after locally filtering uplinks, time taken {1} .",
            remainingNws.size(), NsxUtils.toMiliSec(w));

      //TODO batch the network ids to avoid a large SOAP msg size
      RetrieveResult retrieveResult = null;
      Stopwatch w1 = Stopwatch.createStarted();
      PropertyCollector propertyCollector = vcHandle.getServiceStubFactory().getPropertyCollector();
      // One filter spec covers all remaining networks, so their tags come back in a single round
      // trip.
      FilterSpec filterSpec = createFilterSpec(remainingNws, TAG);
      FilterSpec[] specSet = new FilterSpec[] { filterSpec };

      RetrieveOptions options = new RetrieveOptions();

      // The call below only starts the request; the result arrives through this future and get()
      // blocks for it.
      Future<RetrieveResult> future = (Future) new RetrieveResultBlockingFuture(propertyCollector);
      logger.trace("Requesting property {0} on {1}...", TAG, remainingNws);
      propertyCollector.retrievePropertiesEx(specSet, options, future);
      logger.debug("Requested property {0} on all nws.", TAG);

      try {
         // On interruption or failure retrieveResult stays null and every remaining network falls
         // to the one-by-one path.
         retrieveResult = future.get();
      } catch (InterruptedException | ExecutionException e) {
         // TODO gracefully handle errors or make API calls which are adaptive to such errors. Retry could be one
         // option
         logger.warn(e, "Issue while retrieving Tag property for all nws at a time. Try individually.");
      }
      logger.debug("Got result for Property {0} on all nws in {1} ms",
            TAG, NsxUtils.toMiliSec(w1));

      if (retrieveResult != null) {
         ObjectContent[] objects = retrieveResult.getObjects();
         logger.debug("Passed in nws: {0}, got {1}", remainingNws.size(), objects.length);
         for (ObjectContent propResult : objects) {
            DynamicProperty[] propSet = propResult.getPropSet();
            ManagedObjectReference nwMoref = propResult.getObj();

            // Objects skipped here stay in remainingNws and are retried individually below.
            if (propSet == null) {
               logger.warn("No property sets retrieved for Tag of nw {0}.", nwMoref);
               continue;
            }
            logger.debug("For Nw: {0}, got tag property value{1}",
                  nwMoref, Arrays.asList(propSet));
            // Only a single property, the tag path, was requested, so any other count is not
            // trusted.
            if (propSet.length != 1) {
               logger.warn("Multiple property sets retrieved for Tag of nw {0}.", nwMoref);
               continue;
            }

            DynamicProperty prop = propSet[0];
            Object val = prop.getVal();
            if (val == null) {
               logger.warn("Could not fetch Tag property of nw: {0}, try again .", nwMoref);
               continue;
            }
            logger.trace("Tag on nw {0} is {1}.", nwMoref, val);
            Tag[] tags;
            try {
               // A failed cast leaves the network in remainingNws for the individual retry.
               tags = (Tag[]) val;
            } catch (Exception e) {
               logger.warn(e, "Property of nw: {0} was not of type Tag[], try again .", nwMoref);
               continue;
            }

            String nwId = IdUtils.toVapiId(nwMoref);

            if (!hasUplinkTag(tags)) { // non uplink
               validNws.add(nwId);
               uplinkLookupMap.put(nwId, new Boolean(false));
               logger.trace("Nw {0} is not an uplink.", nwMoref, val);
            } else {// uplink
               uplinkLookupMap.put(nwId, new Boolean(true));
            }
            // Only networks resolved here leave the set; whatever is left after the loop is
            // checked one at a time.
            remainingNws.remove(nwMoref);
         }
      } else {
         logger.warn("No result retrieved for Tag property query for all nws. Try individually.");
      }
      logger.debug("Total {0} nws are valid non-uplink nws after bulk property fetch. Time taken {1}",
            validNws.size(), NsxUtils.toMiliSec(w));

      // Runs for objects the bulk call skipped or did not return, and for all of them if it
      // failed.
      if (remainingNws.size() > 0) {
         filterUplinksIndividually(vcHandle, remainingNws, uplinkLookupMap, validNws);
      }
      logger.debug("Total {0} nws are valid non-uplink nws. Time taken {1}", validNws.size(), NsxUtils.toMiliSec(w));
   }

   /**
    * Filters the given networks and sets whether or not they are Uplinks. Internally adds the filtered nws to
    * the nwIdSet if they are not uplinks.
    *
    * @param uplinkLookupMap
    *           Should provide repeated calls the ability to prune/filter nws immediately(based on whether they have
    *           been previously identified as uplinks)
    * @param nwIdSet
    *           Adds iff non uplink
    */
   public static void filterUplinksIndividually(VcVimHandle vcHandle, Set<ManagedObjectReference> networkMorefs,
                                                Map<String, Boolean> uplinkLookupMap, Set<String> nwIdSet) {
      // Rechecks the cache per entry, so a network resolved earlier is never fetched twice.
      for (ManagedObjectReference networkMoref : networkMorefs) {
         String nwId = IdUtils.toVapiId(networkMoref);
         Boolean isUplinkInMap = uplinkLookupMap.get(nwId);
         if (isUplinkInMap != null) {
            if (! isUplinkInMap) {
               nwIdSet.add(nwId);
            }
         } else {
            // One remote tag fetch per network; the answer is cached either way so later calls
            // skip it.
            if (isUplinkPortgroup(vcHandle, networkMoref)) {
               uplinkLookupMap.put(nwId, new Boolean(true));
            } else {
               uplinkLookupMap.put(nwId, new Boolean(false));
               nwIdSet.add(nwId);
            }
         }
      }
   }

   /**
    * Retrieves the tags of this network and compares them with the uplink portgroup tag to determine whether it
    * is an uplink network. Only DV portgroups are checked.
    */
   public static boolean isUplinkPortgroup(VcVimHandle vcHandle, ManagedObjectReference networkMoref) {

      // Networks that are not DV portgroups are always reported as non-uplinks.
      if (DvPgUtils.isDvPgMoref(networkMoref)) {
         DistributedVirtualPortgroup dvPg = NsxUtils.getVcStubFactory(vcHandle)
               .createStub(DistributedVirtualPortgroup.class, networkMoref);
         Tag[] tags = dvPg.getTag();
         return tags != null && hasUplinkTag(tags);

      }
      return false;
      // TODO check other network types
   }

   public static boolean hasUplinkTag(Tag[] tags) {
      for (Tag tag : tags) {
         // Matches on the tag key only; the first match ends the scan. A null array or a null key
         // would throw.
         if (tag.getKey().equals("SYSTEM/DVS.UPLINKPG")) {
            return true;
         }
      }
      return false;
   }

   /**
    * Creates a {@link FilterSpec} for only the specified property for all the given managed objects.
    *
    * @param morefs
    *           managed objects to query; the type of the first one is used for the property spec
    * @param property
    *           the property to retrieve
    * @return the filter spec
    */
   public static FilterSpec createFilterSpec(Collection<ManagedObjectReference> morefs, String property) {
      List<ObjectSpec> objectSpecList = new ArrayList<>();
      for (ManagedObjectReference moref : morefs) {
         ObjectSpec objectSpec = new ObjectSpec();
         objectSpec.setObj(moref);
         objectSpecList.add(objectSpec);
      }

      PropertySpec propertySpec = new PropertySpec();
      // Assumes every moref shares the first one's type, and needs at least one: an empty
      // collection throws NoSuchElementException.
      String wsdlType = morefs.iterator().next().getType();
      VmodlTypeMap typeMap = VmodlTypeMap.Factory.getTypeMap();
      VmodlType vmodlType = typeMap.getVmodlType(wsdlType);
      TypeName typeName = vmodlType.getTypeName();
      propertySpec.setType(typeName);
      // Fetch only the named path rather than every property of each object.
      propertySpec.setAll(false);
      propertySpec.setPathSet(new String[] { property });

      FilterSpec filterSpec = new FilterSpec();
      filterSpec.setPropSet(new PropertySpec[] { propertySpec });
      filterSpec.setObjectSet(objectSpecList.toArray(new ObjectSpec[] {}));
      return filterSpec;
   }

}
