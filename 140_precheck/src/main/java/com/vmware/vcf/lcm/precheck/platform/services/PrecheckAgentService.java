/*
 * Fronts the PrecheckAgentRegistry for the precheck platform: it starts an agent's precheck task
 * for a resource spec, fetches a task's result from an agent of a given type, and gathers the
 * resource types agents support for general upgrade readiness. Each call looks the agent up again
 * in the registry, and a missing agent turns into a PrecheckPlatformException with
 * AGENT_NOT_FOUND_ERROR and the type's name.
 */
package com.vmware.vcf.lcm.precheck.platform.services;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.precheck.core.agent.PrecheckAgent;
import com.vmware.vcf.lcm.precheck.core.agent.PrecheckAgentRegistry;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;
import com.vmware.vcf.lcm.precheck.platform.exceptions.PrecheckPlatformException;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class PrecheckAgentService {
    private final PrecheckAgentRegistry precheckAgentRegistry;

    @Autowired
    public PrecheckAgentService(PrecheckAgentRegistry precheckAgentRegistry) {
        this.precheckAgentRegistry = precheckAgentRegistry;
    }

    /**
     * A non-null taskVariables map is used as is, not copied, so it must be mutable and comes back
     * holding the spec under "payload", replacing any earlier value there.
     */
    public PrecheckTask runAgent(AgentType agentType, PrecheckResourceInputSpec precheckResourceInputSpec,
            Map<String, Object> taskVariables) {
        // Caller may not pass task variables; fall back to an empty map.
        Map<String, Object> finalTaskVariables = Optional.ofNullable(taskVariables).orElseGet(HashMap::new);

        // The input spec is handed to the agent task as its payload
        finalTaskVariables.put("payload", precheckResourceInputSpec);

        return Optional.ofNullable(precheckAgentRegistry.getPrecheckAgent(agentType))
            .map(agent -> {
                // ExecutionContext carries the task variables to the agent
                ExecutionContext executionContext = new ExecutionContext(finalTaskVariables);
                // If run returns null, Optional.map yields empty and the AGENT_NOT_FOUND_ERROR
                // below is thrown even though the agent exists.
                return agent.run(precheckResourceInputSpec, executionContext);
            })
            .orElseThrow(() -> new PrecheckPlatformException(PlatformErrorCode.AGENT_NOT_FOUND_ERROR
                .withArgs(agentType.name())));
    }

    /**
     * Looks the agent up by type again, as runAgent does, and asks it for the task's result; a
     * null result from the agent also ends in AGENT_NOT_FOUND_ERROR.
     */
    public PrecheckResult getTaskResult(AgentType agentType, PrecheckTask precheckTask) {
        return Optional.ofNullable(precheckAgentRegistry.getPrecheckAgent(agentType))
            .map(agent -> agent.getTaskResult(precheckTask))
            .orElseThrow(() -> new PrecheckPlatformException(PlatformErrorCode.AGENT_NOT_FOUND_ERROR
                .withArgs(agentType.name())));
    }

    /**
     * Only resource types whose supported perspectives include GENERAL_UPGRADE_READINESS count: an
     * agent mapping X to [GENERAL_UPGRADE_READINESS] and Y to other perspectives adds only "X".
     * The HashSet merges duplicates across agents and keeps no order.
     */
    public Set<String> getRegisteredResourceTypes() {
        Set<AgentType>  registeredAgentTypes = precheckAgentRegistry.getRegisteredPrecheckAgentTypes();
        Set<String> supportedPrecheckResourceTypes = new HashSet<>();

        for(AgentType agentType : registeredAgentTypes) {
            PrecheckAgent precheckAgent = precheckAgentRegistry.getPrecheckAgent(agentType);
            // A type the registry lists but returns no agent for is skipped rather than failing.
            if (precheckAgent != null) {
                // A null supported-types map adds nothing for that agent.
                List<String> currentAgentResourceTypes = Optional.ofNullable(precheckAgent.getSupportedPrecheckResourceTypes())
                        .map(resourceTypes -> resourceTypes.entrySet().stream()
                                .filter(entry -> entry.getValue().contains(PrecheckPerspective.GENERAL_UPGRADE_READINESS))
                                .map(Map.Entry::getKey)
                                .map(Enum::toString)
                                .collect(Collectors.toList()))
                        .orElse(Collections.emptyList());

                supportedPrecheckResourceTypes.addAll(currentAgentResourceTypes);
            }
        }

        return supportedPrecheckResourceTypes;
    }
}
