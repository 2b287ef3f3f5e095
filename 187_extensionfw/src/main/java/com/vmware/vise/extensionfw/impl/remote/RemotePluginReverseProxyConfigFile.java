/*
 * Builds the reverse proxy endpoint configuration for a collection of remote plugin instances and
 * stores it as the inherited EndpointConfig file content. Every instance contributes one entry per
 * server URL and one for its manifest URL. Each entry is built by
 * RemotePluginReverseProxyConfigFileEntry from the plugin id, version, URL and thumbprint. All the
 * work happens in the constructor, which collects the wrapped entries in a LinkedHashSet and then
 * copies them into a list.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.rhttpproxy.config.client.model.EndpointConfig;
import com.vmware.rhttpproxy.config.client.model.EndpointConfigEntry;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A class modeling a reverse proxy configuration file consisting of multiple
 * {@link RemotePluginReverseProxyConfigFileEntry} instances.
 */
class RemotePluginReverseProxyConfigFile extends EndpointConfig {
    public RemotePluginReverseProxyConfigFile(Collection<RemotePluginInstance> remotePluginInstances) {
        ValidationUtil.notNull(remotePluginInstances);

        // avoid configuration entries being added twice
        Set<EndpointConfigEntry> configEntries = new LinkedHashSet<>();
        // every remote plugin creates an entry per server url plus one for its manifest (client) url
        for (RemotePluginInstance remotePluginInstance : remotePluginInstances) {
            // gather server url info entries
            Set<RemotePluginServerInfo> remoteServers = remotePluginInstance.getRemotePluginServers();
            for (RemotePluginServerInfo rpServer : remoteServers) {
                // For id com.example.sample, version 1.0.0 and a server on host server1.example
                // port 443, the proxy URI becomes
                // /plugins/com.example.sample~1.0.0/server1.example-443.
                RemotePluginReverseProxyConfigFileEntry.ProxyEntryData entryData =
                        new RemotePluginReverseProxyConfigFileEntry.ProxyEntryData(
                                remotePluginInstance.getId(),
                                remotePluginInstance.getVersion(),
                                rpServer.url,
                                rpServer.thumbprint);
                RemotePluginReverseProxyConfigFileEntry serverUrlEntry =
                        new RemotePluginReverseProxyConfigFileEntry(entryData);
                configEntries.add(new EndpointConfigEntry().endpoint(serverUrlEntry));
            }

            // gather client url info entries
            RemotePluginServerInfo pluginManifestServerInfo =
                    remotePluginInstance.getPluginManifestServerInfo();
            // The manifest entry is added even when the instance has no server URLs, so each
            // instance contributes at least this entry.
            RemotePluginReverseProxyConfigFileEntry.ProxyEntryData entryData =
                    new RemotePluginReverseProxyConfigFileEntry.ProxyEntryData(
                            remotePluginInstance.getId(),
                            remotePluginInstance.getVersion(),
                            pluginManifestServerInfo.url,
                            pluginManifestServerInfo.thumbprint);
            RemotePluginReverseProxyConfigFileEntry clientUrlEntry =
                    new RemotePluginReverseProxyConfigFileEntry(entryData);
            configEntries.add(new EndpointConfigEntry().endpoint(clientUrlEntry));
        }

        // The list keeps the order in which the set first saw each entry: for a plugin with
        // servers A and B, that is A, B, its manifest entry, then the next plugin's entries. An
        // empty collection yields an empty list.
        setFileContent(new ArrayList<>(configEntries));
    }
}
