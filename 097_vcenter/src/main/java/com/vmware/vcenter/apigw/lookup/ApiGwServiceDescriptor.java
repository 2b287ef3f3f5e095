package com.vmware.vcenter.apigw.lookup;

import com.vmware.vcenter.apigw.common.ApiGwCapability;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Adds gateway capabilities to the general service descriptor.
 */
public interface ApiGwServiceDescriptor extends ServiceDescriptor {
    /**
     * Returns the capabilities of this ApiGW instance.
     *
     * @return the capabilities.
     */
    @Nonnull Set<ApiGwCapability> getCapabilities();
}
