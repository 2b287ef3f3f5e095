package com.vmware.vise.data.query.transform.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;

import org.junit.jupiter.api.Test;

/**
 * Substituting a tools status with the statuses it stands for.
 */
class PropertyValueSubstitutionTransformerTest {

   @Test
   void notEqualsExcludesEverySubstitutedValue() {
      PropertyConstraint constraint = new PropertyConstraint();
      constraint.targetType = "VirtualMachine";
      constraint.propertyName = "guest.toolsVersionStatus2";
      constraint.comparator = Comparator.NOT_EQUALS;
      constraint.comparableValue = "guestToolsCurrent";

      CompositeConstraint result = (CompositeConstraint)
            new PropertyValueSubstitutionTransformer().transform(constraint).getData();

      assertEquals(Conjoiner.AND, result.conjoiner);
      assertEquals(2, result.nestedConstraints.length);
   }
}
