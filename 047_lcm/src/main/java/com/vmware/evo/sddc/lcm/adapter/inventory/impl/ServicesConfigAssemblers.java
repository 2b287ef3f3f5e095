/*
 * Translates a services configuration between the LCM service model and the REST API model in both
 * directions, walking the same nesting each way: the config holds a list of services, each service
 * a list of nodes, and each node a list of addresses. Each level has a list method that streams
 * its elements through a per-element method, which copies scalar fields and recurses into the next
 * list, so output lists keep input order. Only the two top-level entry points catch failures,
 * turning any exception from the nested walk into an LcmException with
 * SERVICES_CONFIG_INVALID_DATA. The REST-to-service direction first drops services whose type is
 * not supported, and the class keeps no state between calls.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceNode;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceNodeAddress;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfig;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ServicesConfigAssemblers {

    public com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfig toServicesConfigRestModel(
            final com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig sServicesConfig) {
        // A null argument, or a null services, nodes or addresses list anywhere below it, makes a
        // getter or stream() throw a NullPointerException, which is caught here and rethrown
        // wrapped with the original as its cause.
        try {
            return com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfig.builder()
                    .services(toServiceConfigListRestModel(sServicesConfig.getServices()))
                    .build();
        } catch (Exception e) {
            log.error("Failed to convert 'Services Config' service model to rest model", e);
            throw new LcmException(LcmErrorCode.SERVICES_CONFIG_INVALID_DATA,
                    "Invalid 'Services Config' service model", e);
        }
    }

    /**
     * Maps each service in order; an empty list yields an empty list, while a null list throws and
     * is only wrapped when reached through the top-level method.
     */
    private List<com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceConfig> toServiceConfigListRestModel(
            final List<ServiceConfig> sServiceConfigList) {
        log.debug("Converting 'Services Config' service config list service model to rest model.");
        return sServiceConfigList.stream()
                .map(this::toServiceConfigRestModel)
                .collect(Collectors.toList());
    }

    /**
     * Public and outside any catch, so when called directly a null nodes or addresses list
     * surfaces as a raw NullPointerException rather than an LcmException; name, type, key and
     * version are copied as-is and only nodes need converting.
     */
    public com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceConfig toServiceConfigRestModel(
            final ServiceConfig sServiceConfig) {
        log.debug("Converting 'Services Config' service config service model to rest model.");
        return com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceConfig.builder()
                .name(sServiceConfig.getName())
                .type(sServiceConfig.getType())
                .key(sServiceConfig.getKey())
                .version(sServiceConfig.getVersion())
                .nodes(toServiceNodeListRestModel(sServiceConfig.getNodes()))
                .build();
    }

    private List<com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNode> toServiceNodeListRestModel(
            final List<ServiceNode> sServiceNodeList) {
        log.debug("Converting 'Services Config' service node list service model to rest model.");
        return sServiceNodeList.stream()
                .map(this::toServiceNodeRestModel)
                .collect(Collectors.toList());
    }

    /**
     * Port, base URL and certificates pass through unchanged, so the result holds whatever the
     * source returned for them, while addresses are rebuilt one by one.
     */
    private com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNode toServiceNodeRestModel(
            final ServiceNode sServiceNode) {
        log.debug("Converting 'Services Config' service node service model to rest model.");
        return com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNode.builder()
                .name(sServiceNode.getName())
                .addresses(toServiceNodeAddressListRestModel(sServiceNode.getAddresses()))
                .port(sServiceNode.getPort())
                .baseUrl(sServiceNode.getBaseUrl())
                .certificates(sServiceNode.getCertificates())
                .build();
    }

    private List<com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNodeAddress> toServiceNodeAddressListRestModel(
            final List<ServiceNodeAddress> sServiceNodeAddressList
    ) {
        log.debug("Converting 'Services Config' service node address list service model to rest model.");
        return sServiceNodeAddressList.stream()
                .map(this::toServiceNodeAddressRestModel)
                .collect(Collectors.toList());
    }

    /**
     * Leaf of the walk: an address carries only a type and a value, copied directly.
     */
    private com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNodeAddress toServiceNodeAddressRestModel(
            final ServiceNodeAddress sServiceNodeAddress
    ) {
        log.debug("Converting 'Services Config' service node address service model to rest model.");
        return com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNodeAddress.builder()
                .type(sServiceNodeAddress.getType())
                .value(sServiceNodeAddress.getValue())
                .build();
    }

    /**
     * Unlike the outbound path this conversion drops data, since services removed by the filter
     * never appear in the result.
     */
    public com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig fromServicesConfigRestModelWithFilter(
            final ServicesConfig rServicesConfig) {
        // The removeIf below edits the caller's list in place, so the passed REST object also
        // loses its unsupported services, and an unmodifiable list makes removeIf throw
        // UnsupportedOperationException, which is wrapped like any other failure; filtering has to
        // come before the build so removed entries are never converted.
        try {
            // Filter unsupported services
            rServicesConfig.getServices()
                    .removeIf(s -> !ServiceType.isSupportedServiceType(s.getType()));

            return com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig.builder()
                    .services(fromServiceConfigListRestModel(rServicesConfig.getServices()))
                    .build();
        } catch (Exception e) {
            log.error("Failed to convert 'Services Config' rest model to service model", e);
            throw new LcmException(LcmErrorCode.SERVICES_CONFIG_INVALID_DATA, "Invalid 'Services Config' rest model", e);
        }
    }

    private List<ServiceConfig> fromServiceConfigListRestModel(
            final List<com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceConfig> rServiceConfigList) {
        log.debug("Converting 'Services Config' service config list rest model to service model.");
        return rServiceConfigList.stream()
                .map(this::fromServiceConfigRestModel)
                .collect(Collectors.toList());
    }

    /**
     * Mirror of toServiceConfigRestModel, but private, so it is only reached after filtering and
     * inside the top-level catch.
     */
    private ServiceConfig fromServiceConfigRestModel(
            final com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceConfig rServiceConfig) {
        log.debug("Converting 'Services Config' service config rest model to service model.");
        return ServiceConfig.builder()
                .name(rServiceConfig.getName())
                .type(rServiceConfig.getType())
                .key(rServiceConfig.getKey())
                .version(rServiceConfig.getVersion())
                .nodes(fromServiceNodeListRestModel(rServiceConfig.getNodes()))
                .build();
    }

    private List<ServiceNode> fromServiceNodeListRestModel(
            final List<com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNode> rServiceNodeList) {
        log.debug("Converting 'Services Config' service node list rest model to rest model.");
        return rServiceNodeList.stream()
                .map(this::fromServiceNodeRestModel)
                .collect(Collectors.toList());
    }

    /**
     * Mirror of toServiceNodeRestModel; certificates and the other scalar fields are passed
     * through unchanged in this direction too.
     */
    private ServiceNode fromServiceNodeRestModel(
            final com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNode rServiceNode) {
        log.debug("Converting 'Services Config' service node rest model to service model.");
        return ServiceNode.builder()
                .name(rServiceNode.getName())
                .addresses(fromServiceNodeAddressListRestModel(rServiceNode.getAddresses()))
                .port(rServiceNode.getPort())
                .baseUrl(rServiceNode.getBaseUrl())
                .certificates(rServiceNode.getCertificates())
                .build();
    }

    private List<ServiceNodeAddress> fromServiceNodeAddressListRestModel(
            final List<com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNodeAddress> rServiceNodeAddressList
    ) {
        log.debug("Converting 'Services Config' service node address list rest model to service model.");
        return rServiceNodeAddressList.stream()
                .map(this::fromServiceNodeAddressRestModel)
                .collect(Collectors.toList());
    }

    private ServiceNodeAddress fromServiceNodeAddressRestModel(
            final com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNodeAddress rServiceNodeAddress
    ) {
        log.debug("Converting 'Services Config' service node address rest model to service model.");
        return ServiceNodeAddress.builder()
                .type(rServiceNodeAddress.getType())
                .value(rServiceNodeAddress.getValue())
                .build();
    }
}
