package com.vmware.vise.mvc.search.util;

import com.vmware.vise.metadata.Descriptor;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchUtil {
   
   private static final String USER_SEARCHABLE_OPTION = "userSearchable";
   
   private static final String TEXT_SEARCH_TARGET_OPTION = "textSearchTarget";
   
   public static boolean isUserSearchableDescriptor(Descriptor descriptor) {
      // A missing tag or any value other than true, ignoring case, makes the descriptor not
      // searchable.
      return (descriptor.tags != null &&
         descriptor.tags.containsKey(USER_SEARCHABLE_OPTION) && 
         Boolean.parseBoolean(descriptor.tags.get(USER_SEARCHABLE_OPTION))
      );
   }
   
   /**
    * Get descriptors, which contain information for user search.
    * 
    * @return Map&lt;String, List&lt;String&gt;&gt;: 
    *         key: objectType, e.g vim.VirtualMachine, 
    *         value: objectType properties.
    */
   public static Map<String, List<String>> getSearchableProperties(
         List<TypeDescriptor> types, List<PropertyDescriptor> properties) {
      Map<String, List<String>> searchableDescriptors = new HashMap<String, List<String>>();
      
      // Types are collected first so properties can be matched to a provider type in the second
      // pass.
      for (TypeDescriptor typeDescriptor : types) {
         if (!isUserSearchableDescriptor(typeDescriptor)) {
            // If type is not searchable, there is no sense to search the same type properties.
            continue;
         }
         searchableDescriptors.put(typeDescriptor.name, new ArrayList<String>());
      }

      for (PropertyDescriptor typeProperty : properties) {
         if (!isUserSearchableDescriptor(typeProperty)) {
            continue;
         }

         // Only string properties qualify, and a property whose provider type was not marked
         // searchable is dropped.
         if ("string".equalsIgnoreCase(typeProperty.valueTypeName) && 
               isTextSearchTargetProperty(typeProperty) &&
                  searchableDescriptors.containsKey(typeProperty.providerName)) {
            searchableDescriptors.get(typeProperty.providerName).add(typeProperty.name);
         }
      }
      return searchableDescriptors;
   }
  
   /**
    * Returns true if the property is the text search target
    * @return boolean
    */
   public static boolean isTextSearchTargetProperty(PropertyDescriptor property) {
      // Unlike the searchable tag, a missing text search target tag means the property is a target
      // by default.
      return property.tags == null ||
            !property.tags.containsKey(TEXT_SEARCH_TARGET_OPTION) ||
            Boolean.parseBoolean(property.tags.get(TEXT_SEARCH_TARGET_OPTION));
   }
   
}
