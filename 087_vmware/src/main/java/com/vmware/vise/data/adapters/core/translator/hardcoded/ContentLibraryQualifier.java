package com.vmware.vise.data.adapters.core.translator.hardcoded;

import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;

import java.util.Collection;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

/**
 * Hardcoded knowledge of the content library models: a query may select from several of them at
 * once (a library item and the templates that enrich it), and their properties are qualified
 * with the main model of the query.
 */
public final class ContentLibraryQualifier {

   private static final String CL_NAMESPACE = "com.vmware.content.";

   /**
    * The main models of content library queries: an unqualified property belongs to them.
    */
   private static final Set<String> CL_MAIN_MODELS = ImmutableSet.of(
         "com.vmware.content.library.ItemModel",
         "com.vmware.content.LibraryModel");

   private static final Set<String> CL_TYPES = ImmutableSet.of(
         "com.vmware.content.Library",
         "com.vmware.content.library.Item",
         "com.vmware.content.LibraryModel",
         "com.vmware.content.library.ItemModel",
         "com.vmware.content.type.ovf.OvfTemplate");

   private ContentLibraryQualifier() {
   }

   /**
    * Whether the model belongs to the content library.
    */
   public static boolean isClModel(String model) {
      // Any model in this namespace counts, not only those listed in CL_TYPES.
      return model.startsWith(CL_NAMESPACE);
   }

   /**
    * Whether the model or type is one of the content library's resources, whose properties the
    * data service names without a model.
    */
   public static boolean isClType(String modelOrType) {
      return CL_TYPES.contains(modelOrType);
   }

   /**
    * Whether a query selects from several models, all of the content library.
    */
   public static boolean isClFromClause(Collection<String> models) {
      // A single model is not a multi-model query, even when it belongs to the content library.
      if (models.size() < 2) {
         return false;
      }
      for (String model : models) {
         if (!isClModel(model)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Qualifies a property of a content library query with the query's main model; special
    * properties and properties qualified with a model of the query are returned as they are.
    */
   public static String qualifyClProperty(String property, Collection<String> models) {
      if (PropertyUtil.isSpecialProperty(property)) {
         return property;
      }
      // The first model is the default; the loop takes the first main model it meets instead, so
      // with OvfTemplate then ItemModel a bare name is qualified with ItemModel. An empty
      // collection throws here.
      String model = models.iterator().next();
      for (String candidate : models) {
         // A property already qualified with any model of the query is kept as it is, even when
         // that model is not a main one.
         if (property.startsWith(candidate + "/")) {
            return property;
         }
         if (CL_MAIN_MODELS.contains(candidate) && !CL_MAIN_MODELS.contains(model)) {
            model = candidate;
         }
      }
      return QualifiedProperty.forModelAndSimpleProperty(model, property).toString();
   }
}
