package com.vmware.vcenter.nsx.util;

import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;

/**
 * Factory to get VC session.
 * Session (VcVimHandleFactory.borrow()) should be closed explicitly by the calling thread.
 */
public interface VimHandleFactory {

    /**
     * Each call hands out a session that the calling thread must close itself.
     */
    public VcVimHandle borrow();

}
