/*
 * Builds the extension context for a single given remote plugin instance, returning the
 * single-instance context type.
 */
package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;

public interface RemotePluginExtensionContextFactory {

   RemotePluginSingleInstanceExtensionContext createSingleInstanceExtensionContext(RemotePluginInstance instance);

}
