package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.adapters.core.QueryContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Transformer responsible for the negation of {@link TranslationResult} and
 * {@link HomogeneousResultBuilder.CompositeTranslationResult} objects <p/>
 *
 * The implementation uses the below negation rules to negate logical expressions: <p/>
 *
 * !(not A and  not B) = A or B                        - Negation introduces disjunction (OR) <p/>
 * !(not A or not B) = A and B - Negation introduces conjunction (AND) <p/>
 * !(not A and !(not B)) = A or not B <p/>
 * !(not A or  !(not B)) = A and not B <p/>
 */
public final class ResultNegationTransformer {

   /**
    * Negates the supplied {@link TranslationResult} object. The result is a
    * {@link HomogeneousResultBuilder.CompositeTranslationResult} object
    * @param translationResult the result
    */
   public static HomogeneousResultBuilder.CompositeTranslationResult negateResult(TranslationResult translationResult,
                                                                                 boolean optimizeConjunctions,
                                                                                 QueryContext queryContext) {

      // Constant outcomes swap: negating "matches nothing" matches everything and vice versa.
      switch (translationResult.getOutcome()) {
         case MatchesNothing:
            return HomogeneousResultBuilder.CompositeTranslationResult.all();
         case MatchesAll:
            return HomogeneousResultBuilder.CompositeTranslationResult.empty();
         case Filter:
            return negate(translationResult.getFilter(), optimizeConjunctions, queryContext);
         default:
            throw unexpectedOutcome(translationResult.getOutcome());
      }
   }

   /**
    * Negates the supplied result using its
    * {@link HomogeneousResultBuilder.CompositeTranslationResult#getExpression()}
    * @param compositeResult defined by an internal tree-like representation
    */
   public static HomogeneousResultBuilder.CompositeTranslationResult negateResult(HomogeneousResultBuilder.CompositeTranslationResult compositeResult) {

      switch (compositeResult.getOutcome()) {
         case MatchesNothing:
            return HomogeneousResultBuilder.CompositeTranslationResult.all();
         case MatchesAll:
            return HomogeneousResultBuilder.CompositeTranslationResult.empty();
         case Filter:
            // Only the Filter outcome carries an expression; the constant outcomes above need no
            // tree.
            final HomogeneousResultBuilder.PredicateTree negatedExpression = negate(compositeResult.getExpression());
            return HomogeneousResultBuilder.CompositeTranslationResult.expression(negatedExpression);
         default:
            throw unexpectedOutcome(compositeResult.getOutcome());
      }
   }

   /**
    * Negates the supplied {@link HomogeneousResultBuilder.PredicateTree}: its logical operator is inverted and
    * its leaves and sub trees are negated recursively.
    *
    * @param predicateTree the tree to negate
    * @return the negated {@link HomogeneousResultBuilder.PredicateTree}
    */
   private static HomogeneousResultBuilder.PredicateTree negate(HomogeneousResultBuilder.PredicateTree predicateTree) {
      // De Morgan: the operator flips and every child is negated below.
      final LogicalOperator negatedOp = negate(predicateTree.getOperator());

      final List<HomogeneousResultBuilder.PredicateTree> negatedSubTrees = new ArrayList<HomogeneousResultBuilder.PredicateTree>(
            predicateTree.getSubTrees().size());
      final List<PropertyPredicate> negatedLeaves = new ArrayList<PropertyPredicate>(predicateTree.getLeaves().size());

      // Negate the leaves; a negation with a single predicate stays a leaf, otherwise it becomes a sub tree
      for (PropertyPredicate leaf : predicateTree.getLeaves()) {
         final HomogeneousResultBuilder.PredicateTree negatedLeaf = negate(leaf);
         // A negated IN of several values yields several leaves, which cannot be merged as leaves
         // under the flipped operator and so stays a subtree.
         if (negatedLeaf.getLeaves().size() == 1) {
            // A tree with one leaf should have no subtrees, so its size equals one.
            assert negatedLeaf.size() == 1;
            negatedLeaves.addAll(negatedLeaf.getLeaves());
         } else {
            negatedSubTrees.add(negatedLeaf);
         }
      }

      // Negate the existing sub trees
      for (HomogeneousResultBuilder.PredicateTree subTree : predicateTree.getSubTrees()) {
         negatedSubTrees.add(negate(subTree));
      }

      // Leaves and subtrees are kept apart as in the source tree; order within each list follows
      // the original.
      return new HomogeneousResultBuilder.PredicateTree(negatedOp, negatedSubTrees, negatedLeaves);
   }

   /**
    * Negates the {@link Filter} using {@link ResultNegationTransformer#negate(PropertyPredicate)}
    * for each criterion and the inverted logical operator.
    *
    * @param filter the filter to negate
    * @return the negated {@link HomogeneousResultBuilder.CompositeTranslationResult}
    */
   private static HomogeneousResultBuilder.CompositeTranslationResult negate(Filter filter,
                                                                            boolean optimizeConjunctions,
                                                                            QueryContext queryContext) {
      final LogicalOperator negatedOp = negate(filter.getOperator());

      // The builder combines the negated criteria with the flipped operator, e.g. AND of A,B
      // becomes OR of not A, not B.
      final HomogeneousResultBuilder resultBuilder = new HomogeneousResultBuilder(negatedOp, optimizeConjunctions,
                                                                                  queryContext);
      for (PropertyPredicate predicate : filter.getCriteria()) {
         HomogeneousResultBuilder.PredicateTree negatedPredicate = negate(predicate);
         resultBuilder.add(negatedPredicate);
      }

      return resultBuilder.build();
   }

   /**
    * Negates the supplied {@link PropertyPredicate} with a rule depending on the comparison operator.
    * For example LESS than 11 is negated to GREATER_OR_EQUAL to 11, and IN a set of values is negated to
    * a conjunction of NOT_EQUAL predicates, one per value.
    */
   private static HomogeneousResultBuilder.PredicateTree negate(PropertyPredicate predicate) {
      final PropertyPredicate.ComparisonOperator negatedOp = negate(predicate.getOperator());

      // IN with values {1,2} negates to a conjunction x != 1 AND x != 2; every other operator
      // negates to a single predicate.
      if (predicate.getOperator() != PropertyPredicate.ComparisonOperator.IN) {
         // PropertyPredicate represents a leaf of the predicate tree.
         final PropertyPredicate negated = new PropertyPredicate(predicate.getProperty(),
                                                                 negate(predicate.getArrayOperator()),
                                                                 negatedOp, predicate.getComparableValue(), predicate
               .isIgnoreCase());
         // A single-leaf tree; AND is used but has no effect with one leaf.
         return new HomogeneousResultBuilder.PredicateTree(LogicalOperator.AND, null, Collections.singletonList(negated));
      } else {
         // Assumes the IN comparable value is a collection; an empty one gives a tree with no
         // leaves.
         final Collection<?> values = (Collection) predicate.getComparableValue();
         final List<PropertyPredicate> negation = new ArrayList<PropertyPredicate>(values.size());

         for (Object value : values) {
            negation.add(new PropertyPredicate(predicate.getProperty(),
                                               negate(predicate.getArrayOperator()), negatedOp, value, predicate
                  .isIgnoreCase()));
         }

         return new HomogeneousResultBuilder.PredicateTree(LogicalOperator.AND, null, negation);
      }
   }

   /**
    * Null means a scalar property; there is no array quantifier to flip.
    */
   private static PropertyPredicate.ArrayOperator negate(PropertyPredicate.ArrayOperator arrayOperator) {
      if (arrayOperator == null) {
         return null;
      }

      // "All elements match" negates to "any element fails", paired with the negated comparison,
      // and vice versa.
      return arrayOperator.equals(PropertyPredicate.ArrayOperator.ALL)
             ? PropertyPredicate.ArrayOperator.ANY
             : PropertyPredicate.ArrayOperator.ALL;
   }

   private static LogicalOperator negate(LogicalOperator operator) {
      // Anything other than AND maps to AND, so only two-valued operators negate correctly here.
      return operator == LogicalOperator.AND ? LogicalOperator.OR : LogicalOperator.AND;
   }

   private static PropertyPredicate.ComparisonOperator negate(PropertyPredicate.ComparisonOperator operator) {
      switch (operator) {
         case EQUAL:
            return PropertyPredicate.ComparisonOperator.NOT_EQUAL;
         case NOT_EQUAL:
            return PropertyPredicate.ComparisonOperator.EQUAL;

         case GREATER:
            // Strict and non-strict bounds swap, e.g. GREATER than 5 becomes LESS_OR_EQUAL to 5.
            return PropertyPredicate.ComparisonOperator.LESS_OR_EQUAL;
         case GREATER_OR_EQUAL:
            return PropertyPredicate.ComparisonOperator.LESS;
         case LESS:
            return PropertyPredicate.ComparisonOperator.GREATER_OR_EQUAL;
         case LESS_OR_EQUAL:
            return PropertyPredicate.ComparisonOperator.GREATER;

         case IN:
            // Used per value when an IN predicate is expanded into NOT_EQUAL predicates.
            return PropertyPredicate.ComparisonOperator.NOT_EQUAL;

         case LIKE:
            return PropertyPredicate.ComparisonOperator.NOT_LIKE;
         case NOT_LIKE:
            return PropertyPredicate.ComparisonOperator.LIKE;

         // Operators without an inverse fail here instead of producing a wrong
         // filter.
         default:
            throw new IllegalStateException(
                  "Internal error/incomplete implementation: unexepected ComparisonOperator: " +
                        operator);
      }
   }

   public static RuntimeException unexpectedOutcome(TranslationResult.Outcome outcome) {
      return new IllegalStateException("Internal error/incomplete implementation: unexepected Outcome: " +
            outcome);
   }
}
