/*
 * Mutable Lombok bean for NSX-T discovery results; it can be filled field by field, or through an
 * all-args constructor that takes the fields in declaration order.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DiscoveredNsxtClusterParam {

   private List<String> newlyAddedNsxtNodes;

   private List<String> removedNsxtNodes;

   private RemoteEndpoint nsxEndpointManagingNsxVms;

   private List<String> newlyAddedNsxVms;

   private List<RemoteEndpoint> newlyAddedNsxtEndpoints;

   /**
    * Null after the no-arg constructor until it is set, so unboxing it before then throws.
    */
   private Boolean anyNewNsxNodeDiscovered;
}
