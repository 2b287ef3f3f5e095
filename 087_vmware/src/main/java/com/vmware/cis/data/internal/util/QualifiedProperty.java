package com.vmware.cis.data.internal.util;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * A property named with its model: {@code Model/property}, the property being a path such as
 * {@code runtime/powerState}.
 */
public final class QualifiedProperty {

   private static final char SEPARATOR = '/';

   private final String _resourceModel;
   private final String _simpleProperty;

   private QualifiedProperty(String resourceModel, String simpleProperty) {
      _resourceModel = resourceModel;
      _simpleProperty = simpleProperty;
   }

   /**
    * Parses {@code Model/property}.
    *
    * @throws IllegalArgumentException if the name is not qualified
    */
   public static QualifiedProperty forQualifiedName(String qualifiedName) {
      // The syntax check guarantees a slash with text on both sides before the split below.
      Validate.isTrue(isSyntacticallyQualified(qualifiedName),
            "Property name is not qualified: %s", qualifiedName);
      // The split is at the first slash, so VirtualMachine/runtime/powerState gives model
      // VirtualMachine and property runtime/powerState.
      int slash = qualifiedName.indexOf(SEPARATOR);
      return new QualifiedProperty(qualifiedName.substring(0, slash),
            qualifiedName.substring(slash + 1));
   }

   public static QualifiedProperty forModelAndSimpleProperty(String resourceModel,
         String simpleProperty) {
      // Both parts must be non-null and non-empty, as in a parsed name.
      Validate.notEmpty(resourceModel, "The resource model is required.");
      Validate.notEmpty(simpleProperty, "The property is required.");
      return new QualifiedProperty(resourceModel, simpleProperty);
   }

   /**
    * Whether the name has the form {@code Model/property}.
    */
   public static boolean isSyntacticallyQualified(String property) {
      if (property == null || PropertyUtil.isSpecialProperty(property)) {
         return false;
      }
      int slash = property.indexOf(SEPARATOR);
      // The slash must come before any index that getMapLookupIndex returns, where a negative
      // index means none.
      int lookup = UnqualifiedProperty.getMapLookupIndex(property);
      // slash > 0 rules out an empty model, and the length check rules out an empty property, so
      // /name and VM/ are not qualified.
      return slash > 0 && slash < property.length() - 1 && (lookup < 0 || slash < lookup);
   }

   public String getResourceModel() {
      return _resourceModel;
   }

   public String getSimpleProperty() {
      return _simpleProperty;
   }

   /**
    * Whether the model belongs to the managed object model of the management server.
    */
   public boolean isVmodl1() {
      return PropertyUtil.isVmodl1(_resourceModel);
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof QualifiedProperty)) {
         return false;
      }
      QualifiedProperty other = (QualifiedProperty) obj;
      // Both parts are compared case-sensitively, matching the fields hashed in hashCode.
      return _resourceModel.equals(other._resourceModel)
            && _simpleProperty.equals(other._simpleProperty);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_resourceModel, _simpleProperty);
   }

   @Override
   public String toString() {
      return _resourceModel + SEPARATOR + _simpleProperty;
   }
}
