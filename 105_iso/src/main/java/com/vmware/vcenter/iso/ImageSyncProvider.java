package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Blocking contract: the return value or a thrown RuntimeException becomes the operation result.
 */
public interface ImageSyncProvider extends Service, ImageTypes{
    /**
     * Mounts a specified library item ISO file to a virtual machine CD-ROM
     * drive.
     *
     * @param itemId com.vmware.content.library.Item#identifier The identifier
     *                  of the library item whose ISO file will be mounted to
     *                  the virtual machine's CD-ROM device.
     * @param vm Virtual machine identifier
     * @return Device key of the CD-ROM which the specified ISO is mounted on.
     */
    public abstract String mount(
                              String itemId,
                              String vm,
                              InvocationContext ctx
                              );
    /**
     * Unmounts an ISO file from a virtual machine CD-ROM drive.
     *
     * @param vm Virtual machine identifier
     * @param cdrom Device key of a CD-ROM device.
     */
    public abstract void unmount(
                              String vm,
                              String cdrom,
                              InvocationContext ctx
                              );
}
