package com.vmware.vise.data.adapters.core.translator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Negating translated query results.
 */
class ResultNegationTransformerTest {

   @Test
   void notLikeIsNegatedToLike() {
      PropertyPredicate notLike = new PropertyPredicate("VirtualMachine/name",
            PropertyPredicate.ComparisonOperator.NOT_LIKE, "web*");
      HomogeneousResultBuilder.CompositeTranslationResult result =
            HomogeneousResultBuilder.CompositeTranslationResult.expression(new HomogeneousResultBuilder.PredicateTree(
                  LogicalOperator.AND, null, Collections.singletonList(notLike)));

      PropertyPredicate negated =
            ResultNegationTransformer.negateResult(result).getExpression().getLeaves().get(0);

      assertEquals(PropertyPredicate.ComparisonOperator.LIKE, negated.getOperator());
      assertEquals("web*", negated.getComparableValue());
   }
}
