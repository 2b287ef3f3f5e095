/*
 * Gathers a plugin's actions by name from Spring beans and dispatches calls to them by action name
 * and state. When the application context refreshes, each bean implementing one of the interfaces
 * given to the constructor is registered in a name-keyed map, replacing what was there before;
 * invoke then looks the action up and lets an FsmActionState run the matching method. Messages for
 * action names and descriptions use keys formed from the action name, with the subclass's fully
 * qualified name as component and bundle name.
 */
package com.vmware.evo.sddc.orchestrator.platform.action;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.orchestrator.platform.FsmPlugin;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;

/**
 * A plugin is a connected set of ParamFsmActions over which to separate the
 * core logic of Orchestrator from the actual use cases.
 */
public abstract class FsmActionPlugin implements FsmPlugin {

    private static final Logger logger = LoggerFactory.getLogger(FsmActionPlugin.class);	

    private final String pluginName;
    // Action interfaces whose beans are loaded as this plugin's actions
    private final Collection<Class<? extends ParamFsmAction<?, ?>>> pluginActionInterfaces;
    private final Map<String, ParamFsmAction<?, ?>> actionMap;

    protected FsmActionPlugin(Class<? extends ParamFsmAction<?, ?>>... pluginActionInterfaces) {
        // Taken from the concrete subclass, not from FsmActionPlugin.
        this.pluginName = getClass().getSimpleName();
        // With no arguments this list is empty, which onContextRefreshed treats as nothing to
        // load.
        this.pluginActionInterfaces = Arrays.asList(pluginActionInterfaces);

        // Keyed by each action's getName(), not by bean name.
        actionMap = new HashMap<>();
    }

    /**
     * Runs on every context refresh; each run reloads the actions from scratch.
     */
    @EventListener
    public void onContextRefreshed(ContextRefreshedEvent event) {
        if(pluginActionInterfaces == null || pluginActionInterfaces.isEmpty()) {
            logger.debug("No plugin action interface provided. Will not autowire FsmActions for plugin {}.", getPluginName());
            return;
        }
        loadPluginActionInterfaces(event.getApplicationContext());
    }

    public void loadPluginActionInterfaces(ApplicationContext applicationContext) {

        // Clearing first also drops actions that were added directly through registerActions
        // before the reload.
        if(actionMap.size() != 0) {
            String actions = String.join(",", actionMap.keySet());
            logger.warn("Clearing currently registered actions in plugin {}: {}", getPluginName(), actions);
            actionMap.clear();
        }

        for(Class<? extends ParamFsmAction<?, ?>> pluginActionInterface : pluginActionInterfaces) {
            loadPluginActions(pluginActionInterface, applicationContext);
        }

    }

    private void loadPluginActions(Class<? extends ParamFsmAction<?, ?>> pluginActionInterface, ApplicationContext applicationContext) {
        logger.trace("Loading the FsmActions for plugin {} with Action interface {}", getPluginName(), pluginActionInterface.getName());

        // The result is keyed by bean name; only its values are used, so registration relies on
        // each action's own name.
        Map<String, ? extends ParamFsmAction<?, ?>> pluginActionsBeanMap = applicationContext.getBeansOfType(pluginActionInterface);
        logger.trace("{} FsmActions loaded for plugin {}", pluginActionsBeanMap.size(), getPluginName());

        registerActions(pluginActionsBeanMap.values());
    }

    @Override
    public String getPluginName() {
        return pluginName;
    }

    /**
     * Register the plugin-provided actions by name, overwriting actions
     * already registered under the same name.
     *
     * @param actions Set of actions to load.
     */
    public void registerActions(Collection<? extends ParamFsmAction<?, ?>> actions) {
        for(ParamFsmAction<?, ?> action : actions) {
            final String actionName = action.getName();
            // On a duplicate name the last action registered wins, with the order set by the
            // interface list and the bean map's iteration.
            if(actionMap.containsKey(actionName)) {
                logger.debug("In plugin {}, overwriting already registered action {} implemented by {} with action {}",  
                             getPluginName(), actionName, actionMap.get(actionName).getName(), actionName);
            }
            actionMap.put(actionName, action);
        }
    }

    @Override
    public ParamFsmAction<?, ?> getAction(String actionName) {
        return actionMap.get(actionName);
    }

    @Override
    public Collection<String> getActions() {
        // Returns the map's live key view, so later loads or clears show through it.
        return actionMap.keySet();
    }

    /**
     * Calls an fsm action by state name
     * @param actionName
     * @param actionState
     * @param arg
     * @return the result of the invoked action method
     */
    @Override
    public Object invoke(String actionName, String actionState, Object arg) {
        // An unknown state name yields null, which the next method rejects; the empty string maps
        // to execute through its alias.
        FsmActionState state = FsmActionState.getState(actionState);
        return invoke(actionName, state, arg);
    }

    public Object invoke(String actionName, FsmActionState actionState, Object arg) {

        ParamFsmAction<?, ?> action = getAction(actionName);

        // The action is checked before the state, so a call where both are unknown reports the
        // missing action.
        if(action == null) {
            throw new InternalServerErrorException("Could not find an action with name {}", actionName);
        }

        if(actionState == null) {
            throw new InternalServerErrorException("Could not find a state for action with name {}", actionName);
        }

        // The state chooses which action method runs; validation states return null.
        return actionState.invoke(action, arg);
    }

    @Override
    public String getLocalizationComponent() {
        return getClass().getName();
    }

    @Override
    public String getLocalizationBundle() {
        // The bundle name is the subclass's fully qualified name; when no such bundle exists
        // getBundle throws, and null is returned so the message pack gets no local bundle.
        String bundleName = getClass().getName();
        try {
            // if it exists
            ResourceBundle.getBundle(bundleName);
            return bundleName;
        } catch(Exception e) {
            return null;
        }

    }

    @Override
    public LocalizableMessagePack buildActionNamePack(String actionName, String[] arguments) {
        // The action name itself serves as the fallback message.
        return buildActionMessagePack(ACTION_NAME_KEY, actionName, arguments, actionName);
    }

    @Override
    public LocalizableMessagePack buildActionDescPack(String actionName, String defaultDesc, String[] arguments) {
        return buildActionMessagePack(ACTION_DESC_KEY, actionName, arguments, defaultDesc);
    }

    protected LocalizableMessagePack buildActionMessagePack(String keyTemplate, String actionName, String[] arguments, String defaultMessage) {
        final String component = getLocalizationComponent();
        // For example, "%s.name" with action "DeployVm" gives the key "DeployVm.name".
        final String messageKey = String.format(keyTemplate, actionName);
        final String localBundle = getLocalizationBundle();
        return LocalizableMessagePack.builder()
                .component(component)
                .messageKey(messageKey)
                .arguments(arguments)
                .defaultMessage(defaultMessage)
                .localBundle(localBundle)
                .build();
    }

    /**
     * PluginActionsValidator checks properties using the names of these interfaces.
     */
    protected Collection<Class<? extends ParamFsmAction<?, ?>>> getPluginActions() {
        return pluginActionInterfaces;
    }

}
