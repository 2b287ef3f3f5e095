package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous contract: each method returns nothing and must report its result or error through
 * ctx exactly once.
 */
public interface ImageProvider extends Service, ImageTypes{
    /**
     * Mounts a specified library item ISO file to a virtual machine CD-ROM
     * drive.
     *
     * @param itemId com.vmware.content.library.Item#identifier The identifier
     *                  of the library item whose ISO file will be mounted to
     *                  the virtual machine's CD-ROM device.
     * @param vm Virtual machine identifier
     * @param ctx Async context provided by API server
     */
    public abstract void mount(
                            String itemId,
                            String vm,
                            AsyncContext<String> ctx
                            );
    /**
     * Unmounts an ISO file from a virtual machine CD-ROM drive.
     *
     * @param vm Virtual machine identifier
     * @param cdrom Device key of a CD-ROM device.
     * @param ctx Async context provided by API server
     */
    public abstract void unmount(
                              String vm,
                              String cdrom,
                              AsyncContext<Void> ctx
                              );
}
