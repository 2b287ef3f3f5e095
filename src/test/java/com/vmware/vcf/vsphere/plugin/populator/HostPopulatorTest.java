package com.vmware.vcf.vsphere.plugin.populator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.vmware.vcf.vsphere.plugin.model.entity.Host;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A host's attributes from its managed object: a host that reports no config yet, with an eligible
 * disk whose ssd flag is unset.
 */
class HostPopulatorTest {

    @Test
    void populatesHostWithoutConfigAndDiskWithoutSsdFlag() {
        HostSystem hostSystem = (HostSystem) Proxy.newProxyInstance(HostSystem.class.getClassLoader(),
                new Class<?>[] {HostSystem.class},
                (proxy, method, args) -> "getName".equals(method.getName()) ? "esx-1" : null);
        DiskResult diskResult = new DiskResult();
        diskResult.setDisk(new ScsiDisk());
        diskResult.setState("eligible");
        Host host = new Host();

        HostPopulator.populateHostAttributes(host, hostSystem, List.of(), null, List.of(diskResult));

        assertEquals("esx-1", host.getName());
        assertFalse(host.isHybrid());
        assertEquals(1, host.getStorage().getScsiDisks().size());
    }
}
