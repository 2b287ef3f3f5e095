package com.vmware.vcf.lcm.precheck.core.agent;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResult;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;

import java.util.List;
import java.util.Map;

/**
 * Interface for implementing classes that act as COMMON and Central point and consume,
 * execute and track the status of the precheck requests.
 * <p>
 * This interface ensures that agents can be registered and
 * retrieved based on their agent type.
 * </p>
 * <p>
 * Each implementing class can define <strong>only one</strong> precheck perspective catalog
 * <strong>if required</strong> following a static constant naming convention. This constant must <strong>always</strong> be named
 * <strong>{@code PERSPECTIVE_CATALOG_PATH}</strong>.
 * </p>
 * <p>
 * The path given in the implementing class's static {@code PERSPECTIVE_CATALOG_PATH} constant should point to the perspective
 * catalog that the agent will register into a global registry.
 * </p>
 */
public interface PrecheckAgent {

    /**
     * Retrieves the type of resource this agent is responsible for precheck fulfillment.
     *
     * <p>
     * <strong>Example:</strong> {@code SDDC_MANAGER}, {@code NSX} etc.
     * </p>
     *
     * @return the agent type
     */
    AgentType getAgentType();

    /**
     * Checks if the agent is configured to run in the selected deployment
     *
     * @return true if the agent is enabled, false otherwise
     */
    boolean isAgentEnabled();

    /**
     * Returns the supported precheck perspectives for this agent, keyed by resource type.
     *
     * @return a map of resource types to their supported precheck perspectives
     */
    Map<ResourceType, List<PrecheckPerspective>> getSupportedPrecheckResourceTypes();

    /**
     * Programmatically run the precheck on a given set of resources
     * @param resource the resources to run the precheck on
     * @param executionContext the execution context
     * @return the started precheck task
     */
    PrecheckTask run(PrecheckResourceInputSpec resource, ExecutionContext executionContext);

    /**
     * Returns Precheck task and result
     * @param precheckTask the precheck task
     * @return the result of the precheck task
     */
    PrecheckResult getTaskResult(PrecheckTask precheckTask);

    /**
     * Request for task cancellation
     * @param precheckTask the precheck task to cancel
     * @return the cancelled precheck task
     */
    PrecheckTask cancel(PrecheckTask precheckTask);

    /**
     * Retrieves the path to the FSM perspective configurations.
     * <p>
     * An implementing classes <strong>can</strong> declare a public static constant named {@code PERSPECTIVE_CATALOG_PATH} of type {@code String} that represents the path to the perspective configurations.
     * </p>
     * <p>
     * Alternatively, the catalog path can be overridden by implementing this method directly.
     *
     * @return the relative or absolute path to the perspective catalog
     * @throws UnsupportedOperationException if the path is not defined
     */
    default String getPerspectiveCatalogPath() {
        try {
            // Looks up a public field by reflection on the runtime class, so the constant must be
            // public and static; passing null to get means an instance field would throw instead
            // of returning a value.
            return getClass().getField("PERSPECTIVE_CATALOG_PATH").get(null).toString();
        } catch (Exception e) {
            // Any failure, including a missing field or a null value turning toString into a
            // NullPointerException, becomes UnsupportedOperationException, which the registry logs
            // as a warning rather than an error.
            throw new UnsupportedOperationException("The class " + getClass().getName() +
                    " must either define a public static PERSPECTIVE_CATALOG_PATH constant or override the getPerspectiveCatalogPath() method.");
        }
    }

    /**
     * Retrieves the path to the FSM Task Catalog configuration for a given agent type.
     * The Catalog Configs contains the individual task configurations under each task group.
     * <p>
     * An implementing class can declare a public static constant named {@code TASKS_CATALOG_PATH},
     * or override this method directly.
     * </p>
     *
     * @return the relative or absolute path to the task catalog
     * @throws UnsupportedOperationException if the path is not defined
     */
    default String getTasksCatalogPath() {
        try {
            // Same reflective lookup as the perspective path, but on TASKS_CATALOG_PATH; getField
            // also finds public static fields inherited from superclasses and interfaces.
            return getClass().getField("TASKS_CATALOG_PATH").get(null).toString();
        } catch (Exception e) {
            // Wrapping every exception here lets an agent with no task catalog still be
            // registered; only the catalog load is skipped.
            throw new UnsupportedOperationException("The class " + getClass().getName() +
                    " must either define a public static TASKS_CATALOG_PATH constant or override the getTasksCatalogPath() method.");
        }
    }
}
