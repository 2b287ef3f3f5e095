/*
 * Holds one inventory record of a manager: its id, the id of the vcenter it belongs to, a version,
 * an ApiConnection, a ResourceStatus and an optional opaque string. The version is the only field
 * with a setter, so it is the only value that can change after construction.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;

public class NsxManager {

   private final String id;
   private final String vcenterId;
   private String version;
   private final ApiConnection apiConnection;
   private final ResourceStatus resourceStatus;
   private String opaqueBlob;


   public NsxManager ( String id, String vcenterId, String version,
         ApiConnection apiConnection, ResourceStatus resourceStatus,
         String opaqueBlob ) {
      this.id = id;
      this.vcenterId = vcenterId;
      this.version = version;
      this.apiConnection = apiConnection;
      this.resourceStatus = resourceStatus;
      this.opaqueBlob = opaqueBlob;
   }

   /**
    * Leaves opaqueBlob unset, so getOpaqueBlob returns null for objects built with this
    * constructor.
    */
   public NsxManager ( String id, String vcenterId, String version,
         ApiConnection apiConnection, ResourceStatus resourceStatus ) {
      this.id = id;
      this.vcenterId = vcenterId;
      this.version = version;
      this.apiConnection = apiConnection;
      this.resourceStatus = resourceStatus;
   }

   public String getId () { return id; }

   public String getVersion () { return version; }

   public ApiConnection getApiConnection () { return apiConnection; }

   /**
    * Replaces the version in place, so every holder of this same reference sees the new value.
    */
   public void setVersion ( String version ) { this.version = version; }

   public String getVcenterId () { return vcenterId; }

   public ResourceStatus getResourceStatus () { return resourceStatus; }

   public String getOpaqueBlob () {
      return opaqueBlob;
   }

}
