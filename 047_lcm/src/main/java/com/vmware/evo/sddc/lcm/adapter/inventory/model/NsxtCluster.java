/*
 * Mutable inventory record of a cluster: id, version, status, the ids of the domains it serves, an
 * FQDN, a shared flag, per-manager configurations and a RemoteEndpoint. Every field has a setter,
 * and every getter returns the stored reference. Collections passed in are assigned directly
 * without a copy, so they are shared with the caller.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;

import java.util.Collection;
import java.util.List;

public class NsxtCluster {

   private String                    id;
   private String                    version;
   private ResourceStatus            resourceStatus;
   private Collection<String>        domainIds;
   private String                    clusterfqdn;
   private boolean                   isShared;
   private Collection<NsxtManagerConfig> nsxtClusterDetails;
   private RemoteEndpoint            nsxtManagerConnection;

   /**
    * Sets only id and version; the other references stay null and isShared stays false until the
    * setters fill them.
    */
   public NsxtCluster ( String id, String version ) {
      this.id = id;
      this.version = version;
   }

   /**
    * The domainMapping list is stored as nsxtClusterDetails and is what getNsxtClusterDetails
    * later returns.
    */
   public NsxtCluster (
         String id, String version,
         ResourceStatus resourceStatus,
         Collection<String> domainIds,
         String clusterfqdn, boolean isShared,
         List<NsxtManagerConfig> domainMapping,
         RemoteEndpoint nsxtManagerConnection ) {
      this.id = id;
      this.version = version;
      this.resourceStatus = resourceStatus;
      this.domainIds = domainIds;
      this.clusterfqdn = clusterfqdn;
      this.isShared = isShared;
      this.nsxtClusterDetails = domainMapping;
      this.nsxtManagerConnection = nsxtManagerConnection;
   }

   public String getId () {
      return id;
   }

   public void setId ( String id ) { this.id = id; }

   public String getVersion () { return version; }

   public void setVersion ( String version ) { this.version = version; }

   public ResourceStatus getResourceStatus () {
      return resourceStatus;
   }

   public void setResourceStatus ( ResourceStatus resourceStatus ) {
      this.resourceStatus = resourceStatus;
   }

   public Collection<String> getDomainIds () { return domainIds; }

   public void setDomainIds ( Collection<String> domainIds ) { this.domainIds = domainIds; }

   public String getClusterfqdn () { return clusterfqdn; }

   public void setClusterfqdn( String clusterFQDN ) { this.clusterfqdn = clusterFQDN; }

   public boolean isShared () { return isShared; }

   public void setShared ( boolean shared ) { isShared = shared; }

   public Collection<NsxtManagerConfig> getNsxtClusterDetails () {
      return nsxtClusterDetails;
   }

   /**
    * Takes a List even though the field and getter use Collection, so a caller can only supply a
    * list here.
    */
   public void setNsxtClusterDetails (
         List<NsxtManagerConfig> nsxtClusterDetails ) {
      this.nsxtClusterDetails = nsxtClusterDetails;
   }

   public RemoteEndpoint getNsxtManagerConnection () {
      return nsxtManagerConnection;
   }

   /**
    * Writes nsxtManagerConnection, the field that getNsxtManagerConnection returns; it is the only
    * setter for that field.
    */
   public void setLcmApiConnection (
         RemoteEndpoint lcmApiConnection ) {
      this.nsxtManagerConnection = lcmApiConnection;
   }

}
