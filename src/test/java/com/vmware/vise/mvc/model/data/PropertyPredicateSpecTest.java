package com.vmware.vise.mvc.model.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.mvc.model.data.PropertyPredicateSpec.PredicateComparisonOperator;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A spec with the IN operator and an array of values builds a predicate over the list of those
 * values.
 */
class PropertyPredicateSpecTest {

   @Test
   void inOverAPrimitiveArrayBuildsAListPredicate() {
      PropertyPredicate predicate = new PropertyPredicateSpec("numCpu", PredicateComparisonOperator.IN,
            new int[] { 2, 4 }, false).buildPropertyPredicateFromSpec();
      assertEquals(List.of(2, 4), predicate.getComparableValue());
   }
}
