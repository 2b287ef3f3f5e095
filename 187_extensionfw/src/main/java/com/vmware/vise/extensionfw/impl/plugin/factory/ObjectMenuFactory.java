/*
 * Turns the context menus declared in a plugin manifest's object scopes into extension infos: one
 * action extension per action item, and one menu extension per object type that ends up with
 * items. A first pass builds, per object type, the Menu plus an insertion-ordered map from item
 * string ids to actions and separators, and flags the menu dynamic when an action needs runtime
 * evaluation. A second pass folds menus of mapped object types into their host type. A third pass
 * emits the menu extensions, whose specs, like the action specs, are built lazily by generators
 * calling the shared extension object factory.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.object.ObjectScope;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.manifest.model.object.menu.Action;
import com.vmware.vise.plugin.manifest.model.object.menu.ActionTrigger;
import com.vmware.vise.plugin.manifest.model.object.menu.Menu;
import com.vmware.vise.plugin.manifest.model.object.menu.MenuItem;
import com.vmware.vise.plugin.manifest.model.object.menu.Modal;
import com.vmware.vise.plugin.manifest.model.object.menu.Navigation;
import com.vmware.vise.plugin.manifest.model.object.menu.Operation;
import com.vmware.vise.plugin.manifest.model.object.menu.Separator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class ObjectMenuFactory
   extends StandardExtensionInfoFactory
{
   public ObjectMenuFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory)
   {
      super(extensionIdService, extensionObjectFactory);
   }

   @Override
   public List<ExtensionInfo> createExtensionInfos(
         final PluginPackageId packageRef, final PluginData pluginData)
   {
      // A manifest without object scopes yields null rather than an empty list; scopes that
      // declare no menus yield an empty list.
      if (pluginData.getObjectScopes() == null)
      {
         return null;
      }

      PluginRef legacyPluginRef = packageRef.soleRemotePluginRef();
      List<ExtensionInfo> extensionInfos = new ArrayList<ExtensionInfo>();

      // Action infos plug into the action specs extension point and menu infos into the context
      // solution-menus point.
      String[] menuExtendedPointsIds = {"vise.menus.context.solutionMenus"};
      String[] actionExtendedPointsIds = {"vise.actions.specs"};

      // Each value pairs the manifest Menu with its items keyed by string extension id;
      // LinkedHashMap keeps manifest order for the menu spec.
      final Map<ObjectType, Pair<Menu, LinkedHashMap<String,MenuItem>>> objectTypeToMenuAndMenuItems
            = new HashMap<ObjectType, Pair<Menu, LinkedHashMap<String,MenuItem>>>();

      final Collection<ObjectScope> objectScopes = pluginData.getObjectScopes().values();
      for (final ObjectScope objectScope : objectScopes)
      {
         final Menu menu = objectScope.getMenu();
         if (menu == null)
         {
            continue;
         }
         final ObjectType objectType = objectScope.getObjectType();

         LinkedHashMap<String, MenuItem> menuItemIdsToMenuItems = new LinkedHashMap<String, MenuItem>();

         // A menu with null actions still gets a map entry and has its dynamic flag set to false,
         // but the last pass skips it because its item map is empty.
         final MenuItem[] menuItems = menu.actions != null ? menu.actions : new Action[] {};
         boolean isDynamicMenu = false;
         for (int i = 0; i < menuItems.length; i++)
         {
            final MenuItem menuItem = menuItems[i];

            if (menuItem instanceof Action)
            {
               final Action action = (Action) menuItem;
               // One dynamic action, or one with availability or relevance filtering conditions,
               // marks the whole menu dynamic; the flag never returns to false within a menu.
               if (action.isDynamic()
                     || action.getAvailabilityFilteringConditions() != null
                     || action.getRelevanceFilteringConditions() != null)
               {
                  isDynamicMenu = true;
               }

               final RemotePluginCompositeExtensionId actionExtensionId;
               // An explicit manifest id gives a navigable id; otherwise a system id is built
               // under [object type name, ACTION] from the item's local id.
               if (action.getId() != null)
               {
                  actionExtensionId =
                        _extensionIdService.createNamespacedNavigableId(packageRef, action.getId());
               }
               else
               {
                  actionExtensionId = _extensionIdService.createNamespacedSystemId(packageRef,
                        Arrays.asList(objectType.name(), RemotePluginExtensionType.ACTION.name()),
                        menuItem.getLocalId());
               }
               final String actionStandardExtensionId = actionExtensionId.toStringId();

               // Two items with the same string id keep one map entry, at the first item's
               // position but holding the later item, while each action still adds its own
               // ExtensionInfo.
               menuItemIdsToMenuItems.put(actionStandardExtensionId, action);

               // The trigger is checked only when the generator runs: Modal, Operation and
               // Navigation pick the matching factory method, and any other trigger, including
               // null, throws UnsupportedOperationException at generation time.
               final ExtensionObjectGenerator actionEog = new ExtensionObjectGenerator() {
                  @Override
                  public ExtensionSpec generate(ExtensionObjectGeneratorContext context)
                  {
                     // Branch on the trigger type
                     final ActionTrigger trigger = action.getTrigger();
                     if (trigger instanceof Modal)
                     {
                        return _extensionObjectFactory.createModalActionSpec(
                              actionStandardExtensionId, action, packageRef, context);
                     }
                     else if (trigger instanceof Operation)
                     {
                        return _extensionObjectFactory.createOperationActionSpec(
                              actionStandardExtensionId, action, packageRef, context);
                     }
                     else if (trigger instanceof Navigation)
                     {
                        return _extensionObjectFactory.createNavigationActionSpec(
                              actionStandardExtensionId, action, packageRef, context);
                     }
                     else
                     {
                        throw new UnsupportedOperationException("Unknown trigger " + trigger
                              + " of action " + action.getLabelKey());
                     }
                  }
               };

               // Action entry
               final ExtensionInfo actionExtensionInfo = createExtensionInfo(
                     new RemotePluginExtensionInfo(actionExtensionId,
                           RemotePluginExtensionType.ACTION,
                           actionEog, null),
                           legacyPluginRef, actionExtendedPointsIds, objectType);

               // Object-type action metadata is copied onto the info after creation, replacing
               // entries with the same key.
               actionExtensionInfo.getMetadata().putAll(objectType.getActionMetadata());
               extensionInfos.add(actionExtensionInfo);
            }
            else if (menuItem instanceof Separator)
            {
               // Separators get a system id under [object type name, SEPARATOR] and live only in
               // the item map, so they produce no ExtensionInfo and appear only through the menu
               // spec.
               final String separatorId = _extensionIdService.createNamespacedSystemId(packageRef,
                        Arrays.asList(objectType.name(), RemotePluginExtensionType.SEPARATOR.name()),
                        menuItem.getLocalId()).toStringId();

               menuItemIdsToMenuItems.put(separatorId, menuItem);
            }
         }

         menu.setDynamic(isDynamicMenu);
         objectTypeToMenuAndMenuItems.put(objectScope.getObjectType(),
               new ImmutablePair<Menu, LinkedHashMap<String,MenuItem>>(menu, menuItemIdsToMenuItems));
      }

      // Iterates over a copy of the keys because the loop may put host types into the map it
      // reads.
      final Set<ObjectType> objectTypes = new HashSet<ObjectType>(objectTypeToMenuAndMenuItems.keySet());

      for (final ObjectType objectType : objectTypes)
      {
         // With its single entry, MAPPED_MENU_DEFINITIONS folds only a template menu into the
         // virtual machine menu.
         final ObjectType hostObjectType = MAPPED_MENU_DEFINITIONS.get(objectType);
         if (hostObjectType == null)
         {
            continue;
         }
         final Pair<Menu, LinkedHashMap<String, MenuItem>>  menuAndMenuItemsIds = objectTypeToMenuAndMenuItems.get(objectType);
         // When the host has no menu, the mapped type's pair is also stored under the host key, so
         // the host's menu is built from the mapped type's Menu and items.
         if (objectTypeToMenuAndMenuItems.get(hostObjectType) == null)
         {
            objectTypeToMenuAndMenuItems.put(hostObjectType, menuAndMenuItemsIds);
            continue;
         }
         Map<String, MenuItem> hostObjectTypeActionExtensionIdsToActions
               = objectTypeToMenuAndMenuItems.get(hostObjectType).getValue();
         // Mapped items are appended after the host's: host [C] plus template [A, B] gives [C, A,
         // B], and an id already present keeps its position but takes the mapped item.
         hostObjectTypeActionExtensionIdsToActions.putAll(menuAndMenuItemsIds.getValue());
         // The mapped menu's dynamic flag, set from its actions above, carries over to the host.
         if (menuAndMenuItemsIds.getKey().isDynamic())
         {
            objectTypeToMenuAndMenuItems.get(hostObjectType).getKey().setDynamic(true);
         }
      }

      for (final Map.Entry<ObjectType, Pair<Menu, LinkedHashMap<String,MenuItem>>> entry
            : objectTypeToMenuAndMenuItems.entrySet())
      {

         final ObjectType objectType = entry.getKey();

         final Menu menu = entry.getValue().getKey();

         final LinkedHashMap<String, MenuItem> menuItems = entry.getValue().getValue();

         // Mapped types are skipped because their items now sit under the host key; a menu holding
         // only separators is still emitted.
         if (MAPPED_MENU_DEFINITIONS.containsKey(objectType) || menuItems.isEmpty())
         {
            continue;
         }

         // Each object type gets one menu id: a system id under [object type name] with local id
         // MENU.
         final RemotePluginCompositeExtensionId menuExtensionId =
               _extensionIdService.createNamespacedSystemId(packageRef, Collections.singletonList(objectType.name()),
                     RemotePluginExtensionType.MENU.name());

         final ExtensionObjectGenerator menuEog = new ExtensionObjectGenerator() {
            @Override
            public ExtensionSpec generate(ExtensionObjectGeneratorContext context)
            {
               return _extensionObjectFactory.createMenuSpec(menuExtensionId.toStringId(),
                     menu, menuItems, packageRef, context);
            }
         };

         // Menu for Object Type scope
         final ExtensionInfo menuExtensionInfo = createExtensionInfo(
               new RemotePluginExtensionInfo(menuExtensionId, RemotePluginExtensionType.MENU,
                     menuEog, null),
               legacyPluginRef, menuExtendedPointsIds, objectType);

         extensionInfos.add(menuExtensionInfo);
      }
      // Action infos come first in manifest order, followed by menu infos in HashMap iteration
      // order, which is unspecified.
      return extensionInfos;
   }

   // Note: usage of a non thread-safe/shareable static constant
   private static final Map<ObjectType, ObjectType> MAPPED_MENU_DEFINITIONS =
         new HashMap<ObjectType, ObjectType>() {
      private static final long serialVersionUID = 1L;

      {
         put(ObjectType.VIRTUAL_MACHINE_TEMPLATE, ObjectType.VIRTUAL_MACHINE);
      };
   };
}
