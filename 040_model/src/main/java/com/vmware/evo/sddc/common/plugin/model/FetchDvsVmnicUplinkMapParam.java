/*
 * Declares its own Vc address and credential getters instead of extending VcConnectionInfoParam,
 * along with a cluster, VDS MOIDs, a MOID-to-name map, hosts and a LACP flag.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

public interface FetchDvsVmnicUplinkMapParam {
   String getVcIpOrFqdn();

   String getVcUsername();

   String getVcPassword();

   String getClusterName();

   List<String> getVdsMoids();

   List<String> getHostNames();

   Map<String, String> getVdsMoidNameMap();

   boolean isLacpEnabled();
}
