/*
 * Builds a VsphereHelper for one vCenter by checking the inputs, getting a connected manager from
 * the injected VcManagerFactory and wrapping it in VsphereHelperImpl.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VsphereHelperFactoryImpl implements VsphereHelperFactory {

    @Autowired
    VcManagerFactory vcManagerFactory;

    @Override
    public VsphereHelper createVsphereHelper(String vcAddress, String vcUsername, String vcPassword) {
        // Blank checks run before any connection attempt; null fails with NullPointerException,
        // and empty or whitespace-only input fails with IllegalArgumentException.
        Validate.notBlank(vcAddress, "vCenter address cannot be blank");
        Validate.notBlank(vcUsername, "vCenter username cannot be blank");
        Validate.notBlank(vcPassword, "vCenter password cannot be blank");
        try {
            // connect to vCenter
            VcManagerBase vm = vcManagerFactory.createVcManager(vcAddress, vcUsername, vcPassword);
            return new VsphereHelperImpl(vm);
        } catch (Exception e) {
            // Checked and unchecked failures become one unchecked error naming only the address,
            // never the credentials.
            throw new RuntimeException("Failed to connect to vCenter " + vcAddress, e);
        }

    }
}
