package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class ClusterPrimitiveImplTest {

    @Test
    void precheckOfAClusterThatCannotBeResolvedEndsRed() {
        InventoryClient inventoryClient = mock(InventoryClient.class);
        when(inventoryClient.getVcenterIdForCluster("cluster-1"))
                .thenThrow(new IllegalStateException("cluster-1 not found"));
        ClusterPrimitiveImpl clusterPrimitive = new ClusterPrimitiveImpl();
        ReflectionTestUtils.setField(clusterPrimitive, "inventoryClient", inventoryClient);
        PrecheckResource resource = new PrecheckResource("domain-1", ResourceType.CLUSTER, "cluster-1");
        PrecheckResourceResult result = new PrecheckResourceResult("precheck-1", resource);

        clusterPrimitive.precheck(new PrimitivePrecheckSpec("precheck-1", resource, false, null, null, null), result);

        assertEquals(PrecheckStatus.COMPLETED, result.getPrecheckStatus());
        assertEquals(ResourceHealth.RED, result.getHealthStatus());
    }
}
