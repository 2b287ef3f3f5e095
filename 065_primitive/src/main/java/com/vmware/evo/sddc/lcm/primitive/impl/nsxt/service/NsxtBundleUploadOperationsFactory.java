/*
 * Spring component that builds a new upload-operations client on every call. It combines the given
 * coordinator location, user and credential with the one injected HTTP client factory, and nothing
 * is cached between calls.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.vmware.evo.sddc.lcm.client.vmware.nsxt.NsxtBundleUploadOperations;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NsxtBundleUploadOperationsFactory {
    @Autowired
    private HttpClientFactory httpClientFactory;

    public NsxtBundleUploadOperations getNsxtBundleUploadOperations(String ucLocation, String ucUser,
            String ucCredential) {
        return new NsxtBundleUploadOperations(ucLocation, ucUser, ucCredential,
                httpClientFactory);
    }
}
