/*
 * Maps input and output names to Java types, built through Lombok's generated builder.
 */
package com.vmware.evo.sddc.orchestrator.model;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
public class OrchContract {
    @Getter private Map<String, Class<?>> inputs;
    @Getter private Map<String, Class<?>> outputs;
}
