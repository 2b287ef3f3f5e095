package com.vmware.vcf.query.vsphere.client.cache;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.vcf.query.vsphere.client.cache.domain.VcenterCache;

import org.junit.jupiter.api.Test;

class BaseCacheTest {

    @Test
    void inventoryPageThatFailsEveryRetryIsNotTakenAsTheEnd() throws Exception {
        InventoryServiceApi inventory = mock(InventoryServiceApi.class);
        when(inventory.queryVcenters(any(), any(), any(), any())).thenThrow(new ApiException("unavailable", 503, ""));
        VcenterCache cache = new VcenterCache(null, null, inventory);

        assertThrows(IllegalStateException.class, cache::getKeysFromInventory);
    }
}
