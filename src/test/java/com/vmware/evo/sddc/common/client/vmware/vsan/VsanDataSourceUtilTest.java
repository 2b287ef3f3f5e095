package com.vmware.evo.sddc.common.client.vmware.vsan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryPropertyValue;
import com.vmware.vim.vsan.binding.vim.vsan.XvcResultItem;

import java.util.Arrays;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Which server clusters a client cluster consumes datastores from. */
class VsanDataSourceUtilTest {

   private static XvcResultItem item(Object... values) {
      return new XvcResultItem(Arrays.stream(values).map(XvcQueryPropertyValue::new)
            .toArray(XvcQueryPropertyValue[]::new));
   }

   @Test
   void serverClustersAreOnlyThoseOfTheConsumedDatastore() {
      // serverGuid, providerVcenter, clusterMoId, clusterName, @modelKey
      XvcResultItem[] datastores = {
            item("vc2", "vc2", "domain-c1", "server-a", "datastore-1:vc2"),
            item("vc2", "vc2", "domain-c2", "server-b", "datastore-12:vc2") };
      // name, moId, providerVcenter, datastores, @modelKey
      XvcResultItem[] clients = {
            item("client", "domain-c8", "vc2", new String[] { "datastore-1" }, "domain-c8:vc1") };

      Set<AssociatedClusterInfo> servers = VsanDataSourceUtil.getServerClusters("domain-c8", "vc1", datastores, clients);

      assertEquals(Set.of(AssociatedClusterInfo.builder().clusterName("server-a").clusterMoId("domain-c1")
            .providerVcenter("vc2").associationType(AssociatedClusterInfo.AssociationType.SERVER).build()), servers);
   }
}
