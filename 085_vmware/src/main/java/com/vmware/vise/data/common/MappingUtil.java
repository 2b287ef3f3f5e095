package com.vmware.vise.data.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

public class MappingUtil
{

   /**
    * Check if the property of type matches the mapping type and mapping property
    * If yes add it to discoveredArgByName Map.
    * @param mappingType - the type from the mapping property
    * @param mappingProperty - the property from the mapping property
    * @param type - the type which is checked if matches mapping property type
    * @param property - the property which is checked if matches mapping property
    * @param disoveredArgByName - map with uriVar property names as keys and uriVar property values as values
    * @return true if the type and property matches the mapping, false otherwise
    */
   public static boolean matchesMapping(String mappingType, String mappingProperty, String type,
            String property, Map<String, Object> disoveredArgByName)
   {

      // The type is checked first; the property template is built only when the type matches.
      // Discovered values are added only on a full property match.
      if (PathTemplate.matches(mappingType, type))
      {
         // mapping type matches. Look for match in property.
         PathTemplate propTemplate = new PathTemplate(mappingProperty);
         if (propTemplate.matches(property))
         {
            addDiscoveredArgs(mappingProperty, property, disoveredArgByName);
            return true;
         }
      }
      return false;
   }

   /**
    * Method extracts all URI variables values from a given property, and adds them to disocveredArgByName Map.
    * @param mappingProperty - mapping's property pathTemplate
    * @param templateParam - actual properyName (maybe with uriVars in it)
    * @param disoveredArgByName - will be populated only, if property  matches the mappingProperty template
    */
   public static void addDiscoveredArgs(String mappingProperty, String templateParam,
            Map<String, Object> disoveredArgByName)
   {
      PathTemplate propTemplate = new PathTemplate(mappingProperty);
      // Values from the property are merged into the map, overwriting earlier entries with the
      // same variable name.
      Map<String, String> pathArgs = propTemplate.match(templateParam);
      disoveredArgByName.putAll(pathArgs);
   }


   /**
    * Resolve real provider arguments by method parameters and annotations
    */
   public static Object[] resolveArgs(Method method, Object[] args,
            Map<String, Object> disoveredArgByName)
   {
      // One slot per declared parameter. Missing trailing args stay null unless a PathParam fills
      // them.
      Annotation[][] paramAnnotations = method.getParameterAnnotations();
      Object[] resolvedArgs = new Object[paramAnnotations.length];
      for (int i = 0; i < paramAnnotations.length; i++)
      {
         if (i < args.length)
         {
            resolvedArgs[i] = args[i];
         }
         for (Annotation annotation : paramAnnotations[i])
         {
            // A PathParam value replaces any positional argument at that index. An absent name in
            // the map yields null.
            if (annotation instanceof PathParam)
            {
               // A null map is an error only when some parameter carries PathParam.
               if (disoveredArgByName != null)
               {
                  String argName = ((PathParam) annotation).value();
                  resolvedArgs[i] = disoveredArgByName.get(argName);
               } else
               {
                  throw new IllegalArgumentException("No matched URI variables passed.");
               }
            }
         }
      }

      return resolvedArgs;
   }

}
