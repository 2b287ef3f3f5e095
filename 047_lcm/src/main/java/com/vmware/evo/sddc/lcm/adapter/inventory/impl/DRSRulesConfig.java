/*
 * Spring binds configuration properties with an empty prefix into drsRules, a map from string keys
 * to lists of strings.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Holds the DRS rules bound from configuration properties.
 */

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.DRSRulesConfig")
@ConfigurationProperties(prefix = "")
public class DRSRulesConfig {

    /**
     * Final and exposed only through the getter, so binding fills the map in place.
     */
    private final Map<String, List<String>> drsRules = Maps.newHashMap();

    public Map<String, List<String>> getDrsRules() {
        return drsRules;
    }
}
