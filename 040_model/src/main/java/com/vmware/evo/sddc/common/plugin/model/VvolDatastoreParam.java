/*
 * Adds host connections, the VASA storage provider, container, protocol type and user ids, and a
 * datastore name to the VcConnectionInfoParam inputs.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collection;

public interface VvolDatastoreParam extends VcConnectionInfoParam {
   Collection<HostConnectionByHostnameParam> getHostConnectionParams();

   String getVasaStorageProviderId();

   String getVasaStorageContainerId();

   String getVasaStorageProtocolType();

   String getVasaStorageUserId();

   String getDatastoreName();
}
