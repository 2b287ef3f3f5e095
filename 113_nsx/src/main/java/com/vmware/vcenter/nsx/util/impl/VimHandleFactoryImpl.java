/*
 * Spring service registered as vimHandleFactory that passes each borrow to the injected
 * VcVimHandleFactory; the thread that borrows a handle must close it.
 */
package com.vmware.vcenter.nsx.util.impl;

import com.vmware.vcenter.nsx.util.VimHandleFactory;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandleFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "vimHandleFactory")
public class VimHandleFactoryImpl implements VimHandleFactory {

    @Autowired
    private VcVimHandleFactory vcVimHandleFactory;

    @Override
    public VcVimHandle borrow() {
        return vcVimHandleFactory.borrow();
    }

}
