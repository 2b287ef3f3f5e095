package com.vmware.cis.data.internal.provider.util;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QuerySchema.ModelInfo;
import com.vmware.cis.data.api.QuerySchema.PropertyInfo;
import com.vmware.cis.data.internal.util.QualifiedProperty;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Helpers for query schemas.
 */
public final class SchemaUtil {

   private SchemaUtil() {
   }

   /**
    * The info of a property named {@code Model/property}, or {@code null} when the schema does
    * not hold it.
    */
   public static PropertyInfo getPropertyInfoForQualifiedName(QuerySchema schema,
         String qualifiedProperty) {
      Validate.notNull(schema, "The schema is required.");
      // An unqualified name yields null here instead of the IllegalArgumentException that
      // forQualifiedName throws.
      if (!QualifiedProperty.isSyntacticallyQualified(qualifiedProperty)) {
         return null;
      }
      QualifiedProperty property = QualifiedProperty.forQualifiedName(qualifiedProperty);
      ModelInfo model = schema.getModels().get(property.getResourceModel());
      // The result is null when either the model or the property is unknown.
      return model == null ? null : model.getProperties().get(property.getSimpleProperty());
   }

   /**
    * The models of both schemas; a property that both hold takes the info of the second.
    */
   public static QuerySchema merge(QuerySchema first, QuerySchema second) {
      Map<String, Map<String, PropertyInfo>> properties = new LinkedHashMap<>();
      // The second schema is read after the first, so putAll lets its info replace that of a
      // property both hold. Properties of a model found in only one schema are kept. The first
      // schema's models come first.
      for (QuerySchema schema : new QuerySchema[] { first, second }) {
         for (Map.Entry<String, ModelInfo> model : schema.getModels().entrySet()) {
            properties.computeIfAbsent(model.getKey(), m -> new LinkedHashMap<>())
                  .putAll(model.getValue().getProperties());
         }
      }
      Map<String, ModelInfo> models = new LinkedHashMap<>();
      for (Map.Entry<String, Map<String, PropertyInfo>> model : properties.entrySet()) {
         // The property maps are fresh copies, so neither input schema's maps are changed.
         models.put(model.getKey(), new ModelInfo(model.getValue()));
      }
      return QuerySchema.forModels(models);
   }
}
