package com.vmware.cis.data.internal.provider.ext.aggregated;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The aggregated models of the management server's object model: each stands for a type and its
 * subtypes.
 */
public final class DefaultAggregatedModels {

   /**
    * ImmutableMap keeps insertion order, so getAllAggregatedModels lists these four models in the
    * order written here.
    */
   private static final AggregatedModelLookup MODEL_LOOKUP =
         AggregatedModelLookup.Utils.forChildrenByModel(ImmutableMap.<String, Set<String>>of(
               "AnyResourcePool", ImmutableSet.of("ResourcePool", "VirtualApp"),
               "AnyComputeResource", ImmutableSet.of("ComputeResource", "ClusterComputeResource"),
               "AnyNetwork", ImmutableSet.of("Network", "DistributedVirtualPortgroup",
                     "OpaqueNetwork"),
               "AnyDistributedVirtualSwitch", ImmutableSet.of("DistributedVirtualSwitch",
                     "VmwareDistributedVirtualSwitch")));

   private DefaultAggregatedModels() {
   }

   /**
    * One lookup shared by every caller; its model set and child sets are read-only.
    */
   public static AggregatedModelLookup getModelLookup() {
      return MODEL_LOOKUP;
   }
}
