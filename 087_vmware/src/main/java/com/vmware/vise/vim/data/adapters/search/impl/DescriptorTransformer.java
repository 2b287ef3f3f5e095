package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.metadata.Restriction;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 *
 * Provides util methods for deep copying the search's metadata model into the metadata model for SCDL.
 *
 */
public final class DescriptorTransformer {
   private static final String ANY_TYPE    = "anyType";
   private static final String UNSUPPORTED = "unsupported";

   /**
    * Returns a deep copy of the passed instance of TypeDescriptor.
    *
    * @param descriptor
    *           a TypeDescriptor
    * @return a deep copy of the passed {@code descriptor}
    */
   public static TypeDescriptor getTypeDescriptor(
         com.vmware.vise.search.metadata.TypeDescriptor descriptor) {
      Validate.notNull(descriptor);

      TypeDescriptor typeDescriptor = new TypeDescriptor();
      typeDescriptor.title = ResourceUtil.wrapIntoLocalizableTags(descriptor.getTitle());
      // The search model's root type is renamed so the copy matches the vmodl root name; every
      // other name passes through unchanged.
      if (TypeRefUtils.ROOT_TYPEREF.getName().equals(descriptor.getType())) {
         // In the modeling phase root data type has "any" name, but
         // vmodl1 (from com.vmware.vim.vmodl:vmodl) defines it as "anyType"
         typeDescriptor.name = ANY_TYPE;
      } else {
         typeDescriptor.name = descriptor.getType();
      }
      // Tags and supertype are assigned by reference, not copied.
      typeDescriptor.tags = descriptor.getTags();
      typeDescriptor.supertype = descriptor.getSupertype();

      return typeDescriptor;
   }

   /**
    * Returns a deep copy of the passed instance of RelationDescriptor.
    *
    * @param descriptor
    *           an instance of RelationDescriptor
    * @return a deep copy of the passed {@code descriptor}
    */
   public static RelationshipDescriptor getRelationshipDescriptor(
         RelationDescriptor descriptor, MetadataDirectory metadataDirectory) {
      Validate.notNull(descriptor);
      Validate.notNull(metadataDirectory);

      RelationshipDescriptor relationshipDescriptor = new RelationshipDescriptor();

      relationshipDescriptor.name = descriptor.getId();

      // The relation's own property descriptor must exist in the directory, since
      // getPropertyDescriptor rejects null.
      PropertyDescriptor propDescriptor = MetadataUtil.getProperty(
            descriptor, metadataDirectory.getPropertyDescriptorDirectory());

      relationshipDescriptor.relationship = getPropertyDescriptor(propDescriptor);
      relationshipDescriptor.sourceType = MetadataUtil.getSourceType(
            descriptor, metadataDirectory.getPropertyDescriptorDirectory());
      relationshipDescriptor.targetType = MetadataUtil.getTargetType(
            descriptor, metadataDirectory);

      relationshipDescriptor.tags = descriptor.getTags();

      return relationshipDescriptor;
   }

   /**
    * Returns a deep copy of the passed instance of PropertyDescriptor.
    *
    * @param descriptor
    *           a PropertyDescriptor
    * @return a deep copy of the passed {@code descriptor}
    */
   public static com.vmware.vise.metadata.PropertyDescriptor getPropertyDescriptor(
         PropertyDescriptor descriptor) {
      Validate.notNull(descriptor);

      com.vmware.vise.metadata.PropertyDescriptor pd = new com.vmware.vise.metadata.PropertyDescriptor();

      pd.name = descriptor.getName();
      pd.aliases = descriptor.getAliases();
      pd.title = ResourceUtil.wrapIntoLocalizableTags(descriptor.getTitle());
      pd.unit = descriptor.getUnit();
      pd.displayForm = descriptor.getDisplayForm();
      // The description is the provider and the wrapped title joined by a space; with no provider
      // it begins with "null".
      pd.description = getFullTitle(descriptor);

      // Without a provider or a type, the target keeps its default providerName or valueTypeName.
      if (descriptor.getProvider() != null) {
         pd.providerName = descriptor.getProvider();
      }

      pd.resourceModel = descriptor.getResourceModel();

      if (descriptor.getType() != null) {
         pd.valueTypeName = descriptor.getType();
      }
      pd.staticValueSpace = toStaticValueSpace(descriptor.getValueSpace());

      pd.tags = descriptor.getTags();

      pd.inapplicableOperators = descriptor.getInapplicableOperators();

      String status = descriptor.getStatus();

      // Properties marked "unsupported" in any letter case are sortable only if they say so; all
      // other statuses are always sortable.
      if (UNSUPPORTED.equalsIgnoreCase(status)) {
         if (descriptor.isUnsupportedPropertySortable()) {
            pd.sortable = true;
         } else {
            pd.sortable = false;
         }
         pd.unsupportedByInvSvc = true;
      } else {
         pd.sortable = true;
         pd.unsupportedByInvSvc = false;
      }

      return pd;
   }

   /**
    * Returns a deep copy of the passed instance(s) of Restriction.
    *
    * @param valueSpace
    *           a list of Restriction instances that defines the value
    *           space
    * @return the staticValueSpace in the format required by SCDL.
    */
   private static XSFacet[] toStaticValueSpace(List<Restriction> valueSpace) {
      assert valueSpace != null;
      // The value space must not be null; an empty list yields an empty array.
      XSFacet[] staticValueSpace = new XSFacet[valueSpace.size()];

      int index = 0;

      for (Restriction value : valueSpace) {
         staticValueSpace[index++] = createXSFacet(value);
      }

      return staticValueSpace;
   }

   /**
    * Returns a deep copy of the passed instance of Restriction.
    *
    * @param value
    *           a Restriction instance
    * @return the Restriction in the SCDL format.
    */
   private static XSFacet createXSFacet(Restriction value) {
      assert value != null;
      XSFacet facet = new XSFacet();

      // The restriction type name must match an XSFacetType constant exactly, or valueOf throws
      // IllegalArgumentException.
      facet.type = XSFacetType.valueOf(value.getRestrictionType().toString());

      String valueSpaceLabel = value.getLabel();
      // A labelled value becomes a name/value pair with the localizable label; an unlabelled one
      // is stored as the raw value.
      if (StringUtils.isNotEmpty(valueSpaceLabel)) {

         String label = ResourceUtil.wrapIntoLocalizableTags(value.getLabel());
         facet.value = new NameValuePair(label, value.getValue());
      } else {
         facet.value = value.getValue();
      }

      return facet;
   }

   /**
    * Returns the full title for a vmodl-scoped property.
    *
    * @param propDescriptor
    *           an instance of vmodl-scoped property
    * @return a full title that contains the property title (wrapped for
    *         localization) with the provider prepended, separated by a space
    */
   private static String getFullTitle(PropertyDescriptor propDescriptor) {
      String title = ResourceUtil.wrapIntoLocalizableTags(propDescriptor.getTitle());
      String providerType = propDescriptor.getProvider();
      // For example provider "vmodl" and wrapped title T give "vmodl T".
      return String.format("%1$s %2$s", providerType, title);
   }
}
