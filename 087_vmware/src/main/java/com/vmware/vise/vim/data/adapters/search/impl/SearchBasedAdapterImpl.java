/*
 * Copies the search service's metadata for types, properties and relationships into the metadata
 * service registry, converting each descriptor with DescriptorTransformer. The constructor first
 * registers the descriptor sources already in the search metadata directory, then adds a listener
 * so a source announced later by a metadata event goes through the same registerMetadata path.
 * Each source is registered as three batches in a fixed order: types, then properties, then
 * relationships. All three batches use a message localizer built from that source's class loader
 * and resource bundle name. The instance keeps no state beyond the two services.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.metadata.MetadataServiceRegistry;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.metadata.DescriptorSource;
import com.vmware.vise.search.metadata.MetadataEvent;
import com.vmware.vise.search.metadata.MetadataListener;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.metadata.SearchServiceMessageLocalizer;
import com.vmware.vise.search.metadata.TypeDescriptor;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.List;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides basic functionality for adapters based on Search Service
 *
 */
public final class SearchBasedAdapterImpl {
   private static final Log _logger = LogFactory.getLog(SearchBasedAdapterImpl.class);

   private final SearchService _searchService;
   private final MetadataServiceRegistry _metadataRegistry;

   public SearchBasedAdapterImpl(MetadataServiceRegistry metadataRegistry, SearchService searchService) {
      Validate.notNull(metadataRegistry);
      Validate.notNull(searchService);

      _metadataRegistry = metadataRegistry;
      _searchService = searchService;

      // Sources present at construction are registered by this loop before the listener is
      // attached; later ones arrive through the listener.
      List<DescriptorSource> descriptorSources = searchService
            .getMetadataDirectory()
            .getDescriptorSources();

      for (DescriptorSource source : descriptorSources) {
         registerMetadata(source);
      }

      // The anonymous listener refers back to this instance through registerMetadata, so it stays
      // reachable for as long as the directory holds the listener.
      MetadataListener listener = new MetadataListener() {
         public void handleEvent(MetadataEvent event) {
            registerMetadata(event.getDescriptorSource());
         }
      };

      _searchService.getMetadataDirectory().addListener(listener);
   }

   private void registerMetadata(DescriptorSource descriptorSource) {
      // A null source, including one carried by an event, makes Validate throw before anything is
      // registered.
      Validate.notNull(descriptorSource);

      // The class loader and bundle name come from the same source, so titles are localized
      // against the bundle that source ships.
      ClassLoader cl =
            descriptorSource.getResourceClassLoader();

      // building the message localizer
      MessageLocalizer msgLoc =
            new SearchServiceMessageLocalizer(
                  cl,
                  descriptorSource.getResourceBundleName());

      _logger.info("Registering types meta-data...");
      // Relationships are converted by looking up their property, source type and target type
      // through the search metadata directory.
      registerTypes(descriptorSource.getTypes(), msgLoc);
      _logger.info("Types meta-data have been registered.");

      _logger.info("Registering properties meta-data...");
      registerProperties(descriptorSource.getProperties(), msgLoc);
      _logger.info("Properties meta-data have been registered.");

      _logger.info("Registering relationships meta-data...");
      registerRelationships(descriptorSource.getTypeRelationships(), msgLoc);
      _logger.info("Relationships meta-data have been registered.");
   }

   /**
    * Deep copies the metadata model for types defined in search module to the metadata model defined in SCDL.
    *
    * @param types
    *           types from search module's metadata model
    * @param msgLoc
    *           message localizer
    */
   private void registerTypes(
         List<TypeDescriptor> types,
         MessageLocalizer msgLoc) {
      // These checks apply only with assertions enabled; otherwise a null element fails later
      // through Validate in DescriptorTransformer.getTypeDescriptor.
      assert types != null;
      assert !types.contains(null);
      assert msgLoc != null;

      // The array is sized to the list and filled in list order, so the registry gets one
      // converted descriptor per input at the same index.
      com.vmware.vise.metadata.TypeDescriptor[] descriptors =
            new com.vmware.vise.metadata.TypeDescriptor[types.size()];

      int index = 0;

      for (TypeDescriptor descriptor : types) {
         com.vmware.vise.metadata.TypeDescriptor typeDescriptor =
               DescriptorTransformer.getTypeDescriptor(descriptor);
         descriptors[index++] = typeDescriptor;
      }

      _metadataRegistry.registerTypeMetadata(
            descriptors,
            msgLoc);
   }

   /**
    * Deep copies the metadata model for relationships defined in search module to the metadata model defined in
    * SCDL.
    *
    * @param relationships
    *           type relations from search module's metadata model
    * @param msgLoc
    *           message localizer
    */
   private void registerRelationships(
         List<RelationDescriptor> relationships,
         MessageLocalizer msgLoc) {
      assert relationships != null;
      assert !relationships.contains(null);

      RelationshipDescriptor[] descriptors = new RelationshipDescriptor[relationships.size()];

      int index = 0;

      for (RelationDescriptor typeRelationDescriptor : relationships) {
         // Each relation is converted against the current search metadata directory, fetched again
         // for every element.
         RelationshipDescriptor relationshipDescriptor =
               DescriptorTransformer.getRelationshipDescriptor(typeRelationDescriptor, _searchService
                     .getMetadataDirectory());
         descriptors[index++] = relationshipDescriptor;
      }

      _metadataRegistry.registerRelationshipMetadata(
            descriptors,
            msgLoc);
   }

   /**
    * Deep copies the metadata model for properties defined in search module to the metadata model defined in SCDL.
    *
    * @param properties
    *           properties from Search module's metadata model
    * @param msgLoc
    *           message localizer
    */
   private void registerProperties(
         List<PropertyDescriptor> properties,
         MessageLocalizer msgLoc) {
      assert properties != null;
      assert !properties.contains(null);

      com.vmware.vise.metadata.PropertyDescriptor[] descriptors =
            new com.vmware.vise.metadata.PropertyDescriptor[properties.size()];

      int index = 0;

      // Conversion sets sortable and unsupportedByInvSvc from the status: "unsupported" (in any
      // letter case) marks the property unsupported and sortable only if the descriptor allows it.
      // Any other status leaves it supported and sortable.
      for (PropertyDescriptor descriptor : properties) {
         com.vmware.vise.metadata.PropertyDescriptor propertyDescriptor =
               DescriptorTransformer.getPropertyDescriptor(descriptor);
         descriptors[index++] = propertyDescriptor;
      }

      // Registered as a single batch with the source's localizer, like the type and relationship
      // batches.
      _metadataRegistry.registerPropertyMetadata(
            descriptors,
            msgLoc);
   }

}
