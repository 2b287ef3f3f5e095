package com.vmware.vise.plugin.filter;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.plugin.filter.exception.PluginServerDynamicSpiException;
import com.vmware.vise.plugin.filter.model.DynamicExtensionsSpiModel;
import com.vmware.vise.plugin.filter.model.DynamicItemsResult;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Set;

/**
 * Filters plugin extensions either through the plugin server's dynamic URI or through context
 * conditions, splitting them into kept and dropped sets.
 */
public interface PluginDynamicExtensionFilteringService {

  /**
   * Given the input it provides two sets of plugins, for which the condition is either satisfied or not.
   *
   * @param dynamicExtensionsSpiModel the input for the plugin server dynamic filtering
   * @return result
   */
  DynamicItemsResult pluginServerDynamicUriFiltering(DynamicExtensionsSpiModel dynamicExtensionsSpiModel)
          throws PluginServerDynamicSpiException, MalformedURLException, URISyntaxException;

  /**
   * Used to conditionally filter plugins, depending on certain conditions evaluated based on some context.
   *
   * @param contextObjects the objects used to check the plugins specified in the filter context against.
   * @param extensionSpecs extension specs that may need to be filtered.
   * @return the filtering result
   */
  DynamicItemsResult conditionalFiltering(List<ManagedObjectReference> contextObjects,
                                          Set<ExtensionSpec> extensionSpecs);
}
