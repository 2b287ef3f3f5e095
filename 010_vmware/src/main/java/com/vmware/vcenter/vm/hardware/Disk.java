package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.vm.hardware.disk}, as its stub implements them.
 */
public interface Disk extends Service, DiskTypes, CompletionStageService {
    /**
     * Every operation names the virtual machine by the String vm. get, update and delete also name
     * the disk.
     */
    ListInvocation list(String vm);
    GetInvocation get(String vm, String disk);
    CreateInvocation create(String vm, DiskTypes.CreateSpec spec);
    UpdateInvocation update(String vm, String disk, DiskTypes.UpdateSpec spec);
    DeleteInvocation delete(String vm, String disk);

    /**
     * create yields a String. Update and delete yield no value.
     */
    interface CreateInvocation extends Invocable<String> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<DiskTypes.Info> {
    }

    /**
     * list yields a List of Summary, one entry per disk.
     */
    interface ListInvocation extends Invocable<java.util.List<DiskTypes.Summary>> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
