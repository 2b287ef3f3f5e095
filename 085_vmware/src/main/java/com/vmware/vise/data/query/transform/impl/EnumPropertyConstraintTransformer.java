/*
 * Rewrites a text search on an enum-valued property into exact matches on the enum's stored
 * values. For a PropertyConstraint with a CONTAINS or TEXTUALLY_MATCHES comparator, the property's
 * descriptor is found in the metadata registry by name or alias. Its enumeration facets are then
 * scanned for display names containing the search text, ignoring case. Each hit becomes an EQUALS
 * constraint on the hit's value. A single hit replaces the original constraint outright; several
 * are ORed together. Anything else, including no descriptor or no hit, passes through unchanged.
 */
package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Replaces {@link PropertyConstraint}s on enum properties with translated
 * constraints.
 * E.g.
 * 
 * Original query:
 *   PC(targetType: "VirtualMachine", propertyName: "guest.guestState",
 *      comparator: CONTAINS, comparableValue: "Not Run")
 * 
 * Translated query:
 *   PC(targetType: "VirtualMachine", propertyName: "guest.guestState",
 *      comparator: EQUALS, comparableValue: "notRunning")
 * 
 * Original query:
 *   PC(targetType: "ClusterComputeResource", propertyName: "name",
 *      comparator: CONTAINS, comparableValue: "glo")
 * 
 * Translated query:
 *   unchanged (there are no matching enum values)
 */
public final class EnumPropertyConstraintTransformer
      implements Transformer<Constraint, Constraint> {
   
   private static final Log _logger =
         LogFactory.getLog(EnumPropertyConstraintTransformer.class);
   
   private final MetadataServiceRegistryInternal _metadataRegistry;
   
   public EnumPropertyConstraintTransformer(
         MetadataServiceRegistryInternal metadataRegistry) {
      _metadataRegistry = metadataRegistry;
   }
   
   @Override 
   public Transformer.Result<Constraint> transform(Constraint constraint) {
      // Only PropertyConstraint instances are candidates; composites and other kinds are returned
      // untouched and marked untransformed.
      if (!(constraint instanceof PropertyConstraint)) {
         return new Result<>(constraint);
      }
      PropertyConstraint propConstr = (PropertyConstraint) constraint;
      // Without both a target type and a property name, no descriptor lookup is possible.
      if (StringUtils.isEmpty(propConstr.targetType) ||
            StringUtils.isEmpty(propConstr.propertyName)) {
         return new Result<>(constraint);
      }
      
      Constraint modifiedConstraint = getEquivalentConstraint(propConstr);
      // When no rewrite applies, getEquivalentConstraint returns the very same instance, so equals
      // reports it unmodified.
      boolean hasBeenModified = !(modifiedConstraint.equals(constraint));
      
      return new Result<>(modifiedConstraint, hasBeenModified, null);
   }
   
   private PropertyDescriptor getPropertyDescriptor(
         PropertyConstraint propertyConstraint) {
      String providerType = propertyConstraint.targetType;
      String propertyName = propertyConstraint.propertyName;
      // The first descriptor whose name or one of whose aliases equals the property name is used;
      // later matches are ignored.
      PropertyDescriptor[] propertyDescriptors =
            _metadataRegistry.lookUpPropertyDescriptors(providerType);
      for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
         if (propertyDescriptor.name.equals(propertyName) ||
               ArrayUtils.contains(propertyDescriptor.aliases, propertyName)) {
            return propertyDescriptor;
         }
      }
      return null;
   }
   
   private Constraint getEquivalentConstraint(
         PropertyConstraint propertyConstraint) {
      // Only substring-style comparators are rewritten; EQUALS and other comparators, and a null
      // comparable value, keep the constraint as is.
      if (isContainsTypeComparator(propertyConstraint.comparator) &&
            (propertyConstraint.comparableValue != null)) {
         PropertyDescriptor propDesc = getPropertyDescriptor(propertyConstraint);
         if (propDesc == null) {
            return propertyConstraint;
         }
         EnumTranslator enumTranslator = new EnumTranslator(propDesc);
         String comparableValue = propertyConstraint.comparableValue.toString();
         // The comparable value is turned into a String, so non-string values are matched by their
         // toString form.
         List<String> matchingEnumValues = enumTranslator.getMatchingValues(comparableValue);
         if (matchingEnumValues.isEmpty()) {
            return propertyConstraint;
         }
         List<Constraint> componentPropConstraints = new ArrayList<>(matchingEnumValues.size());
         for (String enumValue : matchingEnumValues) {
            PropertyConstraint componentPropConstr = newPropertyConstraint(propertyConstraint, enumValue);
            // The new constraint is built from ObjectUtil.shallowCopy of the original with
            // comparableValue set to the enum value, and its comparator is forced to EQUALS
            // because the value is now an exact stored value.
            componentPropConstr.comparator = Comparator.EQUALS;
            componentPropConstraints.add(componentPropConstr);
         }
         // Example: the text "run" matching display names "Running" and "Not running" gives two
         // EQUALS constraints, which are combined with OR; one match is returned without any
         // wrapper.
         if (componentPropConstraints.size() == 1) {
            return componentPropConstraints.get(0);
         }
         Constraint[] propertyConstraints = componentPropConstraints.toArray(
               new Constraint[componentPropConstraints.size()]);
         return QueryUtil.combineIntoSingleConstraint(
               propertyConstraints, Conjoiner.OR);
      }
      return propertyConstraint;
   }
   
   private static boolean isContainsTypeComparator(Comparator comparator) {
      return ((comparator == Comparator.TEXTUALLY_MATCHES) || (comparator == Comparator.CONTAINS));
   }
   
   private static PropertyConstraint newPropertyConstraint(
         PropertyConstraint originalPropConstr, String comparableValue) {
      PropertyConstraint propConstr = ObjectUtil.shallowCopy(originalPropConstr, PropertyConstraint.class);
      propConstr.comparableValue = comparableValue;
      return propConstr;
   }
   
   private static class EnumTranslator {
      private final PropertyDescriptor _propertyDescriptor;
      
      public EnumTranslator(PropertyDescriptor propertyDescriptor) {
         _propertyDescriptor = propertyDescriptor;
      }
      
      /**
       * Returns a list of enumeration values that textually contain the given one.
       * The list contains the *really* matching values, so it may happen that
       * the list is empty.
       *
       * @param text the text to check
       * @return the list of values containing the given text
       */
      public List<String> getMatchingValues(String text) {
         // Null or empty search text matches nothing, so the caller keeps the original constraint.
         if (StringUtils.isEmpty(text)) {
            return Collections.emptyList();
         }
         
         List<String> matchedEnumValues = new ArrayList<>();
         // A descriptor without a static value space yields an empty list.
         XSFacet[] restrictions = _propertyDescriptor.staticValueSpace;
         if (restrictions != null) {
            for (XSFacet restriction : restrictions) {
               if ((restriction.type == XSFacetType.ENUMERATION) &&
                     (restriction.value instanceof NameValuePair)) {
                  NameValuePair nameValuePair = (NameValuePair) restriction.value;
                  // Entries without a stored value are skipped, since there would be nothing to
                  // compare against.
                  if (nameValuePair.value == null) {
                     continue;
                  }
                  // Matching is done on the display name, but the stored value is what gets
                  // collected.
                  String restrictionValue = nameValuePair.name;
                  if (!StringUtils.isEmpty(restrictionValue)) {
                     Locale locale = ResourceUtil.getLocale();
                     // When no locale is available, this facet is skipped with a warning rather
                     // than compared.
                     if (locale == null) {
                        _logger.warn("Null locale while getting matching values for: " + text);
                     } else if (restrictionValue.toLowerCase(locale).contains(
                           text.toLowerCase(locale))){
                        matchedEnumValues.add(nameValuePair.value.toString());
                     }
                  }
               }
            }
         }
         return matchedEnumValues;
      }
   }
}
