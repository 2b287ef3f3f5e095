package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryViewRef;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.object.menu.Action;
import com.vmware.vise.plugin.manifest.model.object.menu.Menu;
import com.vmware.vise.plugin.manifest.model.object.menu.MenuItem;
import com.vmware.vise.plugin.manifest.model.object.menu.Modal;
import com.vmware.vise.plugin.manifest.model.object.menu.Navigation;
import com.vmware.vise.plugin.manifest.model.object.menu.Operation;
import com.vmware.vise.plugin.manifest.model.object.summary.Card;
import com.vmware.vise.plugin.manifest.model.object.view.Category;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;

import java.util.List;
import java.util.Map;

/**
 * Factory interface which is used by implementations of {@link ExtensionObjectGenerator}
 * to create specific common extension objects.
 *
 */
public interface ExtensionObjectFactory {

   /**
    * Creates a Home view extension spec.
    * @param id
    * @param pluginDataByPackageId
    * @param pluginPathByPackageId
    */
   ExtensionSpec createHomeViewSpec(final String id, final Map<PluginPackageId, PluginData> pluginDataByPackageId,
         final Map<PluginPackageId, String> pluginPathByPackageId);

   /**
    * Creates a Manage plugin deployments view extension spec.
    * @param id
    * @param pluginDataByPackageId
    * @param pluginPathByPackageId
    */
   ExtensionSpec createDeploymentViewSpec(final String id, final Map<PluginPackageId, PluginData> pluginDataByPackageId,
         final Map<PluginPackageId, String> pluginPathByPackageId);

   /**
    * Creates a manage arbitrary plugins view extension spec.
    * @param id
    * @param pluginDataByPackageId
    * @param pluginPathByPackageId
    */
   ExtensionSpec createDevCenterPluginsViewSpec(final String id,
         final Map<PluginPackageId, PluginData> pluginDataByPackageId,
         final Map<PluginPackageId, String> pluginPathByPackageId);

   /**
    * Creates a navigation item extension spec
    * @param id The identifier of the new extension object
    * @param label Navigation item label
    * @param icon Icon id
    * @param pluginDataByPackageId Plugin packages provide this chain of navigation items
    */
   ExtensionSpec createNavigationSpec(final String id, final String label, final String icon,
         final Map<PluginPackageId, PluginData> pluginDataByPackageId);

   /**
    * Creates a shortcut extension spec
    * @param id The identifier of the new extension object
    * @param target The id of the navigation item to point to
    * @param pluginDataByPackageId Plugin packages provide this shortcut
    */
   ExtensionSpec createShortcutSpec(final String id, final String target,
         final Map<PluginPackageId, PluginData> pluginDataByPackageId);

   /**
    * Creates a view extension spec
    * @param id The identifier of the new extension object
    * @param category The category to point to
    * @param view View
    * @param packageId Id of the PluginPackage that declares this view
    * @param context generator context
    */
   ExtensionSpec createViewSpec(final String id, final String category, final ObjectView view,
         final PluginPackageId packageId, final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);

   /**
    * Creates a card extension spec
    * @param id The identifier of the new extension object
    * @param card Card
    * @param packageId Id of the PluginPackage
    * @param context generator context
    */
   ExtensionSpec createCardSpec(final String id, final Card card, final PluginPackageId packageId,
         final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);

   /**
    * Creates a category spec
    * @param id The identifier of the new extension object
    * @param category Category
    * @param pageId The page id to point to
    * @param viewRefs Array of the view references aggregated to this category
    * @param isDefault Is this the default category
    * @param packageId Id of the PluginPackage
    * @param context generator context
    */
   ExtensionSpec createCategorySpec(final String id, final Category category, final String pageId,
         final List<CategoryViewRef> viewRefs, final boolean isDefault, final PluginPackageId packageId,
         final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);

   /**
    * Creates a menu spec
    * @param id The identifier of the new extension object
    * @param menu Menu
    * @param menuItems Map of identifier-menu items mappings
    * @param packageId Id of the PluginPackage that declares this menu
    * @param context generator context
    */
   ExtensionSpec createMenuSpec(final String id, final Menu menu, final Map<String, MenuItem> menuItems,
         final PluginPackageId packageId, final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);

   /**
    * Creates a modal action spec
    * @param id The identifier of the new extension object
    * @param modal Modal action item
    * @param packageId Id of the PluginPackage
    * @param context generator context
    */
   ExtensionSpec createModalActionSpec(final String id, final Action<Modal> modal, final PluginPackageId packageId,
         final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);

   /**
    * Creates an operation action spec
    * @param id The identifier of the new extension object
    * @param operation Operation action item
    * @param packageId Id of the PluginPackage
    * @param context generator context
    */
   ExtensionSpec createOperationActionSpec(final String id, final Action<Operation> operation,
         final PluginPackageId packageId,
         final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);

   /**
    * Creates a navigation action spec
    * @param id The identifier of the new extension object
    * @param navigation Navigation action item
    * @param packageId Id of the PluginPackage
    * @param context generator context
    */
   ExtensionSpec createNavigationActionSpec(final String id, final Action<Navigation> navigation,
         final PluginPackageId packageId,
         final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context);
}
