package com.vmware.vise.search.model;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class for multi-model data manipulation.
 */
public final class ModelUtils {

   private static final Log _logger = LogFactory.getLog(ModelUtils.class);

   /**
    * Determines if a property name is a qualified (model/property) name.
    *
    * @param property Property name to check
    */
   public static boolean isQualifiedWithResourceModel(String property) {
      if (property == null) {
         return false;
      }
      String resourceModel = getResourceModel(property);
      return resourceModel != null;
   }

   /**
    * Extracts the resource model part from the provided property name.
    *
    * @param property Fully-qualified (model/property) property name
    * @return Model name, or {@code null} if not present (if the property is not
    * fully-qualified)
    */
   public static String getResourceModel(String property) {
      if (property == null) {
         return null;
      }
      ModelInfo modelInfo = getModelInfo(property);
      return modelInfo.getModel();
   }

   /**
    * Extracts the model info from the provided property name.
    *
    * @param property Property name. Can be unqualified or qualified (model/property)
    * @return ModelInfo object, containing the model name and unqualified property
    * name separately
    */
   public static ModelInfo getModelInfo(String property) {
      // Throws IllegalArgumentException if the name starts or ends with "/".
      int delimeterIndex = getModelPropertyDelimiterIndex(property);
      if (delimeterIndex == -1) {
         // Not a fully-qualified (model/property) property name, no model info
         return new ModelInfo(property);
      }
      // Get the model name up to the delimiter
      String model = property.substring(0, delimeterIndex);
      // Unqualified property name is the part after the delimiter
      String simplePropertyName = property.substring(delimeterIndex + 1);

      // A prefix without a dot, as in "vm/name", is not treated as a model; the whole string stays
      // the property name.
      if (!isVmodl2Name(model)) {
         // First part must be a VMODL2 model name
         return new ModelInfo(property);
      }

      return new ModelInfo(model, simplePropertyName);
   }

   /**
    * Gets the index of the {@code /} delimiter in the given text.
    *
    * @param property Name of property
    *
    * @return the index of the {@code /} delimiter or -1 if not found
    */
   private static int getModelPropertyDelimiterIndex(String property) {
      int delimiterIndex = property.indexOf(ModelConstants.MODEL_PROPERTY_DELIMITER);
      // A "/" at either end would leave an empty model or property part, so it is rejected rather
      // than returning -1.
      if ((delimiterIndex == 0) || (delimiterIndex == property.length() - 1)) {
         throw new IllegalArgumentException(
               "Property name cannot start or end with: " +
                     ModelConstants.MODEL_PROPERTY_DELIMITER);
      }
      return delimiterIndex;
   }

   /**
    * Identifies names from vmodl2 models (they contain a dot).
    *
    * @param name Model name to check
    * @return true if the given name appears to be a VMODL2 name, false otherwise
    */
   public static boolean isVmodl2Name(String name) {
      if (name == null) {
         return false;
      }
      // Any dot counts, so "a." and ".b" both qualify.
      return name.contains(".");
   }

   /**
    * Identifies names list with vmodl2 models.
    *
    * @param names Model names to check
    * @return {@code true} if at least one of the names appears to be a VMODL2
    * name, {@code false} otherwise
    */
   public static boolean hasVmodl2Name(Collection<String> names) {
      if (names == null) {
         return false;
      }
      // Null elements are allowed in the collection and count as non-VMODL2.
      for (String name : names) {
         if (isVmodl2Name(name)) {
            return true;
         }
      }
      return false;
   }
}
