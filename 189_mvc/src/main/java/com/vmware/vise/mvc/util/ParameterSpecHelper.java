/*
 * Converts the held ParamSpec array into platform ParameterSpec objects grouped by property name.
 * Each call builds a fresh map; specs with a blank property name are skipped, and specs sharing a
 * name land in one list in array order.
 */
package com.vmware.vise.mvc.util;

import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.mvc.model.data.ParamSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Helper to convert the mvc parameter json specs to
 * the ones needed by the platform
 */
 
public class ParameterSpecHelper {
   
   private ParamSpec[] _parameterSpecs;
   
   public ParameterSpecHelper(ParamSpec[] parameterSpecs) {
      _parameterSpecs = parameterSpecs;
   }
   
   public Map<String, List<ParameterSpec>> getParameterSpecs() {
      Map<String, List<ParameterSpec>> paramSpecsByPropertyName = new HashMap<>();
      
      // Null or empty input gives an empty map, never null.
      if (_parameterSpecs == null || _parameterSpecs.length == 0) {
         return paramSpecsByPropertyName;
      }
      
      for (ParamSpec spec: _parameterSpecs) {
         String propertyName = spec.propertyName;
         
         // Trimming first means whitespace-only names such as "  " are skipped along with empty
         // ones.
         if (StringUtils.isEmpty(propertyName.trim())) {
            continue;
         }
         
         List<ParameterSpec> paramObjects = paramSpecsByPropertyName.get(propertyName);
         
         // A list is created the first time a name appears; specs (a,p1),(b,p2),(a,p3) give
         // {a:[p1,p3], b:[p2]}.
         if (CollectionUtils.isEmpty(paramObjects)) {
            paramObjects = new ArrayList<>();
            
            paramSpecsByPropertyName.put(propertyName, paramObjects);
         }
         
         ParameterSpec paramSpec = new ParameterSpec();
         paramSpec.propertyName = propertyName;
         paramSpec.parameter = spec.parameter;
         
         paramObjects.add(paramSpec);
      }
      
      return paramSpecsByPropertyName;
   }   
}
