/*
 * Turns the per-object-type categories of a plugin manifest into extension infos. It makes one
 * extension for each standard view of a category and one for each sub-category that groups the
 * category's views. createExtensionInfos walks every object scope, picks the category that matches
 * the configured category type, and then calls getViewExtensionInfos and
 * getSubCategoryExtensionInfos. Both paths build ids through the same helpers, so a view's parent
 * id matches the id of the sub-category that lists it. Building each spec is deferred into
 * ExtensionObjectGenerator callbacks, while slot consumer and provider metadata is registered with
 * the slot metadata service as soon as each extension info is created.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginReservedCategoryId;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryLegacyViewRef;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryOwnViewRef;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategorySlotRef;
import com.vmware.vise.extensionfw.impl.plugin.data.category.CategoryViewRef;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ConsumedSlotInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ProvidedSlotInfo;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.object.ObjectScope;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.manifest.model.object.view.BaseObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.Category;
import com.vmware.vise.plugin.manifest.model.object.view.CategoryDefinition;
import com.vmware.vise.plugin.manifest.model.object.view.LegacyObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.SlotObjectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object and sub-category extensions factory base class.
 */
public abstract class ObjectCategoryFactory extends StandardExtensionInfoFactory {

   /**
    * Receives slot consumer metadata for views and slot provider metadata for sub-categories as
    * their extension infos are built.
    */
   private final PluginSlotMetadataService _pluginSlotMetadataService;

   // Category to be processed by instances of ObjectCategoryFactory
   private final RemotePluginExtensionType _categoryType;

   // Category view type for ObjectViews aggregated by a particular Category
   private final RemotePluginExtensionType _categoryViewType;

   // Extended point to be added on extension for Category
   private final String _categoryExtendedPointTemplate;

   // Extended point to be added on extension for CategoryView
   private final String _categoryViewExtendedPointTemplate;

   /**
    * Subclasses fix the category type, the view type and both extended-point templates here. Each
    * template must take exactly one %s, which is filled with an object type's extension name.
    */
   public ObjectCategoryFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory,
         final PluginSlotMetadataService pluginSlotMetadataService,
         final RemotePluginExtensionType categoryType,
         final RemotePluginExtensionType categoryViewType,
         final String categoryExtendedPointTemplate,
         final String categoryViewExtendedPointTemplate) {
      super(extensionIdService, extensionObjectFactory);
      _pluginSlotMetadataService = pluginSlotMetadataService;
      _categoryType = categoryType;
      _categoryViewType = categoryViewType;
      _categoryExtendedPointTemplate = categoryExtendedPointTemplate;
      _categoryViewExtendedPointTemplate = categoryViewExtendedPointTemplate;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<ExtensionInfo> createExtensionInfos(
         final PluginPackageId packageRef,
         final PluginData pluginData) {

      // A null map means the manifest declares no object scopes, and the method returns null
      // rather than an empty list.
      Map<ObjectType, ObjectScope> objectScopesMap =
            pluginData.getObjectScopes();

      if (objectScopesMap == null) {
         return null;
      }

      List<ExtensionInfo> extensionInfos =
            new ArrayList<ExtensionInfo>();

      Collection<ObjectScope> objectScopes = objectScopesMap.values();

      for (ObjectScope objectScope : objectScopes) {

         // Only the category that matches _categoryType is used. For any other type,
         // getCategoryByType returns null and the scope yields nothing.
         Category category = getCategoryByType(
               objectScope, _categoryType);

         if (category == null) {
            continue;
         }

         // A category without views is skipped entirely, so its standard views also produce no
         // extensions.
         List<BaseObjectView> baseCategoryViews = category.getViews() != null ? Arrays.asList(category.getViews()) : null;

         if (baseCategoryViews == null) {
            continue;
         }

         // Standard views become view extensions. The full getViews list, which may also hold
         // legacy and slot views, is used only for sub-category grouping below.
         List<ObjectView> standardCategoryViews = category.getStandardViews() != null ? Arrays.asList(category.getStandardViews()) : Collections.emptyList();

         List<ExtensionInfo> viewExtensionInfos = getViewExtensionInfos(packageRef, objectScope.getObjectType(),
                   standardCategoryViews);

         extensionInfos.addAll(viewExtensionInfos);

         List<ExtensionInfo> categoryExtensionInfos = getSubCategoryExtensionInfos(packageRef, category,
               objectScope.getObjectType(), baseCategoryViews);

         extensionInfos.addAll(categoryExtensionInfos);
      }
      return extensionInfos;
   }

   /**
    * Builds one view extension per standard view. Each view is attached to the extended point for
    * its object type and points at the sub-category it belongs to.
    */
   private List<ExtensionInfo> getViewExtensionInfos(final PluginPackageId packageRef,
                                                     final ObjectType objectType,
                                                     final List<ObjectView> categoryViews) {
      List<ExtensionInfo> viewExtensionInfos = new ArrayList<>();

      /*
       * A WCP plugin extending ClusterComputeResource uses the
       * extended point of SUPERVISOR_MODEL.
       */
      String categoryViewExtendedPointId = isWcpPluginExtendingClusterComputeResource(packageRef, objectType)
            ? getCategoryViewExtendedPointId(ObjectType.SUPERVISOR_MODEL)
            : getCategoryViewExtendedPointId(objectType);

      // Every view extension here is attached to this single extended point.
      String[] categoryViewExtendedPointIds = {categoryViewExtendedPointId};

      // Slot group ids are the string forms of objectType and _categoryType joined by a dot, so
      // consumed and provided slots of the same object type and category share a group.
      String categorySlotGroupId = getCategorySlotGroupId(objectType);

      for (ObjectView categoryView : categoryViews) {
         RemotePluginCompositeExtensionId categoryViewExtensionId =
                  getViewExtensionId(packageRef, objectType, categoryView);

         // This is null when the view's category is the NONE reserved id. In that case the view
         // has no parent sub-category.
         RemotePluginCompositeExtensionId categoryExtensionId =
                 getSubCategoryExtensionId(packageRef, objectType, categoryView);

         String categoryExtensionStringId = categoryExtensionId == null ? null : categoryExtensionId.toStringId();

         // The generator captures these effectively final locals, so the spec is built only when
         // generate is called, possibly long after this loop.
         ExtensionObjectGenerator categoryViewEog =
                 new ExtensionObjectGenerator() {
                    @Override
                    public ExtensionSpec generate(ExtensionObjectGeneratorContext context) {
                       return _extensionObjectFactory.createViewSpec(categoryViewExtensionId.toStringId(),
                          categoryExtensionStringId, categoryView, packageRef, context);
                    }
                 };

         ExtensionInfo viewExtensionInfo = createExtensionInfo(
                  new RemotePluginExtensionInfo(categoryViewExtensionId,
                          _categoryViewType, categoryViewEog, null),
                  packageRef.soleRemotePluginRef(), categoryViewExtendedPointIds, objectType
                  );

         // Only views that declare a slotConsumerConfig register as slot consumers.
         if (categoryView.slotConsumerConfig != null) {
            _pluginSlotMetadataService.addSlotConsumerMetadata(viewExtensionInfo, new ConsumedSlotInfo(categoryView.slotConsumerConfig, categorySlotGroupId));
         }

         viewExtensionInfos.add(viewExtensionInfo);
       }

      return viewExtensionInfos;
   }

   /**
    * Builds one category extension per distinct sub-category id found among the views. Each one
    * lists its child views as refs and advertises any slot views it contains as provided slots.
    */
   private List<ExtensionInfo> getSubCategoryExtensionInfos(
         final PluginPackageId packageRef,
         final Category category,
         final ObjectType objectType,
         final List<BaseObjectView> categoryViews) {

      List<ExtensionInfo> categoryExtensionInfos =
              new ArrayList<ExtensionInfo>();

      /*
       * A WCP plugin extending ClusterComputeResource uses the
       * extended point of SUPERVISOR_MODEL.
       */
      String categoryExtendedPointId = isWcpPluginExtendingClusterComputeResource(packageRef, objectType)
            ? getCategoryExtendedPointId(ObjectType.SUPERVISOR_MODEL)
            : getCategoryExtendedPointId(objectType);

      String[] categoryExtendedPointIds = {categoryExtendedPointId};

      String categorySlotGroupId = getCategorySlotGroupId(objectType);

      // Views whose category is NONE are already dropped from this map, so they get no
      // sub-category.
      Map<RemotePluginCompositeExtensionId, List<BaseObjectView>> viewIdsByCategory =
              getViewsByCategory(packageRef, objectType, categoryViews);

      for (Map.Entry<RemotePluginCompositeExtensionId, List<BaseObjectView>> entry :
           viewIdsByCategory.entrySet()) {

         RemotePluginCompositeExtensionId categoryExtensionId = entry.getKey();
         String categoryExtensionStringId = categoryExtensionId.toStringId();
         // The system id is the part after the last '~'
         String categoryExtensionSystemId = categoryExtensionStringId
                 .substring(categoryExtensionStringId.lastIndexOf("~") + 1);

         CategoryDefinition categoryDefinition = category
                 .getCategoryDefinition(categoryExtensionSystemId);
         // When no definition matches the system id, the category's default label key is used.
         // forceExpand below falls back to the category in the same way.
         String categoryLabelKey = categoryDefinition == null ? category
               .getDefaultCategoryLabelKey() : categoryDefinition.labelKey;

         List<CategoryViewRef> childViewRefs =
                  getViewRefs(packageRef, objectType, entry.getValue());

         boolean forceExpand = categoryDefinition != null ? categoryDefinition.forceExpand : category.isForceExpand();

         ExtensionObjectGenerator categoryEog =
                 new ExtensionObjectGenerator() {
                    @Override
                    public ExtensionSpec generate(ExtensionObjectGeneratorContext context) {
                       return _extensionObjectFactory.createCategorySpec(categoryExtensionId.toStringId(),
                          category, categoryLabelKey, childViewRefs, forceExpand, packageRef, context);
                    }
                 };

         ExtensionInfo categoryExtensionInfo = createExtensionInfo(
                  new RemotePluginExtensionInfo(categoryExtensionId,
                          _categoryType, categoryEog, null),
                  packageRef.soleRemotePluginRef(), categoryExtendedPointIds, objectType
                  );

         // Only slot views become provided slots. The HashSet merges entries that compare equal,
         // and nothing is registered when the set stays empty.
         Set<ProvidedSlotInfo> providedSlotInfos = new HashSet<>();
         for (BaseObjectView childView : entry.getValue()) {
            if (childView instanceof SlotObjectView) {
               SlotObjectView childSlotObjectView = (SlotObjectView)childView;
               providedSlotInfos.add(new ProvidedSlotInfo(childSlotObjectView, categorySlotGroupId));
            }
         }

         if (!providedSlotInfos.isEmpty()) {
            _pluginSlotMetadataService.addSlotsProviderMetadata(categoryExtensionInfo, providedSlotInfos);
         }

         categoryExtensionInfos.add(categoryExtensionInfo);
      }

      return categoryExtensionInfos;
   }

   /**
    * Views with a navigation id get a navigable id. All other views get a system id built from the
    * object type name, the view type name and the view's localId. getViewRefs calls this same
    * method, so a sub-category's refs match the view extensions' ids.
    */
   private RemotePluginCompositeExtensionId getViewExtensionId(
           final PluginPackageId packageRef,
           final ObjectType objectType,
           final ObjectView categoryView) {

      RemotePluginCompositeExtensionId categoryViewExtensionId;
      /* Views with a NavigationId get a navigable id,
       * all others a system id built from the object
       * type, the category view type and the local id.
       */
      if (categoryView.getNavigationId() != null) {
         categoryViewExtensionId =
                  _extensionIdService.createNamespacedNavigableId(packageRef,
                           categoryView.getNavigationId());
      } else {
         categoryViewExtensionId = _extensionIdService.createNamespacedSystemId(packageRef,
                  Arrays.asList(objectType.name(),
                          _categoryViewType.name()),
                          categoryView.localId);
      }

      return categoryViewExtensionId;
   }

   private RemotePluginCompositeExtensionId getSubCategoryExtensionId(
         final PluginPackageId packageRef,
         final ObjectType objectType,
         final BaseObjectView categoryView) {

      // A view with no category goes to the DEFAULT reserved sub-category. A view whose category
      // equals the NONE manifest id yields null.
      String subCategory = categoryView.category;

      if (subCategory == null) {
         subCategory = PluginReservedCategoryId.DEFAULT.manifestId;
      }

      if (!PluginReservedCategoryId.NONE.manifestId.equals(subCategory)) {
         // The id path adds SUB_CATEGORY after the object type and view type, so sub-category ids
         // use a different path from view ids built with the same local id.
         return _extensionIdService
               .createNamespacedSystemId(
                  packageRef,
                  Arrays.asList(objectType.name(), _categoryViewType.name(), RemotePluginExtensionType.SUB_CATEGORY.name()),
                  subCategory
         );
      }
      return null;
   }

   /**
    * Groups views by sub-category id. The LinkedHashMap keeps sub-categories in the order their
    * first view appears, and keeps each group's views in manifest order.
    */
   private LinkedHashMap<RemotePluginCompositeExtensionId, List<BaseObjectView>> getViewsByCategory(
           final PluginPackageId packageRef,
           final ObjectType objectType,
           final List<BaseObjectView> categoryViews) {
      LinkedHashMap<RemotePluginCompositeExtensionId, List<BaseObjectView>> viewsByCategory = new LinkedHashMap<>();
      for (BaseObjectView categoryView: categoryViews) {
         RemotePluginCompositeExtensionId categoryExtensionId = getSubCategoryExtensionId(packageRef, objectType, categoryView);
         if (categoryExtensionId != null) {
            // Views land in the same group only when their ids are equal under the id type's
            // equals and hashCode.
            List<BaseObjectView> views = viewsByCategory.get(categoryExtensionId);
            if (views == null) {
               views = new ArrayList<>();
            }
            views.add(categoryView);
            viewsByCategory.put(categoryExtensionId, views);
         }
      }
      return viewsByCategory;
   }

   /**
    * Constructs CategoryViewRef entries for the supplied list of views.
    */
   private List<CategoryViewRef> getViewRefs(
         final PluginPackageId packageRef,
         final ObjectType objectType,
         final List<? extends BaseObjectView> categoryViews) {

      String categorySlotGroupId = getCategorySlotGroupId(objectType);

      List<CategoryViewRef> result =
              new ArrayList<CategoryViewRef>();
      // Object views are referenced by their computed extension id, legacy views by their declared
      // extensionId, and slot views by slot id plus this object type's slot group.
      for (BaseObjectView categoryView : categoryViews) {
         if (categoryView instanceof ObjectView) {
            String extensionId =
                  getViewExtensionId(packageRef, objectType, (ObjectView) categoryView).toStringId();
            result.add(new CategoryOwnViewRef(extensionId));
         } else if (categoryView instanceof LegacyObjectView) {
            String extensionId =
                  ((LegacyObjectView) categoryView).extensionId;
            result.add(new CategoryLegacyViewRef(extensionId));
         } else if (categoryView instanceof SlotObjectView) {
            SlotObjectView slotObjectView =
                    (SlotObjectView) categoryView;
            result.add(new CategorySlotRef(slotObjectView.slotId, categorySlotGroupId));
         } else {
            // Any other view subtype is rejected, which aborts createExtensionInfos for the whole
            // plugin.
            throw new RuntimeException(
                  "Unknown category view type: " + categoryView.getClass()
            );
         }
      }
      return result;
   }

   /**
    * Only the monitor, configure and updates categories are mapped. Any other type returns null,
    * so the factory produces no extensions for it.
    */
   protected Category getCategoryByType(
         final ObjectScope objectScope,
         final RemotePluginExtensionType categoryType) {
      switch (categoryType) {
      case MONITOR_CATEGORY:
         return objectScope.getMonitorCategory();
      case CONFIGURE_CATEGORY:
         return objectScope.getConfigureCategory();
      case UPDATES_CATEGORY:
         return objectScope.getUpdatesCategory();
      default:
         return null;
      }
   }

   private String getCategoryExtendedPointId(final ObjectType objectType) {
      // For example, a template "a.%s.b" and an extension name "x" give "a.x.b".
      return String.format(_categoryExtendedPointTemplate,
          objectType.getExtensionName());
   }

   private String getCategoryViewExtendedPointId(final ObjectType objectType) {
      return String.format(
            _categoryViewExtendedPointTemplate, objectType.getExtensionName());
   }

   private String getCategorySlotGroupId(final ObjectType objectType) {
      return String.format("%s.%s", objectType, _categoryType);
   }

   private boolean isWcpPluginExtendingClusterComputeResource(
      final PluginPackageId plugin,
      final ObjectType objectType
   ) {
      // Both conditions must hold. A ClusterComputeResource extension from any other namespace
      // keeps its own extended points.
      return ObjectType.CLUSTER_COMPUTE_RESOURCE == objectType
         && PluginNamespace.WCP == plugin.namespace();
   }
}
