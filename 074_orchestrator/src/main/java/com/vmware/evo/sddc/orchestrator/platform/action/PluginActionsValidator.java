/*
 * Checks that a plugin's .properties file, found on the classpath at its localization component
 * path, has a non-blank name and description for each action. validatePluginDescriptions takes
 * names from the plugin's action interfaces and throws one RuntimeException joining all problems,
 * while detectPluginPropertiesIssues takes the registered action names and returns the problems as
 * a list. Both throw when the file is missing or cannot be read.
 */
package com.vmware.evo.sddc.orchestrator.platform.action;

import com.vmware.evo.sddc.orchestrator.platform.FsmPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class PluginActionsValidator {

    private static final String MISSING_NAME_ERROR = "Missing name for action %s";
    private static final String MISSING_DESC_ERROR = "Missing desc for action %s";
    private static final String MISSING_PROPERTIES_FILE_ERROR = "Missing .properties file for plugin %s";
    private static final String PROPERTIES_FILE_FORMAT = "%s.properties";

    public static void validatePluginDescriptions(FsmActionPlugin plugin) {
        String component = plugin.getLocalizationComponent();
        List<String> errors = new ArrayList<>();

        // Dots become slashes: component "a.b.MyPlugin" resolves "a/b/MyPlugin.properties" through
        // the plugin class's loader; try-with-resources closes the stream.
        try(InputStream propertiesFile = plugin.getClass().getClassLoader().getResourceAsStream(String.format(PROPERTIES_FILE_FORMAT, component.replace(".", "/")))) {
            if(propertiesFile == null) {
                // This is not an IOException, so the catch below lets it pass through unchanged.
                throw new RuntimeException(String.format(MISSING_PROPERTIES_FILE_ERROR, plugin.getPluginName()));
            }

            Properties pluginProperties = new Properties();
            pluginProperties.load(propertiesFile);

            for(Class<? extends ParamFsmAction<?, ?>> actionObject: plugin.getPluginActions()) {
                // The key prefix is the interface name after its last dot, for example
                // "com.x.DeployVm" gives "DeployVm", not the bean's getName().
                String actionName = StringUtils.substringAfterLast(actionObject.getName(), ".");
                errors.addAll(detectActionPropertiesIssues(actionName, pluginProperties));
            }
            if (!errors.isEmpty()) {
                throw new RuntimeException(String.join(", ", errors));
            }
        } catch(IOException ex) {
            throw new RuntimeException(String.format(MISSING_PROPERTIES_FILE_ERROR, plugin.getPluginName()), ex);
        }
    }

    public static List<String> detectPluginPropertiesIssues(FsmPlugin plugin) {
        String component = plugin.getLocalizationComponent();
        List<String> errors = new ArrayList<>();

        try(InputStream propertiesFile = plugin.getClass().getClassLoader().getResourceAsStream(String.format(PROPERTIES_FILE_FORMAT, component.replace(".", "/")))) {
            if(propertiesFile == null) {
                throw new RuntimeException(String.format(MISSING_PROPERTIES_FILE_ERROR, plugin.getPluginName()));
            }

            Properties pluginProperties = new Properties();
            pluginProperties.load(propertiesFile);

            // Uses registered names, so before any context refresh loads actions the list may come
            // back empty.
            for(String actionName: plugin.getActions()) {
                errors.addAll(detectActionPropertiesIssues(actionName, pluginProperties));
            }
            return errors;
        } catch(IOException ex) {
            throw new RuntimeException(String.format(MISSING_PROPERTIES_FILE_ERROR, plugin.getPluginName()), ex);
        }
    }

    public static List<String> detectActionPropertiesIssues(String actionName, Properties pluginProperties) {
        List<String> errors = new ArrayList<>();

        // Action "DeployVm" needs "DeployVm.name" and "DeployVm.desc"; a missing, empty or
        // whitespace-only value adds one error each, so an action adds at most two.
        String localizedActionName = pluginProperties.getProperty(String.format(FsmPlugin.ACTION_NAME_KEY, actionName));
        if(StringUtils.isBlank(localizedActionName)) {
            errors.add(String.format(MISSING_NAME_ERROR, actionName));
        }
        String localizedActionDesc = pluginProperties.getProperty(String.format(FsmPlugin.ACTION_DESC_KEY, actionName));
        if(StringUtils.isBlank(localizedActionDesc)) {
            errors.add(String.format(MISSING_DESC_ERROR, actionName));
        }

        return errors;
    }

}
