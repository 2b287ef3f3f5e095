package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.type;

/**
 * Discovers the provided types from the {@link ModelMetadata} or {@link type} annotation
 * on the {@link DataProviderAdapter}.
 */
public class GetProvidedTypes {

   /**
    * Returns the types of @ModelMetadata if present, otherwise the comma separated
    * types of @type split into an array, or null if neither annotation is present.
    */
   public String[] getTypes(DataProviderAdapter adapter) {

      // ModelMetadata wins when both annotations are present.
      ModelMetadata adapterModel = adapter.getClass().getAnnotation(ModelMetadata.class);

      if(adapterModel != null) {
         return adapterModel.type();
      }

      type typeAnnotation = adapter.getClass().getAnnotation(type.class);

      if(typeAnnotation != null) {
         // Types are not trimmed, so "A, B" yields " B" with a leading space.
         return typeAnnotation.value().split(",");
      }

      return null;

   }

}
