package com.vmware.vise.plugin.notification;

import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginStateProvider;
import com.vmware.vise.plugin.grid.model.Plugin;
import com.vmware.vise.plugin.instance.PluginInstanceEvent;
import com.vmware.vise.plugin.instance.PluginInstanceListener;
import com.vmware.vise.plugin.status.PluginDeploymentStatus;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * On plugin state change event it publishes an event to message bus, so UI level
 * on the plugins grid could be notified for any state change.
 * <p/>
 * It also notifies with the plugin names when plugins are deployed or undeployed.
 */
public class PluginPackageNotifier implements ExtensionListener, PluginInstanceListener {
    private static final Log _logger = LogFactory.getLog(PluginPackageNotifier.class);
    private static final String SHOW_STACKTRACE_ENABLED_PROPERTY = "error.stackTrace.show";
    private final PluginStateProvider _pluginStateProvider;
    private final boolean _showStacktraceEnabled;
    private final EventBus _eventBus;
    private final Marshaller _marshaller;

    /**
     * Creates a new instance of PluginPackageNotifier class which notifies about plugins state.
     *
     * @param eventBus
     *           Event bus to send messages on the plugin notification channels
     * @param marshaller
     *           Marshaller to marshall plugin package events before they are sent on the event bus
     * @param configurationService
     *           Configuration service to read a property whether
     *           we should send detailed error stacktraces information for plugins
     * @param pluginStateProvider
     *           Provider of the plugin visibility state
     */
    public PluginPackageNotifier(EventBus eventBus, Marshaller marshaller, final ConfigurationService configurationService,
                                 final PluginStateProvider pluginStateProvider) {
        _showStacktraceEnabled = PropertyUtil.getBooleanProperty(configurationService, SHOW_STACKTRACE_ENABLED_PROPERTY, false);
        _pluginStateProvider = pluginStateProvider;
        _eventBus = eventBus;
        _marshaller = marshaller;
    }

    /**
     * Deployment notifications go out first, then the state change notification, so a failure in
     * the first throws and skips the second.
     */
    public void handleEvent(PluginPackageEvent event) throws Exception {
        Validate.notNull(event);

        // Only deploy and undeploy events carry plugin names to the deployment channel; every
        // event type reaches the state change channel.
        if (PluginPackageEvent.Type.DEPLOYED.equals(event.getType())
                || PluginPackageEvent.Type.UNDEPLOYED.equals(event.getType())) {
            notifyPluginDeploymentEvent(event);
        }

        notifyPluginStateChangeEvent(event);
    }

    @Override
    public void handlePluginInstanceEvent(PluginInstanceEvent event) {
        // Failures are logged and swallowed so one bad instance event never propagates to the
        // caller.
        try {
            _eventBus.sendResponseMessage("plugin-state-change-notification", _marshaller.marshall(event));
        } catch (Exception ex) {
            _logger.warn(String.format("Failed to notify for instance event for instance %s and event type %s.",
                    event.getPluginInstance(), event.getType()), ex);
        }
    }

    /**
     * Sends one message per event holding every package of that event, each with its own
     * visibility; a null or empty package array sends nothing.
     */
    private void notifyPluginStateChangeEvent(PluginPackageEvent event) throws IOException {
        if (ArrayUtils.isEmpty(event.getPluginPackageInfos())) {
            return;
        }

        List<Plugin> plugins = new ArrayList<Plugin>(event.getPluginPackageInfos().length);
        for (PluginPackageInfo pluginPackageInfo : event.getPluginPackageInfos()) {
            PluginDeploymentStatus status = new PluginDeploymentStatus(
                    event.getType(), event.getReason(),
                    event.getError(), _pluginStateProvider.isPluginVisible(pluginPackageInfo.getPackageRef()),
                    _showStacktraceEnabled);
            Plugin plugin = new Plugin(pluginPackageInfo, status);

            plugins.add(plugin);
        }

        _eventBus.sendResponseMessage("plugin-state-change-notification", _marshaller.marshall(plugins));
    }

    private void notifyPluginDeploymentEvent(final PluginPackageEvent event) throws IOException {
        PluginPackageInfo[] pluginPackageInfos = event.getPluginPackageInfos();
        // Skips building and marshalling the notification when no one holds a reference to the
        // deployment channel. Unlike the state change path, this reads the array length directly
        // without a null check.
        if (pluginPackageInfos.length > 0
                && _eventBus.getApi().getChannelRefCount("plugin-deployment-notification") > 0) {
            List<String> pluginNames = new ArrayList<>();
            for (PluginPackageInfo pluginInfo : pluginPackageInfos) {
                // A blank name falls back to the full package reference; otherwise the entry is
                // "name:version".
                if (StringUtils.isBlank(pluginInfo.getName())) {
                    pluginNames.add(pluginInfo.getPackageRef().toString());
                } else {
                    pluginNames.add(pluginInfo.getName()
                            + ":" + pluginInfo.getPackageRef().version());
                }
            }
            PluginDeploymentNotification notification = new PluginDeploymentNotification();
            notification.pluginNames = pluginNames;
            notification.type = event.getType();
            _eventBus.sendResponseMessage("plugin-deployment-notification", _marshaller.marshall(notification));
        }
    }

    /**
     * Payload marshalled onto the deployment channel.
     */
    public static class PluginDeploymentNotification {
        public List<String> pluginNames;
        public PluginPackageEvent.Type type;
    }
}
