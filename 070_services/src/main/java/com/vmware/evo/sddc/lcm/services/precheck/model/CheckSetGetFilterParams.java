/*
 * Severity values used to filter check sets.
 */
package com.vmware.evo.sddc.lcm.services.precheck.model;

import java.util.Set;

public record CheckSetGetFilterParams(Set<String> severities) {
}
