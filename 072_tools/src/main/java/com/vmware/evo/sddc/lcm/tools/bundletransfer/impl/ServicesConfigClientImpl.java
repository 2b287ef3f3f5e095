/*
 * Implements ServicesConfigClient without any backing store: both lookups return an empty
 * Optional, getAll and insertOrUpdate return null, and delete does nothing. Callers in the tool
 * therefore never see a stored service configuration.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;

import java.util.Optional;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ServicesConfigClientImpl implements ServicesConfigClient {

    @Override
    public Optional<ServiceConfig> getByServiceType(ServiceType serviceType) {
        return Optional.empty();
    }

    @Override
    public Optional<ServiceConfig> getByServiceKey(String serviceKey) {
        return Optional.empty();
    }

    @Override
    public ServicesConfig getAll() {
        // Callers must handle a null result here, not an empty collection.
        return null;
    }

    @Override
    public ServiceConfig insertOrUpdate(ServiceConfig serviceConfig) {
        // The argument is not stored and null is returned, so a later lookup still finds nothing.
        return null;
    }

    @Override
    public void delete(String serviceType) {

    }
}
