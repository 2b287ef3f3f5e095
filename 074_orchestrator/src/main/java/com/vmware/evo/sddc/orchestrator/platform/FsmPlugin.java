package com.vmware.evo.sddc.orchestrator.platform;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.orchestrator.platform.action.ParamFsmAction;

import java.util.Collection;

/**
 * A plugin is a connected set of ParamFsmActions over which to separate the
 * core logic of Orchestrator from the actual use cases.
 */
public interface FsmPlugin {

    /**
     * Formatted with the action name. For an action "DeployVm" the key becomes "DeployVm.name".
     */
    public static final String ACTION_NAME_KEY = "%s.name";
    public static final String ACTION_DESC_KEY = "%s.desc";

    /**
     * Plugin identity used in log messages and validation errors.
     */
    String getPluginName();

    /**
     * Calls an fsm action by state name
     * @param actionName
     * @param actionState
     * @param arg
     * @return the result of the invoked action method
     */
    Object invoke(String actionName, String actionState, Object arg);

    /**
     * Returns null for an unknown name rather than throwing.
     */
    ParamFsmAction<?, ?> getAction(String actionName);

    Collection<String> getActions();

    String getLocalizationComponent();

    String getLocalizationBundle();

    LocalizableMessagePack buildActionNamePack(String actionName, String[] arguments);

    LocalizableMessagePack buildActionDescPack(String actionName, String defaultDesc, String[] arguments);

}
