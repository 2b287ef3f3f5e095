/*
 * Holds a fixed parent-to-child table of component types, filled once in the constructor and read
 * through two lookups. getSubcomponents returns a type's children, or an empty list when the type
 * has no entry. hasSubcomponents is true only for a type that has an entry with at least one
 * child.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class SubcomponentRegistryService {
    /**
     * Values come from List.of, so the lists handed out cannot be modified.
     */
    private final Map<ComponentType, List<ComponentType>> subcomponentMap = new EnumMap<>(ComponentType.class);

    public SubcomponentRegistryService() {
        subcomponentMap.put(ComponentType.DOMAIN, List.of(
                ComponentType.SDDC_MANAGER_VCF,
                ComponentType.NSX_T_MANAGER,
                ComponentType.VCENTER,
                ComponentType.ESX,
                ComponentType.HCX));

        subcomponentMap.put(ComponentType.SDDC_MANAGER_VCF, List.of());
        subcomponentMap.put(ComponentType.ESX_CLUSTER, List.of(ComponentType.ESX_HOST));
        // Nesting goes two levels deep here: ESX lists ESX_CLUSTER, which in turn lists ESX_HOST.
        subcomponentMap.put(ComponentType.ESX, List.of(ComponentType.ESX_CLUSTER, ComponentType.ESX_STANDALONEHOST));
        subcomponentMap.put(ComponentType.VCENTER, List.of());
        subcomponentMap.put(ComponentType.ESX_HOST, List.of());
        subcomponentMap.put(ComponentType.NSX_T_MANAGER, List.of());

    }

    public List<ComponentType> getSubcomponents(ComponentType parent) {
        return subcomponentMap.getOrDefault(parent, Collections.emptyList());
    }

    /**
     * VCENTER has an entry with an empty list and HCX has no entry at all; both give false.
     */
    public boolean hasSubcomponents(ComponentType parent) {
        return subcomponentMap.containsKey(parent) && !subcomponentMap.get(parent).isEmpty();
    }
}
