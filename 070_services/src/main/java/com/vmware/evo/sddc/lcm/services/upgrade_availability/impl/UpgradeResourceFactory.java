/*
 * Collects every UpgradeResourceHandler bean into a map keyed by software type. It returns the
 * handler for a requested type, after feature toggles remap some types onto the handler of another
 * type.
 */
package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.spi.UpgradeResourceHandler;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/*
    Responsible for finding appropriate handler and returning to clients.
 */
@Component
public class UpgradeResourceFactory {

    @Autowired
    private FeatureRepository featureRepository;
    private final Map<BundleSoftwareType, UpgradeResourceHandler> handlers;

    /**
     * Collectors.toMap throws on duplicate keys, so two handlers reporting the same software type
     * make construction fail.
     */
    public UpgradeResourceFactory(List<UpgradeResourceHandler> handlerList) {
        handlers = handlerList.stream()
                .collect(Collectors.toMap(UpgradeResourceHandler::getSoftwareType, Function.identity()));
    }

    public UpgradeResourceHandler getHandler(BundleSoftwareType type) {

        if (type == null) {
            throw new IllegalArgumentException("Type cannot be null");
        }

        // When this toggle is on, NSX data plane requests are answered by the NSX manager handler.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")
                && type.equals(BundleSoftwareType.NSX_T_DATAPLANE)) {
            type = BundleSoftwareType.NSX_T_MANAGER;
        }

        // When this toggle is on, the vCenter prepare and switchover types share the plain vCenter
        // handler.
        if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") &&
                (type.equals(BundleSoftwareType.VCENTER_PREPARE)|| type.equals(BundleSoftwareType.VCENTER_SWITCHOVER))) {
            type = BundleSoftwareType.VCENTER;
        }

        if (handlers.containsKey(type)) {
            return handlers.get(type);
        }
        // A type with no registered handler, after any remapping, is rejected instead of returning
        // null.
        throw new IllegalArgumentException("No handler for type " + type);

    }

}
