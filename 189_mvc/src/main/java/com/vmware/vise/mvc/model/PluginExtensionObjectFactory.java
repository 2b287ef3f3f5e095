/*
 * Builds the UI extension specs that remote plug-ins contribute: global views, navigation nodes,
 * shortcuts, object views, cards, categories, menus and actions. Each per-object create method
 * resolves the plug-in instance for the context object, first as an object-level instance and then
 * as a global instance for that object's vCenter. It wraps that instance in a single-instance
 * extension context, rewrites resource URLs through the reverse proxy service, and may attach a
 * filter context built from a dynamic item config or from filtering conditions. Global views first
 * drop plug-ins that lack active global instances, take title and icon from the highest package
 * id, and list every instance of every remaining package in a multi-instance context with short
 * unique labels. The only state is the collaborators handed to the constructor, so calls need no
 * particular order.
 */
package com.vmware.vise.mvc.model;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.actionsfw.ActionMenuItemSpec;
import com.vmware.vise.actionsfw.ActionSpec;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator.ExtensionObjectGeneratorContext;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginLocalizationManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginSlotManager;
import com.vmware.vise.extensionfw.PluginStyleManager;
import com.vmware.vise.extensionfw.RemotePluginExtensionContextFactory;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryLegacyViewRef;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryOwnViewRef;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategorySlotRef;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryViewRef;
import com.vmware.vise.extensionfw.impl.plugin.util.comparator.RemotePluginInstanceComparator;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginFilterContext;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginMultiInstanceExtensionContext;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginMultiInstanceExtensionContext.RemotePluginSingleInstanceExtensionDescriptor;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo.VcObjectScheme;
import com.vmware.vise.mvc.objectnavigator.model.ObjectNavigatorNodeSpec;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.icon.IconRenderingContext;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;
import com.vmware.vise.plugin.manifest.model.object.menu.Action;
import com.vmware.vise.plugin.manifest.model.object.menu.ActionTrigger;
import com.vmware.vise.plugin.manifest.model.object.menu.Menu;
import com.vmware.vise.plugin.manifest.model.object.menu.MenuItem;
import com.vmware.vise.plugin.manifest.model.object.menu.Modal;
import com.vmware.vise.plugin.manifest.model.object.menu.Navigation;
import com.vmware.vise.plugin.manifest.model.object.menu.Operation;
import com.vmware.vise.plugin.manifest.model.object.summary.Card;
import com.vmware.vise.plugin.manifest.model.object.view.Category;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory for the extension specs (views, cards, categories, menus, actions,
 * navigation nodes and shortcuts) contributed by remote plug-ins.
 */
public class PluginExtensionObjectFactory implements ExtensionObjectFactory
{
	/**
	 * Modal and operation actions share this invoker id string, so the two kinds are told apart
	 * only by the "headless" entry in their plug-in data.
	 */
	public static final String MODAL_ACTION_INVOKER_ID = "com.vmware.vsphere.client.pluginActions";
	public static final String OPERATION_ACTION_INVOKER_ID = "com.vmware.vsphere.client.pluginActions";
	public static final String NAVIGATION_ACTION_INVOKER_ID = "com.vmware.vsphere.client.remotePluginActions.navigation";

	/**
	 * The lookup class resolves to this class, so log lines are filed under it.
	 */
	private static final Log _logger = LogFactory.getLog(MethodHandles
			.lookup().lookupClass());

	/**
	 * Global views load this selector page instead of a plug-in URL; the per-instance plug-in URLs
	 * travel in the descriptors of the multi-instance context.
	 */
	final static String PLUGIN_SELECTOR_VIEW_URL = "resources/ui/views/plugins/remotePluginExtensionContextSelector.html";

	/**
	 * Supplies the active plug-in infos that filterActivePlugins intersects with the packages it
	 * is given.
	 */
	private final ExtensionService _extensionService;
	/**
	 * Answers every instance and server lookup: per object, global per vCenter, and the servers
	 * pinned to objects or vCenters.
	 */
	private final RemotePluginRegistry _remotePluginRegistry;
	/**
	 * Turns plug-in-relative resource URLs into URLs served through the reverse proxy for one
	 * instance.
	 */
	private final RemotePluginReverseProxyService _remotePluginRpxService;
	private final RemotePluginExtensionContextFactory _extensionContextFactory;
	private final PluginStyleManager _pluginStyleManager;
	/**
	 * Every label, title and plug-in name key is resolved against the package that declares it.
	 */
	private final PluginLocalizationManager _pluginLocalizationManager;
	/**
	 * Used only to expand slot references in categories into the extension ids that fill the slot.
	 */
	private final PluginSlotManager _pluginSlotManager;

	/**
	 * Stores the collaborators without null checks, so a missing one only fails when a method
	 * first uses it.
	 */
	public PluginExtensionObjectFactory(ExtensionService extensionService,
			RemotePluginRegistry remotePluginRegistry,
			RemotePluginReverseProxyService remotePluginReverseProxyService,
			RemotePluginExtensionContextFactory extensionContextFactory,
			PluginStyleManager pluginStyleManager,
			PluginLocalizationManager pluginLocalizationManager,
			PluginSlotManager pluginSlotManager)
	{
		_extensionService = extensionService;
		_remotePluginRegistry = remotePluginRegistry;
		_remotePluginRpxService = remotePluginReverseProxyService;
		_extensionContextFactory = extensionContextFactory;
		_pluginStyleManager = pluginStyleManager;
		_pluginLocalizationManager = pluginLocalizationManager;
		_pluginSlotManager = pluginSlotManager;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createHomeViewSpec(String id,
			Map<PluginPackageId, PluginData> packageRefToPluginData,
			Map<PluginPackageId, String> packageRefToHomeViewId)
	{
		Validate.notNull(id);
		Validate.notNull(packageRefToPluginData);
		Validate.notNull(packageRefToHomeViewId);

		// Only packages that are active and have at least one global instance take part; if none
		// are left, the title and icon later come out null and the descriptor list is empty.
		Map<PluginPackageId, PluginData> activePackageRefToData = filterActivePlugins(packageRefToPluginData);

		// Navigation stays visible only while every active plug-in's home view asks for it; once
		// one reports false the check is skipped, so the result is a plain AND and HashMap order
		// does not matter, e.g. true, false, true gives false.
		boolean navigationVisible = true;
		Map<PluginPackageId, String> pluginRefToGlobalViewUri = new HashMap<>();
		for (Map.Entry<PluginPackageId, PluginData> activePluginEntry : activePackageRefToData
				.entrySet())
		{
			PluginData pluginData = activePluginEntry.getValue();
			PluginPackageId packageId = activePluginEntry.getKey();

			if (navigationVisible)
			{
				navigationVisible = pluginData.getHomeScope().getView()
						.isNavigationVisible();
			}

			// Each package's home view URI is kept as a relative path; it is proxied per instance
			// when the descriptors are built.
			String homeViewUrl = pluginData.getHomeScope().getView().getUri();
			pluginRefToGlobalViewUri.put(packageId, homeViewUrl);
		}

		// The id map is passed in unfiltered, which works because only the keys of the active map
		// are ever looked up in it.
		return createGlobalViewSpec(id, navigationVisible,
				activePackageRefToData, packageRefToHomeViewId,
				pluginRefToGlobalViewUri);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createDeploymentViewSpec(String id,
			Map<PluginPackageId, PluginData> pluginRefToPluginData,
			Map<PluginPackageId, String> pluginRefToDeploymentViewId)
	{
		Validate.notNull(id);
		Validate.notNull(pluginRefToPluginData);
		Validate.notNull(pluginRefToDeploymentViewId);

		Map<PluginPackageId, PluginData> activePackageRefToData = filterActivePlugins(pluginRefToPluginData);

		Map<PluginPackageId, String> pluginRefToGlobalViewUri = new HashMap<>();
		for (PluginPackageId packageId : activePackageRefToData.keySet())
		{
			String deploymentViewUri = activePackageRefToData.get(packageId)
					.getDeploymentScope().getView().getUri();
			pluginRefToGlobalViewUri.put(packageId, deploymentViewUri);
		}

		// Deployment views always show navigation, unlike home views, which take it from the
		// plug-in manifests.
		return createGlobalViewSpec(id, true, activePackageRefToData,
				pluginRefToDeploymentViewId, pluginRefToGlobalViewUri);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createDevCenterPluginsViewSpec(String id,
			Map<PluginPackageId, PluginData> pluginRefToPluginData,
			Map<PluginPackageId, String> pluginRefToDevCenterPluginViewId)
	{
		Validate.notNull(id);
		Validate.notNull(pluginRefToPluginData);
		Validate.notNull(pluginRefToDevCenterPluginViewId);

		Map<PluginPackageId, PluginData> activePackageRefToData = filterActivePlugins(pluginRefToPluginData);

		Map<PluginPackageId, String> pluginRefToGlobalViewUri = new HashMap<>();
		for (PluginPackageId packageId : activePackageRefToData.keySet())
		{
			PluginData pluginData = activePackageRefToData.get(packageId);
			// Reads the scope fields directly, so each active plug-in is expected to declare a dev
			// center plug-in view.
			String devCenterPluginViewUid = pluginData.devCenterScope.devCenterPluginScope.view.getUri();
			pluginRefToGlobalViewUri.put(packageId, devCenterPluginViewUid);
		}

		return createGlobalViewSpec(id, true, activePackageRefToData,
				pluginRefToDevCenterPluginViewId, pluginRefToGlobalViewUri);
	}


	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createNavigationSpec(String id, String targetId,
			String parentNodeId, Map<PluginPackageId, PluginData> packageRefToPluginData)
	{
		Validate.notNull(id);
		Validate.notNull(targetId);
		Validate.notNull(parentNodeId);
		Validate.notNull(packageRefToPluginData);

		Map<PluginPackageId, PluginData> activepackageRefToData = filterActivePlugins(packageRefToPluginData);

		// Title and icon come from the highest package id among the active packages; with no
		// active package both are null.
		String title = getLatestPluginName(activepackageRefToData);
		String icon = getLatestPluginIcon(activepackageRefToData, IconRenderingContext.NAVIGATION);

		// The node points at targetId under parentNodeId, so it only works if a spec with that
		// target id is also registered.
		ObjectNavigatorNodeSpec spec = new ObjectNavigatorNodeSpec();
		spec.setUid(id);
		spec.navigationTargetUid = targetId;
		spec.title = title;
		spec.icon = icon;
		spec.parentUid = parentNodeId;
		// Navigation nodes carry no remote plug-in extension context.
		spec.remotePluginExtensionContext = null;

		return spec;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createShortcutSpec(String id, String targetId,
			Map<PluginPackageId, PluginData> packageRefToPluginData)
	{
		Validate.notNull(id);
		Validate.notNull(targetId);
		Validate.notNull(packageRefToPluginData);

		Map<PluginPackageId, PluginData> activePackageRefToData = filterActivePlugins(packageRefToPluginData);

		String title = getLatestPluginName(activePackageRefToData);
		String icon = getLatestPluginIcon(activePackageRefToData, IconRenderingContext.SHORTCUT);

		// Shortcuts for remote plug-ins all go into the same fixed plug-ins category and carry no
		// extension context.
		ShortcutSpec spec = new ShortcutSpec();
		spec.setUid(id);
		spec.targetViewUid = targetId;
		spec.name = title;
		spec.icon = icon;
		spec.categoryUid = "vsphere.core.controlcenter.pluginsCategory";
		spec.remotePluginExtensionContext = null;
		spec.isPluginShortcut = true;

		return spec;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createViewSpec(String id, String categoryId,
			ObjectView view, PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(view);

		// Unlike cards, views get no icon and no metadata map.
		ViewSpec viewSpec = new ViewSpec();
		viewSpec.setUid(id);
		viewSpec.name = _pluginLocalizationManager.getLocalizedString(
				packageRef, view.getLabelKey());
		viewSpec.categoryUid = categoryId;
		viewSpec.contentSpec = new ObjectSpec();
		viewSpec.contentSpec.sandbox = true;
		// The URL is null when no plug-in instance, supported context object or manifest server is
		// found.
		viewSpec.contentSpec.url = adjustUrlForRemotePlugins(view.getUri(),
				packageRef, context);

		// A null context means no instance serves the context object; the view then gets no
		// plug-in name and no filter.
		viewSpec.remotePluginExtensionContext = createSingleInstanceExtensionContext(packageRef, context);
		if (viewSpec.remotePluginExtensionContext != null)
		{
			RemotePluginSingleInstanceExtensionContext extensionContext = (RemotePluginSingleInstanceExtensionContext) viewSpec.remotePluginExtensionContext;
			extensionContext.pluginName = _pluginLocalizationManager
					.getLocalizedString(packageRef, view.getPluginNameKey());

			// A dynamic item config wins over relevance conditions; its path is proxied to the
			// server of its own server type, found through findRemotePluginServerInfo, and it is
			// null if no such server is pinned.
			if (view.getDynamicItemConfig() != null)
			{
				DynamicItemConfig dynamicItemConfig = view.getDynamicItemConfig();
				String adjustedUrl = adjustUrlForRemotePlugins(
						dynamicItemConfig.path, packageRef,
						context, dynamicItemConfig.serverType);
				extensionContext.remotePluginFilterContext = RemotePluginFilterContext.createSpiFilterContext(adjustedUrl);
			}
			else if (view.getRelevanceFilteringConditions() != null)
			{
				// Views carry only relevance conditions, so the availability argument is null.
				extensionContext.remotePluginFilterContext = RemotePluginFilterContext
						.createConditionFilterContext(null, view
								.getRelevanceFilteringConditions());
			}
		}

		return viewSpec;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createCardSpec(String id, Card card,
			PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(card);
		Validate.notNull(packageRef);

		ViewSpec viewSpec = new ViewSpec();
		viewSpec.setUid(id);
		viewSpec.name = _pluginLocalizationManager.getLocalizedString(
				packageRef, card.getTitleKey());
		viewSpec.icon = _pluginStyleManager.getIconCssClassNames(packageRef,
				card.getIcon(), IconRenderingContext.CARD);
		viewSpec.contentSpec = new ObjectSpec();
		viewSpec.contentSpec.sandbox = true;
		viewSpec.contentSpec.url = adjustUrlForRemotePlugins(card.getUri(),
				packageRef, context);
		// The metadata map is always created, so consumers find an empty map rather than null when
		// the card has no size.
		viewSpec.contentSpec.metadata = new HashMap<>();

		if (card.getSize() != null)
		{
			viewSpec.contentSpec.metadata.put("size", card.getSize().format());
		}

		// Kept as the concrete type so the filter context can be set below without the cast
		// createViewSpec needs.
		RemotePluginSingleInstanceExtensionContext extensionContext = createSingleInstanceExtensionContext(
				packageRef, context);
		viewSpec.remotePluginExtensionContext = extensionContext;

		if (viewSpec.remotePluginExtensionContext != null)
		{
			// Same order as for views: a dynamic item config first, relevance conditions only when
			// there is none.
			if (card.getDynamicItemConfig() != null)
			{
				DynamicItemConfig dynamicItemConfig = card
						.getDynamicItemConfig();
				String adjustedUrl = adjustUrlForRemotePlugins(
						dynamicItemConfig.path, packageRef,
						context, dynamicItemConfig.serverType);
				extensionContext.remotePluginFilterContext = RemotePluginFilterContext.createSpiFilterContext(adjustedUrl);
			}
			else if (card.getRelevanceFilteringConditions() != null)
			{
				extensionContext.remotePluginFilterContext = RemotePluginFilterContext
						.createConditionFilterContext(null,
								card.getRelevanceFilteringConditions());
			}
		}

		return viewSpec;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createCategorySpec(String id, Category category,
			String categoryLabelKey, List<CategoryViewRef> childViewRefs,
			boolean forceExpand, PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(category);
		Validate.notNull(categoryLabelKey);

		RemotePluginCategorySpec categorySpec = new RemotePluginCategorySpec();
		categorySpec.setUid(id);
		categorySpec.label = _pluginLocalizationManager.getLocalizedString(
				packageRef, categoryLabelKey);

		categorySpec.remotePluginExtensionContext = createSingleInstanceExtensionContext(
				packageRef, context);

		// View refs are resolved whether or not an extension context was found.
		ResolvedCategoryViewRefs resolvedCategoryViewRefs = resolveCategoryViewRefs(
				packageRef, childViewRefs);
		categorySpec.childViewIds = resolvedCategoryViewRefs.childViewIds;
		categorySpec.rehostedChildViewIds = resolvedCategoryViewRefs.rehostedChildViewIds;

		// Collapse state is set only for dynamic categories with an instance; for example
		// forceExpand false gives collapsed true, and a static category keeps the spec's default.
		if ((categorySpec.remotePluginExtensionContext != null)
				&& (category.isDynamic()))
		{
			categorySpec.collapsed = !forceExpand;
		}

		return categorySpec;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createMenuSpec(String id, Menu menu,
			Map<String, MenuItem> menuItems, PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(menu);
		Validate.notNull(menuItems);

		RemotePluginActionMenuItemSpec menuItemSpec = new RemotePluginActionMenuItemSpec();
		menuItemSpec.setUid(id);
		menuItemSpec.type = "MENU";
		menuItemSpec.label = _pluginLocalizationManager.getLocalizedString(
				packageRef, menu.getLabelKey());
		menuItemSpec.icon = _pluginStyleManager.getIconCssClassNames(
				packageRef, menu.getIcon(), IconRenderingContext.MENU);

		menuItemSpec.children = new ArrayList<>();
		// Each entry becomes one child in the map's iteration order, with the map key as the child
		// uid.
		for (Map.Entry<String, MenuItem> menuItemEntry : menuItems.entrySet())
		{
			ActionMenuItemSpec actionMenuItemSpec = new ActionMenuItemSpec();
			actionMenuItemSpec.setUid(menuItemEntry.getKey());
			actionMenuItemSpec.type = menuItemEntry.getValue()
					.getMenuItemType();
			// A fresh context is built for every child, so the instance is looked up again for
			// each one.
			actionMenuItemSpec.remotePluginExtensionContext = createSingleInstanceExtensionContext(
					packageRef, context);

			// Filter contexts are attached only in dynamic menus and only to Action items; other
			// items, and all items of a static menu, keep a context with no filter.
			if (actionMenuItemSpec.remotePluginExtensionContext != null
					&& menu.isDynamic())
			{
				RemotePluginSingleInstanceExtensionContext extensionContext = (RemotePluginSingleInstanceExtensionContext) actionMenuItemSpec.remotePluginExtensionContext;
				MenuItem menuItem = menuItemEntry.getValue();
				// The trigger type is unknown here, so the cast uses a wildcard; only the shared
				// filter getters are read.
				if (menuItem instanceof Action)
				{
					Action<? extends ActionTrigger> action = (Action<? extends ActionTrigger>) menuItem;
					if (action.getDynamicItemConfig() != null)
					{
						DynamicItemConfig dynamicItemConfig = action
								.getDynamicItemConfig();
						String adjustedUrl = adjustUrlForRemotePlugins(
								dynamicItemConfig.path, packageRef,
								context, dynamicItemConfig.serverType);
						extensionContext.remotePluginFilterContext = RemotePluginFilterContext
								.createSpiFilterContext(adjustedUrl);
					}
					else if (action.getAvailabilityFilteringConditions() != null
							|| action.getRelevanceFilteringConditions() != null)
					{
						extensionContext.remotePluginFilterContext = RemotePluginFilterContext
								.createConditionFilterContext(action
										.getAvailabilityFilteringConditions(),
										action.getRelevanceFilteringConditions());
					}
				}
			}

			menuItemSpec.children.add(actionMenuItemSpec);
		}

		// The menu itself is resolved last, with its own context instance separate from those of
		// its children.
		menuItemSpec.remotePluginExtensionContext = createSingleInstanceExtensionContext(
				packageRef, context);
		if (menuItemSpec.remotePluginExtensionContext != null && menu.isDynamic())
		{
			// A dynamic menu itself gets an empty filter context; filtering is
			// done per child action.
			((RemotePluginSingleInstanceExtensionContext) menuItemSpec.remotePluginExtensionContext).remotePluginFilterContext = RemotePluginFilterContext
					.createEmptyFilterContext();
		}
		return menuItemSpec;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createModalActionSpec(String id,
			Action<Modal> modalAction, PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(modalAction);
		Validate.notNull(packageRef);
		Validate.notNull(modalAction.getTrigger());

		Modal modal = modalAction.getTrigger();

		Map<String, String> pluginData = new HashMap<String, String>();
		// The modal URL is proxied like every other plug-in resource and is null when no instance
		// or server resolves.
		pluginData.put("url", adjustUrlForRemotePlugins(modal.getUri(),
				packageRef, context));

		if (modal.getSize() != null)
		{
			pluginData.put("size", modal.getSize().format());
		}

		// Both titles are localized under the declaring package; the accessibility title has its
		// own key.
		pluginData.put("title", _pluginLocalizationManager
				.getLocalizedString(packageRef, modal.getTitleKey()));
		pluginData.put("accessibilityTitle", _pluginLocalizationManager
				.getLocalizedString(packageRef,
						modal.getAccessibilityTitleKey()));
		// The closable flag is carried as text because plug-in data is a string-to-string map.
		pluginData.put("closable", String.valueOf(modal.getClosable()));
		// Modal actions are never headless.
		pluginData.put("headless", "false");

		return createActionSpec(id, modalAction,
				MODAL_ACTION_INVOKER_ID, pluginData, packageRef, context);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createOperationActionSpec(String id,
			Action<Operation> operationAction, PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(operationAction);
		Validate.notNull(packageRef);
		Validate.notNull(operationAction.getTrigger());

		Operation operation = operationAction.getTrigger();

		Map<String, String> pluginData = new HashMap<String, String>();
		pluginData.put("url", adjustUrlForRemotePlugins(operation.getUri(),
				packageRef, context));
		// Operations are always headless.
		pluginData.put("headless", "true");

		return createActionSpec(id, operationAction,
				OPERATION_ACTION_INVOKER_ID, pluginData, packageRef, context);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public ExtensionSpec createNavigationActionSpec(String id,
			Action<Navigation> navigationAction, PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		Validate.notNull(id);
		Validate.notNull(navigationAction);
		Validate.notNull(packageRef);
		Validate.notNull(navigationAction.getTrigger());

		final Navigation navigation = navigationAction.getTrigger();

		final Map<String, String> pluginData = new HashMap<String, String>();
		// Navigation actions carry only the target view id and optional custom data, with no URL
		// to proxy.
		pluginData.put("targetViewId", navigation.targetViewId);
		// custom data is only passed on when it is given
		if (navigation.customDataJsonNode != null
				&& !navigation.customDataJsonNode.isMissingNode())
		{
			// The JSON node is serialized back to text, so the receiver must parse it again.
			pluginData.put("customDataJson",
					navigation.customDataJsonNode.toString());
		}

		return createActionSpec(id,
				navigationAction, NAVIGATION_ACTION_INVOKER_ID, pluginData,
				packageRef, context);
	}

	/**
	 * Creates an action spec based on the supplied action and various
	 * parameters.
	 */
	private ExtensionSpec createActionSpec(final String id,
			Action<?> action, final String actionInvokerId,
			final Map<String, String> pluginData,
			final PluginPackageId packageRef,
			final ExtensionObjectGeneratorContext context)
	{
		// Common tail for modal, operation and navigation actions: label, icon, invoker id and the
		// caller's plug-in data, plus an instance context and filter.
		ActionSpec actionSpec = new ActionSpec();
		actionSpec.setUid(id);
		actionSpec.label = _pluginLocalizationManager.getLocalizedString(
				packageRef, action.getLabelKey());
		actionSpec.icon = _pluginStyleManager
				.getIconCssClassNames(packageRef, action.getIcon(),
						IconRenderingContext.ACTION);
		actionSpec.pluginData = pluginData;
		actionSpec.invoker = actionInvokerId;
		actionSpec.remotePluginExtensionContext = createSingleInstanceExtensionContext(
				packageRef, context);
		// Copied straight from the manifest action, whether or not an instance was found.
		actionSpec.acceptsMultipleTargets = action.getAcceptsMultipleTargets();

		if (actionSpec.remotePluginExtensionContext != null)
		{
			RemotePluginSingleInstanceExtensionContext extensionContext = (RemotePluginSingleInstanceExtensionContext) actionSpec.remotePluginExtensionContext;
			// A dynamic item config wins; otherwise a condition filter is built when either
			// availability or relevance conditions exist, passing the missing one as null.
			if (action.getDynamicItemConfig() != null)
			{
				DynamicItemConfig dynamicItemConfig = action
						.getDynamicItemConfig();
				String adjustedUrl = adjustUrlForRemotePlugins(
						dynamicItemConfig.path, packageRef,
						context, dynamicItemConfig.serverType);
				extensionContext.remotePluginFilterContext = RemotePluginFilterContext
						.createSpiFilterContext(adjustedUrl);
			}
			else if (action.getAvailabilityFilteringConditions() != null
					|| action.getRelevanceFilteringConditions() != null)
			{
				extensionContext.remotePluginFilterContext = RemotePluginFilterContext
						.createConditionFilterContext(action
								.getAvailabilityFilteringConditions(), action
								.getRelevanceFilteringConditions());
			}
		}

		return actionSpec;
	}

	/**
	 * Shared by home, deployment and dev center views; the spec is not sandboxed and shows the
	 * selector page, which chooses among the descriptors of its multi-instance context.
	 */
	GlobalViewSpec createGlobalViewSpec(String id, boolean navigationVisible,
			Map<PluginPackageId, PluginData> packageRefToPluginData,
			Map<PluginPackageId, String> packageRefToGlobalViewId,
			Map<PluginPackageId, String> packageRefToGlobalViewUri)
	{
		GlobalViewSpec globalViewSpec = new GlobalViewSpec();

		String globalViewTitle = getLatestPluginName(packageRefToPluginData);

		globalViewSpec.setUid(id);
		// Default chrome is turned off for global views.
		globalViewSpec.applyDefaultChrome = false;

		globalViewSpec.contentSpec = new ObjectSpec();
		globalViewSpec.contentSpec.sandbox = false;
		globalViewSpec.contentSpec.url = PLUGIN_SELECTOR_VIEW_URL;

		globalViewSpec.navigationVisible = navigationVisible;
		globalViewSpec.name = globalViewTitle;

		globalViewSpec.remotePluginExtensionContext = createGlobalViewMultiInstanceExtensionContext(
				globalViewTitle, packageRefToPluginData.keySet(),
				packageRefToGlobalViewId, packageRefToGlobalViewUri);

		return globalViewSpec;
	}

	/**
	 * A null server type selects the instance's manifest server.
	 */
	private String adjustUrlForRemotePlugins(String originalUrl,
			PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		return adjustUrlForRemotePlugins(originalUrl, packageRef, context,
				null);
	}

	/**
	 * Returns a reverse proxy URL pointing to the remote plug-in server that
	 * serves the given resource in the given context. Returns null if no
	 * plug-in instance, context object or matching server is found.
	 *
	 * @param originalUrl
	 *            The original URL of the resource being rendered by the view.
	 * @param context
	 *            The {@link ExtensionObjectGeneratorContext} used to generate
	 *            this view object.
	 * @param serverType
	 *            The server type to look for, or null for the plug-in's
	 *            manifest server.
	 * @return The URL
	 *
	 */
	private String adjustUrlForRemotePlugins(String originalUrl,
			PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context, String serverType)
	{
		// The instance lookup already rejects a null or unsupported context object, so extraction
		// below repeats it only to get the vCenter and object for server matching.
		RemotePluginInstance pluginInstance = getPluginInstance(packageRef,
				context);
		if (pluginInstance == null)
		{
			return null;
		}

		VcContextObjectsInfo.ContextObject contextObject = extractContextObjectInfo(context.contextObject);
		if (contextObject == null)
		{
			return null;
		}

		RemotePluginServerInfo serverInfo = findRemotePluginServerInfo(
				pluginInstance, serverType, contextObject);

		// A missing server is logged as an error, while a missing instance is only warned about in
		// getPluginInstance.
		if (serverInfo == null)
		{
			_logger.error(String.format(
					"Unable to find plugin server with type '%s' for plugin '%s'.",
					serverType, packageRef));
			return null;
		}

		// Only reached with an instance, a context object and a server, so a non-null result
		// always goes through the proxy.
		return _remotePluginRpxService.getProxiedUrlForInstance(
				pluginInstance, serverInfo, originalUrl);
	}

	/**
	 * Creates a remote plug-in extension context for the remote plug-in
	 * instance matching this plug-in in the context defined by the given
	 * {@link ExtensionObjectGeneratorContext}.
	 *
	 * @param packageRef
	 *            The package of the remote plug-in.
	 * @param context
	 *            The {@link ExtensionObjectGeneratorContext} used for the
	 *            definition of the extension context.
	 * @return The {@link RemotePluginSingleInstanceExtensionContext} for the
	 *         remote plug-in instance in the given context. Null if there is no
	 *         applicable instance.
	 */
	private RemotePluginSingleInstanceExtensionContext createSingleInstanceExtensionContext(
			PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		// Shares getPluginInstance with URL adjustment, so a spec's context and its URLs are
		// resolved from the same instance.
		RemotePluginInstance pluginInstance = getPluginInstance(packageRef,
				context);
		if (pluginInstance == null)
		{
			return null;
		}

		return _extensionContextFactory
				.createSingleInstanceExtensionContext(pluginInstance);
	}

	/**
	 * Creates an extension context for a plug-in with multiple instances in the
	 * global scope. The context will contain an instance selector.
	 *
	 * @param title
	 *            The plug-in title.
	 * @param packageRefs
	 *            The packages of all available remote plug-ins providing the
	 *            global scope.
	 * @param packageRefToGlobalViewId
	 *            The global view UID for all available plugins
	 * @param packageRefToGlobalViewUrl
	 *            The global view URL for all available plugins
	 * @return The {@link RemotePluginMultiInstanceExtensionContext} with one
	 *         descriptor per global plug-in instance.
	 */
	RemotePluginMultiInstanceExtensionContext createGlobalViewMultiInstanceExtensionContext(
			final String title,
			final Set<PluginPackageId> packageRefs,
			final Map<PluginPackageId, String> packageRefToGlobalViewId,
			final Map<PluginPackageId, String> packageRefToGlobalViewUrl)
	{
		// The TreeSet orders package ids by their natural order; walking the descending set puts
		// the descriptors of the highest package first.
		TreeSet<PluginPackageId> sortedPackageRefToPluginData = new TreeSet<PluginPackageId>();
		sortedPackageRefToPluginData.addAll(packageRefs);

		RemotePluginMultiInstanceExtensionContext result = new RemotePluginMultiInstanceExtensionContext();

		result.label = title;
		result.descriptors = new ArrayList<>();

		for (PluginPackageId packageRef : sortedPackageRefToPluginData
				.descendingSet())
		{
			// Instances are ordered with the instance comparator so labels and descriptor order
			// are the same on every call.
			TreeMap<RemotePluginInstance, Set<VcInfo>> sortedPluginInstances = new TreeMap<>(
					RemotePluginInstanceComparator.INSTANCE);
			sortedPluginInstances.putAll(_remotePluginRegistry
					.getGlobalRemotePluginInstances(packageRef));

			// Labels are computed per package, so they are unique only among the instances of that
			// package.
			Map<RemotePluginInstance, String> instanceToInstanceLabel = getInstanceToInstanceLabel(new ArrayList<>(
					sortedPluginInstances.keySet()));

			for (Map.Entry<RemotePluginInstance, Set<VcInfo>> instanceAndVcs : sortedPluginInstances
					.entrySet())
			{
				RemotePluginInstance instance = instanceAndVcs.getKey();
				Set<VcInfo> vcsForInstance = instanceAndVcs.getValue();

				RemotePluginSingleInstanceExtensionDescriptor descriptor = new RemotePluginSingleInstanceExtensionDescriptor();
				// Every instance of a package shares the package's global view id; they differ in
				// context, URL and labels.
				descriptor.extensionId = packageRefToGlobalViewId
						.get(packageRef);
				descriptor.extensionContext = _extensionContextFactory
						.createSingleInstanceExtensionContext(instance);
				// The package's global view URI is proxied separately for each instance.
				descriptor.url = _remotePluginRpxService
						.getProxiedUrlForInstance(instance,
								packageRefToGlobalViewUrl.get(packageRef));
				descriptor.instanceLabel = instanceToInstanceLabel
						.get(instance);
				descriptor.instanceUrl = instance.getPluginManifestServerInfo()
						.url.toString();
				descriptor.versionLabel = getVersionLabel(packageRef);
				// vCenter names are collected from the registry's per-instance set and then sorted
				// alphabetically for display.
				descriptor.vCenterNames = new ArrayList<String>();

				for (VcInfo vcForInstance : vcsForInstance)
				{
					descriptor.vCenterNames.add(vcForInstance.name);
				}

				Collections.sort(descriptor.vCenterNames);
				result.descriptors.add(descriptor);
			}
		}

		return result;
	}

	/**
	 * Maps each given instance to a label built from its manifest server host,
	 * port and the shortest path prefix that is unique among the instances.
	 *
	 * @param instances
	 * @return
	 */
	Map<RemotePluginInstance, String> getInstanceToInstanceLabel(
			List<RemotePluginInstance> instances)
	{
		// Each manifest path is split on "/" and its first token, empty for a path that starts
		// with a slash, is replaced with "host:port". For example h:443 with paths /a/x and /a/y
		// gives [h:443,a,x] and [h:443,a,y], whose labels become "h:443/a/x" and "h:443/a/y".
		List<List<String>> splitPaths = new ArrayList<>(instances.size());

		for (RemotePluginInstance instance : instances)
		{
			String urlPath = instance.getPluginManifestServerInfo().url
					.getPath();

			// An empty path gives a one-element list; every list must have at least one element
			// because getUniquePrefixes always keeps one element more than the longest shared
			// prefix.
			if (urlPath.isEmpty())
			{
				// In this case we should not extract the unique prefix. The
				// first part of the path is not shown if empty.
				// Add at least one element, otherwise the assumption that each
				// path has at least one element will break.
				splitPaths.add(Collections.<String> singletonList(
						getInstanceLabel(instance)));
				continue;
			}

			// The fixed-size list from Arrays.asList still allows set, so the first token can be
			// replaced in place.
			List<String> splitPath = Arrays.asList(StringUtils
					.splitByWholeSeparatorPreserveAllTokens(urlPath, "/", -1));
			splitPath.set(0, getInstanceLabel(instance));

			splitPaths.add(splitPath);
		}

		// Throws IllegalArgumentException when two instances have the same host, port and path,
		// and that exception leaves the multi-instance context builder.
		List<List<String>> splitUniquePrefixes = getUniquePrefixes(splitPaths);

		List<String> uniquePrefixes = new ArrayList<>(splitUniquePrefixes.size());

		for (List<String> prefix : splitUniquePrefixes)
		{
			uniquePrefixes.add(StringUtils.join(prefix, "/"));
		}

		Map<RemotePluginInstance, String> instanceLabelByInstance = new HashMap<>(instances.size());

		// getUniquePrefixes keeps input order, so index i of the prefixes belongs to instance i.
		for (int i = 0; i < instances.size(); i++)
		{
			instanceLabelByInstance.put(instances.get(i), uniquePrefixes.get(i));
		}

		return instanceLabelByInstance;
	}

	/**
	 * For each list this finds the longest prefix it shares with any other list and keeps one
	 * element more, so the label differs from all others. For [h:1,a] and [h:1,a,b], the first
	 * shares all 2 elements and stays whole as "h:1/a", while the second keeps 3 elements. A lone
	 * list keeps just its first element, and empty input gives an empty result.
	 */
	static List<List<String>> getUniquePrefixes(final List<List<String>> input)
	{
		List<List<String>> result = new ArrayList<>(input.size());

		for (List<String> obj : input)
		{
			int maxPrefix = 0;

			for (List<String> other : input)
			{
				// Only the same list object is skipped; a distinct but equal list reaches the
				// throw below.
				if (obj == other)
				{
					continue;
				}

				int prefixLen = getNumberOfEqualPrefixElements(obj, other);

				if (prefixLen == obj.size() && prefixLen == other.size())
				{
					throw new IllegalArgumentException(
							"Could not determine unique prefixes of equal strings!");
				}

				maxPrefix = Math.max(maxPrefix, prefixLen);
			}

			// When the list is a prefix of another, maxPrefix equals its size and the whole list
			// is kept, because subList would run past the end.
			if (maxPrefix < obj.size())
			{
				result.add(obj.subList(0, maxPrefix + 1));
			}
			else
			{
				result.add(obj);
			}
		}

		return result;
	}

	/**
	 * Counts leading elements equal by equals and stops at the first mismatch or at the end of the
	 * shorter list, e.g. [a,b,c] and [a,b,d] give 2.
	 */
	static int getNumberOfEqualPrefixElements(final List<String> source,
			final List<String> other)
	{
		int prefixLength = 0;

		for (int i = 0; i < Math.min(source.size(), other.size())
				&& source.get(i).equals(other.get(i)); i++)
		{
			prefixLength++;
		}

		return prefixLength;
	}

	/**
	 * Returns an instance label for the given instance.
	 *
	 * @param instance
	 *            The {@link RemotePluginInstance} for which the label should be
	 *            determined.
	 * @return The label.
	 */
	private String getInstanceLabel(RemotePluginInstance instance)
	{
		// The label is "host:port" of the manifest server, used as the first path token in
		// getInstanceToInstanceLabel.
		RemotePluginServerInfo manifestServerInfo = instance
				.getPluginManifestServerInfo();
		RemotePluginServerUrl manifestUrl = manifestServerInfo.url;

		return String.format("%s:%s", manifestUrl.getUriHost(),
				manifestUrl.getPort());
	}

	private String getVersionLabel(PluginPackageId packageRef)
	{
		return packageRef.version().toString();
	}

	/**
	 * Returns the remote plug-in instance corresponding to the given
	 * package and in the context defined by the given
	 * {@link ExtensionObjectGeneratorContext}.
	 *
	 * @param packageRef
	 *            The package of the remote plug-in.
	 * @param context
	 *            The {@link ExtensionObjectGeneratorContext} for which the
	 *            instance should be resolved.
	 * @return The remote plugin instance. Null if there is no applicable
	 *         remote plugin instance for the supplied arguments.
	 */
	private RemotePluginInstance getPluginInstance(
			PluginPackageId packageRef,
			ExtensionObjectGeneratorContext context)
	{
		// A null context object returns null without a warning; only a failed registry lookup is
		// logged.
		if (context.contextObject == null)
		{
			return null;
		}

		// Accepts a single object or an array or list of objects from one vCenter, and uses the
		// first object.
		VcContextObjectsInfo.ContextObject contextObject = extractContextObjectInfo(context.contextObject);
		if (contextObject == null)
		{
			return null;
		}

		VcObjectInfo vcObjectInfo = contextObject.objectInfo;

		// The object-level instance comes first; the global instance of that vCenter is only the
		// fallback.
		RemotePluginInstance pluginInstance = _remotePluginRegistry
				.getPluginInstance(packageRef, contextObject.vcGuid,
						vcObjectInfo);

		if (pluginInstance == null)
		{
			pluginInstance = _remotePluginRegistry
					.getGlobalPluginInstanceForVc(packageRef,
							contextObject.vcGuid);
		}

		if (pluginInstance == null)
		{
			_logger.warn(String.format(
					"No instances of remote plugin %s were found for context object: %s",
					packageRef, context.contextObject));
		}

		return pluginInstance;
	}

	/**
	 * Takes a context object, or an array or list of context objects, and
	 * returns the info of the first object, provided all objects are supported
	 * and belong to the same vCenter Server.
	 *
	 * @param contextObjects
	 *            A single context object, or an array or list of them.
	 *
	 * @return The context object info. Null if the given object does not
	 *         denote supported objects from a single vCenter Server.
	 */
	private static VcContextObjectsInfo.ContextObject extractContextObjectInfo(
			Object contextObjects)
	{
		// simple and direct case of a single managed object reference or an
		// vAPI URI.
		VcContextObjectsInfo.ContextObject contextObjectInfo = getContextObjectInfo(contextObjects);
		// A single ManagedObjectReference or URI needs no collection handling.
		if (contextObjectInfo != null)
		{
			return contextObjectInfo;
		}

		// handle context object arrays and lists.
		List<Object> objs = new ArrayList<Object>();
		// Reflective access reads arrays of any component type; elements of an unsupported type
		// fail later in getContextObjectsInfo.
		if (contextObjects.getClass().isArray())
		{
			for (int i = 0; i < Array.getLength(contextObjects); i++)
			{
				objs.add(Array.get(contextObjects, i));
			}
		}
		else if (contextObjects instanceof List)
		{
			// Cast is safe since there is no generics information in the first
			// place.
			@SuppressWarnings("unchecked")
			List<Object> objs1 = (List<Object>) contextObjects;

			objs.addAll(objs1);
		}
		else
		{
			// Callers only pass a non-null object here, so getClass is not called on null.
			_logger.error(String.format(
					"Unsupported context object: '%s' with type: '%s'",
					contextObjects.toString(),
					contextObjects.getClass().getName()));
			return null;
		}

		if (objs.isEmpty())
		{
			_logger.error("There are zero target objects in the context.");

			return null;
		}

		// A single null or unsupported element rejects the whole selection rather than dropping
		// that element.
		List<VcContextObjectsInfo.ContextObject> targets = getContextObjectsInfo(objs);
		if (CollectionUtils.isEmpty(targets))
		{
			return null;
		}

		// all targets must come from the same vCenter Server.
		Set<String> differentGuids = new HashSet<String>();
		// Counting distinct GUIDs detects a mixed selection, e.g. two VMs from one vCenter give
		// one GUID and pass, while one VM from each of two vCenters gives two and is rejected.
		for (VcContextObjectsInfo.ContextObject target : targets)
		{
			differentGuids.add(target.vcGuid);
		}

		if (differentGuids.size() != 1)
		{
			_logger.error(String
					.format(
							"Targets from multiple vCenter Servers %s are not supported for remote plugins",
							differentGuids));
			return null;
		}

		// Only the first target's info is returned, so instance and server lookups for a
		// multi-object selection are based on that first object.
		return targets.get(0);
	}

	/**
	 * Returns the info of all supplied context objects.
	 *
	 * @param contextObjects
	 *            The collection of objects to be converted.
	 * @return The collection of object infos. Null if any object is null or of
	 *         an unsupported type.
	 */
	private static List<VcContextObjectsInfo.ContextObject> getContextObjectsInfo(
			Iterable<Object> contextObjects)
	{
		// Conversion stops at the first bad element and returns null; callers treat null and empty
		// alike.
		List<VcContextObjectsInfo.ContextObject> targets = new ArrayList<VcContextObjectsInfo.ContextObject>();
		for (Object contextObject : contextObjects)
		{
			// the context object cannot be null
			if (contextObject == null)
			{
				_logger.error("A null context object was passed.");
				return null;
			}

			// add the new object or give up if an invalid object is found
			final VcContextObjectsInfo.ContextObject contextObjectInfo = getContextObjectInfo(contextObject);
			if (contextObjectInfo != null)
			{
				targets.add(contextObjectInfo);
			}
			else
			{
				_logger.error(String.format(
						"Object : '%s' with type: '%s' is not a supported object type.",
						contextObject.toString(),
						contextObject.getClass().getName()));
				return null;
			}
		}

		return targets;
	}

	/**
	 * Handle a single context object.
	 *
	 * @param contextObject
	 * @return the extracted object info or null if this object is an
	 *         unsupported type.
	 */
	private static VcContextObjectsInfo.ContextObject getContextObjectInfo(
			Object contextObject)
	{
		// we only process instance of ManagedObjectReference and URI at the
		// moment.
		if (contextObject instanceof ManagedObjectReference)
		{
			// A managed object reference gives type, value and server GUID under the VMOMI scheme.
			final ManagedObjectReference moRef = (ManagedObjectReference) contextObject;
			return getContextObjectInfo(moRef.getType(), moRef.getValue(),
					moRef.getServerGuid(), VcObjectScheme.VMOMI);
		}
		if (contextObject instanceof URI)
		{
			// A vAPI URI is parsed for type, id and node UUID, and the node UUID serves as the
			// vCenter GUID.
			final URI contextObjectUri = (URI) contextObject;
			return getContextObjectInfo(
					VapiUriSchemeUtil.getType(contextObjectUri),
					VapiUriSchemeUtil.getId(contextObjectUri),
					VapiUriSchemeUtil.getNodeUuid(contextObjectUri),
					VcObjectScheme.VAPI);
		}

		// Any other type, including null, which fails every instanceof test, gives null.
		return null;
	}

	/**
	 * Builds the context object info for an object of the given vCenter
	 * Server.
	 */
	private static VcContextObjectsInfo.ContextObject getContextObjectInfo(
			String type, String objectId, String vcGuid, VcObjectScheme scheme)
	{
		final VcObjectInfo objectInfo = new VcObjectInfo(type, objectId,
				scheme);
		return new VcContextObjectsInfo.ContextObject(vcGuid, objectInfo);
	}

	private Pair<PluginPackageId, PluginData> getLatestPluginData(
			Map<PluginPackageId, PluginData> packageRefToPluginData)
	{
		if (packageRefToPluginData.isEmpty())
		{
			return null;
		}

		// "Latest" is the maximum package id under its natural ordering; the map is non-empty
		// here, so max does not throw.
		PluginPackageId latestPluginRef = Collections
				.max(packageRefToPluginData.keySet());
		PluginData latestPluginData = packageRefToPluginData
				.get(latestPluginRef);
		return new ImmutablePair<PluginPackageId, PluginData>(latestPluginRef,
				latestPluginData);
	}

	/**
	 * Returns null for an empty map; otherwise the name key of the latest package's configuration,
	 * localized under that package.
	 */
	String getLatestPluginName(
			Map<PluginPackageId, PluginData> packageRefToPluginData)
	{
		Pair<PluginPackageId, PluginData> latestPluginRefAndData = getLatestPluginData(packageRefToPluginData);
		if (latestPluginRefAndData == null)
		{
			return null;
		}

		return _pluginLocalizationManager
				.getLocalizedString(latestPluginRefAndData.getKey(),
						latestPluginRefAndData.getValue().getConfiguration()
								.getNameKey());
	}

	/**
	 * Same selection as getLatestPluginName, with the icon rendered for the given context such as
	 * navigation or shortcut.
	 */
	String getLatestPluginIcon(
			Map<PluginPackageId, PluginData> packageRefToPluginData,
			IconRenderingContext context)
	{
		Pair<PluginPackageId, PluginData> latestPluginRefAndData = getLatestPluginData(packageRefToPluginData);
		if (latestPluginRefAndData == null)
		{
			return null;
		}

		return _pluginStyleManager.getIconCssClassNames(
				latestPluginRefAndData.getKey(), latestPluginRefAndData
						.getValue().getConfiguration().getIcon(), context);
	}

	/**
	 * Returns a map containing only the entries of the given map whose
	 * packages belong to active plug-ins with global remote plug-in instances.
	 *
	 * @param packageRefToPluginData
	 *            Plugins to be analyzed, mapped by their encompassing plugin
	 *            packages.
	 *
	 * @return Map containing only the active versions from the packages passed
	 *         in.
	 */
	Map<PluginPackageId, PluginData> filterActivePlugins(
			final Map<PluginPackageId, PluginData> packageRefToPluginData)
	{
		// Only packages that are both reported as active and have at least one global instance in
		// the registry are kept. For example, input {p1, p2} with p1 and p3 qualifying gives {p1}:
		// p2 is dropped and p3 is ignored because it was not asked for.
		Set<PluginPackageId> activeGlobalPackageRefs = new HashSet<PluginPackageId>();
		PluginInfo[] activePluginInfos = _extensionService.getPluginInfos();

		for (PluginInfo activePluginInfo : activePluginInfos)
		{
			PluginPackageId packageRef = activePluginInfo.getPluginRef()
					.packageRef();
			if (!_remotePluginRegistry
					.getGlobalRemotePluginInstancesPerVc(packageRef).isEmpty())
			{
				activeGlobalPackageRefs.add(packageRef);
			}
		}

		// A new map is returned and the caller's map is left unchanged.
		Map<PluginPackageId, PluginData> activePackageRefToPluginData = new HashMap<>();
		for (Map.Entry<PluginPackageId, PluginData> pluginRefAndData : packageRefToPluginData
				.entrySet())
		{
			PluginPackageId packageRef = pluginRefAndData.getKey();
			PluginData pluginData = pluginRefAndData.getValue();
			if (activeGlobalPackageRefs.contains(packageRef))
			{
				activePackageRefToPluginData.put(packageRef, pluginData);
			}
		}

		return activePackageRefToPluginData;
	}

	/**
	 * Returns the {@link RemotePluginServerInfo} with the corresponding server
	 * type for a given {@link RemotePluginInstance}. The instances vCenter will
	 * be matched.
	 */
	private RemotePluginServerInfo findRemotePluginServerInfo(
			RemotePluginInstance pluginInstance, String serverType,
			VcContextObjectsInfo.ContextObject contextObjectInfo)
	{
		// Without a server type the manifest server is returned at once, with no vCenter matching.
		if (serverType == null)
		{
			return pluginInstance.getPluginManifestServerInfo();
		}

		// First determine if we have servers pinned to objects.
		VcObjectInfo vcObjectInfo = contextObjectInfo.objectInfo;
		// Servers pinned to the exact context object on its vCenter are preferred over servers
		// pinned to the whole vCenter.
		Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> serversByVcObjects = _remotePluginRegistry
				.getPerObjectPluginServersPerVc(pluginInstance);

		for (Map.Entry<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> entry : serversByVcObjects
				.entrySet())
		{
			// The vCenter and the object must both match, and the first server of the wanted type
			// found in the registry's iteration order is returned.
			if (entry.getKey().guid.equals(contextObjectInfo.vcGuid))
			{
				for (Map.Entry<VcObjectInfo, Set<RemotePluginServerInfo>> serversForVcObjectEntry : entry
						.getValue().entrySet())
				{
					if (serversForVcObjectEntry.getKey().equals(vcObjectInfo))
					{
						for (RemotePluginServerInfo serverInfo : serversForVcObjectEntry
								.getValue())
						{
							if (serverType.equals(serverInfo.serverType))
							{
								return serverInfo;
							}
						}
					}
				}
			}
		}

		// Second, determine global servers pinned to this specific vCenter.
		Map<VcInfo, Set<RemotePluginServerInfo>> serversByVc = _remotePluginRegistry
				.getGlobalPluginServersPerVc(pluginInstance);

		// vCenters are matched by their GUID.
		for (Map.Entry<VcInfo, Set<RemotePluginServerInfo>> entry : serversByVc
				.entrySet())
		{
			// This fallback is reached only when no object-pinned server of the type exists for
			// this object.
			if (entry.getKey().guid.equals(contextObjectInfo.vcGuid))
			{
				for (RemotePluginServerInfo serverInfo : entry.getValue())
				{
					if (serverType.equals(serverInfo.serverType))
					{
						return serverInfo;
					}
				}
			}
		}

		// Null when neither stage matches; adjustUrlForRemotePlugins then logs an error and
		// returns a null URL.
		return null;
	}

	/**
	 * Resolves category view refs into view IDs.
	 */
	private ResolvedCategoryViewRefs resolveCategoryViewRefs(
			PluginPackageId packageRef, List<CategoryViewRef> categoryViewRefs)
	{
		// Own views go only into childViewIds, while legacy views and every slot consumer go into
		// both lists, so each rehosted id is also a child id. Order follows the refs, with slot
		// consumers in the order of the slot manager's map.
		List<String> childViewIds = new ArrayList<>();
		List<String> rehostedChildViewIds = new ArrayList<>();

		for (CategoryViewRef categoryViewRef : categoryViewRefs)
		{
			if (categoryViewRef instanceof CategoryOwnViewRef)
			{
				String extensionId = ((CategoryOwnViewRef) categoryViewRef).extensionId;
				childViewIds.add(extensionId);
			}
			else if (categoryViewRef instanceof CategoryLegacyViewRef)
			{
				String extensionId = ((CategoryLegacyViewRef) categoryViewRef).extensionId;
				childViewIds.add(extensionId);
				rehostedChildViewIds.add(extensionId);
			}
			else if (categoryViewRef instanceof CategorySlotRef)
			{
				CategorySlotRef slotRef = (CategorySlotRef) categoryViewRef;

				Map<String, ExtensionInfo> slotCandidateConsumers = _pluginSlotManager
						.getSlotCandidateConsumers(packageRef,
								slotRef.slotGroupId, slotRef.slotId);

				for (ExtensionInfo extensionInfo : slotCandidateConsumers
						.values())
				{
					childViewIds.add(extensionInfo.getId());
					rehostedChildViewIds.add(extensionInfo.getId());
				}
			}
			else
			{
				// Not implemented
				throw new RuntimeException("Not implemented!");
			}
		}

		return new ResolvedCategoryViewRefs(childViewIds, rehostedChildViewIds);
	}

	/**
	 * Encapsulates resolved view IDs, both normal and rehosted ones.
	 */
	private static class ResolvedCategoryViewRefs
	{
		public final List<String> childViewIds;
		public final List<String> rehostedChildViewIds;

		public ResolvedCategoryViewRefs(List<String> childViewIds,
				List<String> rehostedChildViewIds)
		{
			this.childViewIds = childViewIds;
			this.rehostedChildViewIds = rehostedChildViewIds;
		}
	}
}
