package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.transform.Transformer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Transforms the {@link PropertyConstraint} instances containing ".@formatted"
 * in the 'propertyName' by stripping the suffix String from 'propertyName'.
 */
public final class FormattingPropertyConstraintTransformer
      implements Transformer<Constraint, Constraint> {
   private static final Log _logger =
         LogFactory.getLog(FormattingPropertyConstraintTransformer.class);
   
   @Override
   public Transformer.Result<Constraint> transform(Constraint constraint) {
      if (!(constraint instanceof PropertyConstraint)) {
         return new Result<>(constraint);
      }
      
      PropertyConstraint propConstr = (PropertyConstraint) constraint;
      String propName = propConstr.propertyName;
      if (propName == null) {
         _logger.error("The 'propertyName' of the PropertyConstraint is null");
         return new Result<>(constraint);
      }
      
      boolean isTransformed = false;
      // Cuts the name at the first occurrence, so anything after the suffix is dropped as well.
      if (propName.contains(".@formatted")) {
         propName = Utils.getStringBeforeSubStr(
               propName, ".@formatted");
         isTransformed = true;
      }
      
      PropertyConstraint modifiedConstraint = propConstr;
      if (isTransformed) {
         // The given PropertyConstraint might be used by other code,
         // so we will never modify any of its properties.
         // We will create a copy of it and modify the latter instead.
         modifiedConstraint = new PropertyConstraint();
         
         modifiedConstraint.comparableValue = propConstr.comparableValue;
         modifiedConstraint.comparator = propConstr.comparator;
         modifiedConstraint.targetType = propConstr.targetType;
         modifiedConstraint.propertyName = propName;
      }
      
      return new Result<>(modifiedConstraint, isTransformed);
   }
}
