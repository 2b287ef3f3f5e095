package com.vmware.vise.data.adapters.core.translator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.internal.provider.ext.aggregated.AggregatedModelLookup;
import com.vmware.vise.data.query.Conjoiner;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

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

   @Test
   void exceptOfTwoChildTypesNegatesBothChildTypes() {
      ViseAggregatedModelLookup lookup = new ViseAggregatedModelLookup(
            AggregatedModelLookup.Utils.forChildrenByModel(Collections.singletonMap("AnyNetwork",
                  new LinkedHashSet<>(Arrays.asList("Network", "OpaqueNetwork", "DistributedVirtualPortgroup")))),
            model -> model);
      Map<String, TranslationResult> excepted = new LinkedHashMap<>();
      excepted.put("Network", TranslationResult.all());
      excepted.put("OpaqueNetwork", TranslationResult.all());

      Map<String, HomogeneousResultBuilder> result = HeterogeneousResultBuilder
            .forConjoiner(Conjoiner.EXCEPT, null, lookup, false, null)
            .addResults(Collections.singletonMap("AnyNetwork", TranslationResult.all()))
            .addResults(excepted)
            .build();

      assertEquals(TranslationResult.Outcome.MatchesNothing, result.get("Network").build().getOutcome());
      assertEquals(TranslationResult.Outcome.MatchesNothing, result.get("OpaqueNetwork").build().getOutcome());
      assertEquals(TranslationResult.Outcome.MatchesAll,
            result.get("DistributedVirtualPortgroup").build().getOutcome());
   }
}
