package com.vmware.vise.plugin.filter;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface defining the contract for implementations that
 * filter the extensions of a remote plugin, registered in Extension Manager
 * depending on some context.
 */
public interface RemotePluginConditionalExtensionFilter {

   /**
    * Filters the extension specs depending on the context objects.
    *
    * @param contextObjects the objects used to check the plugins specified in the filter context against.
    * @param extensionSpecs the extension specs that may need to be filtered.
    *
    * @return - a map with keys - the extension specs parameter extensionSpecs
    * and values - true to keep the extension spec, false to filter the extension spec.
    * It can also return an empty map.
    */
   Map<ExtensionSpec, Boolean> filter(List<ManagedObjectReference> contextObjects, Set<ExtensionSpec> extensionSpecs);
}
