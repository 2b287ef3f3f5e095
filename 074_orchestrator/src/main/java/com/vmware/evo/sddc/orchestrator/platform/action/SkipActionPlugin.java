package com.vmware.evo.sddc.orchestrator.platform.action;

import com.vmware.evo.sddc.inventory.model.ResourceType;

/**
 * Describes an action that can be skipped for one resource type; all values are plain strings
 * resolved elsewhere by name or message key.
 */
public interface SkipActionPlugin {
    /**
     *
     * @return The name of the skip action
     */
    String getActionName();

    /**
     *
     * @return The resource type for which this action is to be registered
     */
    ResourceType getResourceType();

    /**
     *
     * @return The key of the message that represents the entity name to be skipped.
     */
    String getResourceNameKey();

    /**
     *
     * @return Name of the FSM plugin that contains the Action to be skipped
     */
    String getFsmPluginName();

    /**
     *
     * @return Remediation Message/Url
     */
    String getRemediationUrl();
}
