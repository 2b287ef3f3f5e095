package com.vmware.vise.metadata.util;

import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;
import com.vmware.vise.metadata.DataElementDescriptor;
import com.vmware.vise.metadata.Descriptor;

import java.net.URI;

/**
 *
 * Utility class for operations on metadata
 */
public class MetadataUtil {

    /**
     * Creates a provider reference URI from the specified descriptor
     *
     * @param descriptor Used to create the reference
     * @return URI whose type is the descriptor class name and whose id contains
     * the provider name and descriptor name for a DataElementDescriptor,
     * or the descriptor name otherwise.
     */
    public static URI toProviderRef(Descriptor descriptor) {
        // The toString value is always overwritten by one of the branches below.
        String uid = descriptor.toString();
        if (descriptor instanceof DataElementDescriptor) {
            // For example, provider "p" and name "vm" give the id "p-vm".
            uid = String.format("%1$s-%2$s",
                    ((DataElementDescriptor)descriptor).providerName,
                    descriptor.name);
        } else {
            uid = descriptor.name;
        }

        // The simple class name is used, so descriptor classes from different packages that share
        // a name produce the same URI type.
        String type = descriptor.getClass().getSimpleName();
        return DefaultUriSchemeUtil.createUri(type, uid);
    }

}
