/*
 * Stores and looks up service configuration entries by string key or by ServiceType, and starts
 * and polls an asynchronous task that propagates configurations for the services named in its
 * input.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;
import com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfigPropagationInput;
import com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfigPropagationTask;

public interface ServicesConfigService {

    /**
     * The boolean flag selects whether the modified timestamp is checked during the save.
     */
    void saveServicesConfigToDB(ServicesConfig servicesConfig, boolean checkModifiedTimestamp);

    ServiceConfig getServiceConfigByKey(String key);

    ServiceConfig getServiceConfigByType(ServiceType serviceType);

    ServicesConfig getAllServicesConfig();

    void deleteServiceConfigByKey(String key);

    boolean isFDSConfigured();

    /**
     * Create an async task that propagates configs for given services
     * @param servicesConfigPropagationInput ServicesConfigPropagationInput
     * @return Task
     */
    ServicesConfigPropagationTask startServicesConfigPropagationTask(ServicesConfigPropagationInput
                                                                                     servicesConfigPropagationInput);

    /**
     * Takes the id of a task that startServicesConfigPropagationTask returned.
     */
    ServicesConfigPropagationTask getServicesConfigPropagationTask(String taskId);
}
