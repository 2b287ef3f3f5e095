/*
 * Static helpers that work through a borrowed vCenter session handle. They get the handle's stub
 * factory to turn object references into entity stubs and to resolve a port group's switch. They
 * also turn string references into compute resources and check a reference's type against an
 * allowed list. None of them closes the handle, so the caller keeps ownership of it.
 */
package com.vmware.vcenter.nsx.util;

import com.google.common.base.Stopwatch;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;
import com.vmware.vsphere.vcde.vspheremgmt.util.IdUtils;
import com.vmware.vsphere.vcde.vspheremgmt.vim.VimStubFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class NsxUtils {

    /**
     * Returns elapsed time in whole milliseconds without stopping the stopwatch, so a running
     * watch keeps counting.
     */
    public static long toMiliSec(Stopwatch sw) {
        return sw.elapsed(TimeUnit.MILLISECONDS);
    }

    public static ManagedEntity getManagedEntity(VcVimHandle vcHandle, ManagedObjectReference entityMoRef) {
        VimStubFactory stubFactory = getVcStubFactory(vcHandle);
        ManagedEntity entity = stubFactory.getManagedEntity(entityMoRef);
        return entity;
    }

    public static VimStubFactory getVcStubFactory(VcVimHandle vcHandle) {
        VimStubFactory stubFactory = vcHandle.getSvc().getStubFactory();
        return stubFactory;
    }

    public static DistributedVirtualSwitch getDvs(VcVimHandle vcHandle, DistributedVirtualPortgroup dvPg) {
        VimStubFactory stubFactory = getVcStubFactory(vcHandle);

        // Reads the port group's config to get its switch reference, then wraps that reference in
        // a typed switch stub from the same factory.
        return stubFactory.createStub(DistributedVirtualSwitch.class, dvPg.getConfig().getDistributedVirtualSwitch());
    }

    /* @param compResMorefs - all the moref values are string
     * @vcHandle             - should be closed by the caller
     */
    public static Set<ComputeResource> transformMorefsToComputeResources(VcVimHandle vcHandle, List<String> compResMorefs) {
        // A HashSet gives no order, and entries that resolve to equal objects are kept only once.
        Set<ComputeResource> compResources = new HashSet<ComputeResource>();
        for (String compResMoref : compResMorefs) {
            ComputeResource compRes = vcHandle.getInventory().getComputeResource(IdUtils.getMoRef(compResMoref));
            compResources.add(compRes);
        }
        return compResources;
    }

    public static boolean isValidObjectMoRefType(ManagedObjectReference objMoRef, List<String> validTypes) {
        String objMoRefType = objMoRef.getType();
        // A null or empty type is rejected before the loop, so equals is never called on null.
        if (objMoRefType == null || objMoRefType.isEmpty()) {
            return false;
        }
        // Linear, exact, case-sensitive match; for example, HostSystem against VALID_COMPUTE_TYPES
        // returns true, while Folder returns false.
        for (String validType : validTypes) {
            if (objMoRefType.equals(validType)) {
                return true;
            }
        }
        return false;
    }

}
