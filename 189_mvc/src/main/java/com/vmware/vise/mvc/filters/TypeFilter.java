/*
 * Filters extensions by matching each one's "objectType" metadata expression against the types of
 * the context objects. apply turns every context object into a type string, using the object
 * reference service or the NO_OBJECT sentinel. It then parses each extension's expression into a
 * list of types, negated when written as "!(...)", and keeps the extension only when every context
 * type matches that list. The constructor builds one required filter property and one required
 * context property, which the framework reads back through the getters.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 *
 * Filters extensions by type (ex: VirtualMachine, Datacenter, etc...)
 */
public class TypeFilter implements ExtensionObjectFilter {

   // Members
   private static final String OBJECT_TYPE = "objectType";
   public static final String CONTEXT_OBJECTS = "contextObjects";
   public static final String NO_OBJECT = "NO_OBJECT";
   private final PropertyInfo[] _filterProperties;
   private final PropertyInfo[] _contextProperties;
   private final ObjectReferenceService _objRefService;


   // Construction
   @Autowired
   public TypeFilter(@Qualifier("objectReferenceService") ObjectReferenceService objectReferenceService) {
      _objRefService = objectReferenceService;

      PropertyInfo filterProp = new PropertyInfo();
      filterProp.name = OBJECT_TYPE;
      filterProp.type = String.class.getName();
      filterProp.optional = false;
      _filterProperties = new PropertyInfo[] { filterProp };

      PropertyInfo contextProp = new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;
      _contextProperties = new PropertyInfo[] { contextProp };
   }

   // ExtensionObjectFilter methods

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
         Map<String, Object> filterContext) {
      // With no filter context there is nothing to compare against, so the input list is returned
      // as is.
      if (filterContext == null) {
         return extensionInfos;
      }

      final List<ExtensionInfo> result = new ArrayList<>();

      final Object contextObjects = filterContext.get(CONTEXT_OBJECTS);
      // The types are held in a set, so several context objects of the same type are checked only
      // once.
      final Set<String> objectTypes = getObjectTypes(contextObjects);

      for (ExtensionInfo ei : extensionInfos) {
         String eiType = (String) ei.getMetadata().get(OBJECT_TYPE);
         // Trimming before the emptiness check means a whitespace-only type also counts as empty
         // and drops the extension.
         eiType = eiType.trim();

         if (StringUtils.isEmpty(eiType)) {
             // skip extensions defined with empty object types
             continue;
         }

         boolean isNegated = isNegatedExpression(eiType);
         String[] eiTypes = getEiObjectTypes(eiType);

         // Starting at true means an empty context array, which yields no types, keeps every
         // extension that has a non-empty type.
         boolean match = true;
         // Context types are combined with AND and the listed types with OR. For example,
         // "!(VirtualMachine, HostSystem)" with types {Datastore} is kept, but with
         // {VirtualMachine, Datastore} it is dropped because VirtualMachine fails the negated
         // match.
         for (String objectType : objectTypes) {
             if (!matchType(objectType, eiTypes, isNegated)) {
                 match = false;
                 break;
             }
         }

         if (match) {
             result.add(ei);
         }
      }
      return result;
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

    ///////////////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////////////

   /**
    * For each object gets its type.
    * @param contextObjects
    * @return a set of zero, one or more types for the objects provided
    */
   private Set<String> getObjectTypes(final Object contextObjects) {
      Set<String> objectTypes = new HashSet<>();
      Object[] objectArr;
      if (contextObjects instanceof Object[]) {
         objectArr = (Object[]) contextObjects;
      } else {
         objectArr = new Object[] { contextObjects };
      }
      for (Object ref : objectArr) {
         String type = null;
         // The NO_OBJECT sentinel skips the service lookup and becomes its own type, which an
         // extension can list like any other type.
         if (ref instanceof String && NO_OBJECT.equals(ref)) {
            type = NO_OBJECT;
         } else {
            type = _objRefService.getResourceObjectType(ref);
         }
         objectTypes.add(type);
      }

      return objectTypes;
   }

   /**
    * A logical OR between each type
    */
   private boolean matchType(String objectType, String[] types, boolean isNegated) {
      boolean objectTypeMatches = false;
      for (String type : types) {
         if (objectType.equals(type)) {
            objectTypeMatches = true;
         }
      }
      // Negation inverts the whole OR result, so "!(A,B)" matches only types that are neither A
      // nor B.
      if (isNegated) {
         return !objectTypeMatches;
      }
      return objectTypeMatches;
   }

   private String[] splitAndTrim(String eiType, String delimiter) {
      String[] types = eiType.split(delimiter);
      for (int i = 0; i < types.length; i++) {
         types[i] = types[i].trim();
      }

      return types;
   }

   private String[] getEiObjectTypes(String eiType) {
      String expression = null;
      // This uses the same condition as isNegatedExpression, so both must change together. Text
      // that starts with "!(" but has no closing ")" is read as a plain type list.
      if (eiType.startsWith("!(") && eiType.endsWith(")")) {
         // Strips the leading "!(" and the trailing ")": "!(A, B)" becomes "A, B" and then ["A",
         // "B"] after splitAndTrim.
         expression = eiType.substring(2, eiType.length() - 1);
      } else {
         expression = eiType;
      }
      return splitAndTrim(expression, ",");
   }

   private boolean isNegatedExpression(String eiType) {
      if (eiType.startsWith("!(") && eiType.endsWith(")")) {
         return true;
      }
      return false;
   }
}
