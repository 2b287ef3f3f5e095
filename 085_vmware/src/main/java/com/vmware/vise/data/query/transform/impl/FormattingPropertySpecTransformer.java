package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.transform.Transformer;

/**
 * Transforms the {@link PropertySpec} instances containing ".@formatted" in the
 * 'propertyNames' by stripping the suffix String from 'propertyName'.
 */
public final class FormattingPropertySpecTransformer
      implements Transformer<PropertySpec, PropertySpec>  {
   @Override
   public Transformer.Result<PropertySpec> transform(PropertySpec propertySpec) {
      // A null spec or null name array passes through. A null element inside the array would
      // throw.
      if ((propertySpec == null) || (propertySpec.propertyNames == null)) {
         return new Result<>(propertySpec, false);
      }
      
      String[] oldPropNames = propertySpec.propertyNames;
      String[] newPropNames = new String[oldPropNames.length];
      boolean isTransformed = false;
      for (int i = 0; i < oldPropNames.length; i++) {
         if (oldPropNames[i].indexOf(".@formatted") >= 0) {
            newPropNames[i] = 
                  Utils.getStringBeforeSubStr(oldPropNames[i], ".@formatted");
            isTransformed = true;
         } else {
            newPropNames[i] = oldPropNames[i];
         }
      }
      
      // When nothing changed, the original spec is returned, and the new array is discarded.
      PropertySpec modifiedSpec = propertySpec;
      if (isTransformed) {
         // The given PropertySpec might be used by other code,
         // so we will never modify any of its properties.
         // We will create a copy of it and modify the latter instead.
         modifiedSpec = new PropertySpec();
         
         modifiedSpec.parameters = propertySpec.parameters;
         modifiedSpec.relation = propertySpec.relation;
         modifiedSpec.type = propertySpec.type;
         modifiedSpec.propertyNames = newPropNames;
      }
      
      return new Result<>(modifiedSpec, isTransformed);
   }
}
