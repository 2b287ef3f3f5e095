/*
 * Carries upgrade context: upgrade id, bundle id and extra string key-value pairs, held in final
 * fields set once by the builder or the public constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Model for upgrade context data.
 *
 */
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"upgradeId", "bundleId", "additionalContext"})))
public class Context {
    private final String upgradeId;
    private final String bundleId;
    private final Map<String, String> additionalContext;
}
