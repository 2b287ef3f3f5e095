package com.vmware.vcf.lcm.precheck.core.agent;

import static java.util.Objects.nonNull;

import com.vmware.vcf.lcm.internal.taskrunner.reader.FsmTaskCatalogConfigReader;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.reader.PerspectiveDefinitionReader;
import com.vmware.vcf.lcm.precheck.core.utils.PrecheckPathResolver;

import jakarta.annotation.PostConstruct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A centralized registry responsible for loading and registering all 
 * precheck agent beans during startup.
 *
 * <p>
 * This registry scans the application context for all implementations of 
 * {@link PrecheckAgent} and registers them using their associated
 * agent types. Each agent must provide a method to retrieve its 
 * perspective catalog path and task catalog path, which the registry uses to 
 * load the corresponding configurations via {@link PerspectiveDefinitionReader}
 * and {@link FsmTaskCatalogConfigReader}, respectively.
 * </p>
 *
 * <p>
 * The registered agents are stored in the registry and retrievable 
 * by downstream components such as a precheck runner.
 * </p>
 */
@Slf4j
@Component
public class PrecheckAgentRegistry {

    private final PerspectiveDefinitionReader perspectiveDefinitionReader;
    private final FsmTaskCatalogConfigReader fsmTaskCatalogConfigReader;
    private final PrecheckPathResolver precheckPathResolver;
    private final List<PrecheckAgent> precheckAgents;
    /**
     * Keyed by agent type, so a second agent returning the same type replaces the first one
     * silently.
     */
    private final Map<AgentType, PrecheckAgent> precheckAgentMap = new HashMap<>();

    @Autowired
    public PrecheckAgentRegistry(List<PrecheckAgent> precheckAgents,
                                 PerspectiveDefinitionReader perspectiveDefinitionReader,
                                 FsmTaskCatalogConfigReader fsmTaskCatalogConfigReader,
                                 PrecheckPathResolver precheckPathResolver) {
        this.precheckAgents = precheckAgents;
        this.perspectiveDefinitionReader = perspectiveDefinitionReader;
        this.fsmTaskCatalogConfigReader = fsmTaskCatalogConfigReader;
        this.precheckPathResolver = precheckPathResolver;
    }

    /**
     * Initializes the registry by loading all available precheck agents and their respective catalogs.
     */
    @PostConstruct
    public void init() {
        log.debug("Starting precheck agent registration...");
        // Runs once after injection, so the map and both readers are filled before other beans can
        // call the getters.
        loadPrecheckAgents(precheckAgents);
    }

    /**
     * Loads and registers all available {@link PrecheckAgent} implementations along with its
     * Perspective and Task Catalogs.
     *
     * @param precheckAgents List of precheck agent implementations found in the application context
     */
    public void loadPrecheckAgents(List<PrecheckAgent> precheckAgents) {
        try {
            // Spring injects an empty list rather than failing when no agent beans exist, so this
            // path only logs and leaves the map empty.
            if (precheckAgents.isEmpty()) {
                log.warn("No precheck agents found in application context. Skipping agent registration.");
                return;
            }

            log.debug("Found {} beans for precheck agents {}", precheckAgents.size(), precheckAgents);

            // Agents are registered in the list order Spring supplies; with duplicate types the
            // last one wins in the map.
            for (PrecheckAgent precheckAgent : precheckAgents) {
                AgentType agentType = precheckAgent.getAgentType();
                // An agent with a null type is neither put in the map nor asked for catalogs,
                // since a null key could not be looked up by type.
                if (nonNull(agentType)) {
                    log.debug("Registering precheck agent '{}' for resource type '{}'",
                            precheckAgent.getClass().getSimpleName(), agentType);
                    // The agent is put in the map before its catalogs load, so a catalog failure
                    // still leaves the agent retrievable.
                    registerAgent(agentType, precheckAgent);
                    
                    // register precheck tasks catalog paths
                    registerPrecheckTasksCatalogPaths(precheckAgent);

                    // register precheck perspective catalog
                    registerPrecheckPerspectiveCatalog(agentType, precheckAgent);

                } else {
                    log.error("Skipping registering precheck agent '{}' as it is null. This agent will not be functional.",
                            precheckAgent.getClass().getSimpleName());
                }
            }

            log.debug("Registered precheck agents: {}", precheckAgentMap);
            log.debug("fsmTaskConfigMap : {}", fsmTaskCatalogConfigReader.getFsmTaskConfigMap());
            log.debug("fsmTemplateConfigMap : {}", fsmTaskCatalogConfigReader.getFsmTemplateConfigMap());
            log.debug("agentPerspectiveConfigMap: {}", perspectiveDefinitionReader.getAgentPerspectiveConfigMap());
            log.debug("Precheck agent registration process completed.");
        } catch (Exception e) {
            // Catches anything from the loop so a faulty agent never stops application startup;
            // agents after the failure point are then left unregistered.
            log.error("Failed to load precheck agents due to an unexpected error", e);
        }
    }

    /**
     * Registers a {@link PrecheckAgent} instance in the precheck agent map.
     *
     * @param agentType The agent type (e.g., ESX_LCM, NSX etc.)
     * @param precheckAgent The agent implementation
     */
    public void registerAgent(AgentType agentType, PrecheckAgent precheckAgent) {
        this.precheckAgentMap.put(agentType, precheckAgent);
    }

    /**
     * Registers the perspective catalog for the given agent if a catalog path is provided.
     *
     * @param agentType The agent type (e.g., ESX_LCM, NSX etc.)
     * @param precheckAgent The agent implementation
     */
    private void registerPrecheckPerspectiveCatalog(AgentType agentType, PrecheckAgent precheckAgent) {
        try {
            String perspectiveCatalogPath = precheckAgent.getPerspectiveCatalogPath();
            // A blank path is skipped without a warning, unlike the task catalog, because the
            // perspective catalog is optional per agent.
            if (StringUtils.isNotBlank(perspectiveCatalogPath)) {
                // The agent type's enum name is the key the perspective reader stores the catalog
                // under.
                perspectiveDefinitionReader.loadPrecheckPerspectiveCatalog(
                        agentType.toString(), perspectiveCatalogPath, precheckPathResolver.getPrecheckConfigBasePath());
            }
        } catch (UnsupportedOperationException e) {
            // Reached when the agent neither declares PERSPECTIVE_CATALOG_PATH nor overrides the
            // getter; logged as a warning because the catalog is optional.
            log.warn(e.getMessage());
        } catch (Exception e) {
            log.error("Failed to load precheck perspective catalog for resource type {}", agentType, e);
        }
    }

    /**
     * Registers the tasks catalog for the given agent.
     *
     * @param precheckAgent The agent implementation
     */
    private void registerPrecheckTasksCatalogPaths(PrecheckAgent precheckAgent) {
        try {
            String tasksCatalogPath = precheckAgent.getTasksCatalogPath();
            // A blank task catalog path is treated as a configuration gap and logged, but
            // registration of the agent stands.
            if(StringUtils.isNotBlank(tasksCatalogPath)) {
                fsmTaskCatalogConfigReader.registerTaskCatalogs(tasksCatalogPath, precheckPathResolver.getPrecheckConfigBasePath());
            } else {
                log.warn("The precheck task catalog path for {} agent is empty", precheckAgent.getAgentType());
            }
        } catch (UnsupportedOperationException e) {
            log.warn(e.getMessage());
        } catch (Exception e) {
            // getAgentType is non-null here because this method is only called after the null
            // check in the loop.
            log.error("Failed to load precheck task configurations for resource type {}", precheckAgent.getAgentType().toString(), e);
        }
    }

    /**
     * Retrieves a specific precheck agent by its precheck agent type.
     *
     * @param agentType The agent type (e.g., ESX_LCM, NSX, SDDC_MANAGER, etc.)
     * @return The corresponding PrecheckAgent instance, or null if not found
     */
    public PrecheckAgent getPrecheckAgent(AgentType agentType) {
        return this.precheckAgentMap.get(agentType);
    }

    /**
     * Returns all currently registered precheck agent types.
     *
     * @return Set of agent types
     */
    public Set<AgentType> getRegisteredPrecheckAgentTypes() {
        // Returns the live key view of the map, so callers see later registrations and removing
        // from it alters the registry.
        return this.precheckAgentMap.keySet();
    }
}
