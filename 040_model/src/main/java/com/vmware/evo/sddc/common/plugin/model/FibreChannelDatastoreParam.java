/*
 * Per-host connection params, datastore name and UUID, an execution UUID and a skip-failed-hosts
 * flag, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collection;
import java.util.UUID;

public interface FibreChannelDatastoreParam extends VcConnectionInfoParam {
   Collection<HostConnectionByHostnameParam> getHostConnectionParams();

   String getDatastoreName();

   String getDatastoreUuid();

   UUID getExecutionUuid();

   boolean isSkipFailedHostsEnabled();
}
