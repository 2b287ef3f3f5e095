package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.adapters.core.QueryContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Joins a collection of {@link CompositeTranslationResult} requiring the same kind of a logical operator.
 *
 * <p>It optimizes the expression tree by removing the redundant logical nodes. It also deduces when the resulting
 * expression tree will match all or no records and handles this special cases appropriately.
 *
 * <p>Usage: Collect the translation results from subtrees, then obtain the joint translation result with
 * {@link #build()}.
 *
 * @see PredicateTree optimization details
 */
final class HomogeneousResultBuilder {
   /**
    * Represents a filter expression formed by one logical operator and a list of {@link PropertyPredicate}s and
    * nested {@link PredicateTree}s as operands.
    *
    * <p>The general purpose of this class is to: <ol>
    *    <li>Represent an expression obtained by joining {@link Filter} criteria with a single logical operator.</li>
    *    <li>Allow incremental expressions tree build-up by a client.</li>
    *    <li>Provide optimization for conjunctions of simple predicates.</li>
    * </ol>
    *
    * <p>The design of the class is influenced by the following context-specific optimizations:<ul>
    *    <li>Optimize redundant branches: {@code A or (B or C)} to {@code (A or B) or C}.</li>
    *    <li>Optimize redundant twigs: {@code A or (B)} to {@code A or B}.</li>
    *    <li>Optimize "all" and "nothing" operands: a "matches nothing" operand of AND makes the whole expression
    *        match nothing, a "matches all" operand of OR makes it match all; a "matches all" operand of AND and a
    *        "matches nothing" operand of OR are optimized out.</li>
    * </ul>
    */
   public static final class PredicateTree {
      /**
       * Invariant: the operator is never null and the tree holds at least one leaf or subtree. The
       * constructor enforces both, so an empty PredicateTree cannot exist.
       */
      private final LogicalOperator _operator;
      private final List<PropertyPredicate> _leaves;
      private final List<PredicateTree> _subTrees;

      public PredicateTree(LogicalOperator operator, List<PredicateTree> subTrees, List<PropertyPredicate> leaves) {
         Validate.notNull(operator);
         _operator = operator;

         // A null list becomes an immutable empty list. The given lists are stored as passed, so a
         // caller that mutates them later also mutates this tree.
         _leaves = leaves == null ? Collections.<PropertyPredicate>emptyList() : leaves;
         _subTrees = subTrees == null ? Collections.<PredicateTree>emptyList() : subTrees;
         // An empty operand list would leave the outcome undefined: an empty AND matches all and
         // an empty OR matches nothing. The builder reports those cases as outcomes and never
         // builds an empty tree.
         Validate.isTrue(size() > 0, "At least one subTree or leaf is required.");
      }

      public LogicalOperator getOperator() {
         return _operator;
      }

      public List<PropertyPredicate> getLeaves() {
         return _leaves;
      }

      public List<PredicateTree> getSubTrees() {
         return _subTrees;
      }

      /**
       * @return the number of the operands forming the expression (both from the next level and from its branches)
       */
      public int size() {
         return _leaves.size() + _subTrees.size();
      }

      @Override
      public boolean equals(Object right) {
         boolean areEqual;
         if (this == right) {
            areEqual = true;
         } else if (right instanceof PredicateTree) {
            PredicateTree other = (PredicateTree)right;
            // Operand order is significant, because lists are compared. A AND B is not equal to B
            // AND A here.
            areEqual = _operator == other._operator &&
               _leaves.equals(other._leaves) &&
               _subTrees.equals(other._subTrees);
         } else {
            areEqual = false;
         }

         return areEqual;
      }

      @Override
      public int hashCode() {
         return new HashCodeBuilder(17, 31).
            append(_operator).
            append(_leaves).
            append(_subTrees).
            toHashCode();
      }

      @Override
      public String toString() {
         final StringBuilder builder = new StringBuilder();
         // The top level starts at indentation 1 so that its operands sit one step in from the
         // opening line.
         predicateTreeToString(builder, 1, this);

         return builder.toString();
      }

      private static void predicateTreeToString(StringBuilder builder, int indentation, PredicateTree tree) {
         final String indent = StringUtils.repeat("  ", indentation);
         builder.append("PredicateTree(").append(tree.getOperator()).append(")[\n");
         for (final PropertyPredicate leaf : tree.getLeaves()) {
            builder.append(indent).append(leaf).append(",\n");
         }
         for (PredicateTree subTree : tree.getSubTrees()) {
            builder.append(indent);
            predicateTreeToString(builder, indentation + 1, subTree);
            builder.append(",\n");
         }
         builder.append(indent).append("]");
      }
   }

   public static final class CompositeTranslationResult {
      private final TranslationResult.Outcome _outcome;
      private final PredicateTree _expression;

      /**
       * A null expression is used exactly when the outcome is MatchesAll or MatchesNothing. The
       * factories below keep that pairing.
       */
      private CompositeTranslationResult(TranslationResult.Outcome outcome, PredicateTree expression) {
         _outcome = outcome;
         _expression = expression;
      }

      public TranslationResult.Outcome getOutcome() {
         return _outcome;
      }

      public PredicateTree getExpression() {
         return _expression;
      }

      public static CompositeTranslationResult empty() {
         return new CompositeTranslationResult(TranslationResult.Outcome.MatchesNothing, null);
      }

      public static CompositeTranslationResult all() {
         return new CompositeTranslationResult(TranslationResult.Outcome.MatchesAll, null);
      }

      public static CompositeTranslationResult expression(PredicateTree expression) {
         Validate.notNull(expression, "Argument `expression' is required");
         return new CompositeTranslationResult(TranslationResult.Outcome.Filter, expression);
      }

      @Override
      public boolean equals(Object other) {
         boolean areEqual;
         if (other instanceof CompositeTranslationResult) {
            CompositeTranslationResult right = (CompositeTranslationResult)other;
            areEqual =
               _outcome == right._outcome &&
                  ObjectUtils.equals(_expression, right._expression);
         } else {
            areEqual = false;
         }

         return areEqual;
      }

      @Override
      public int hashCode() {
         return new HashCodeBuilder(17, 31).
            append(_outcome).
            append(_expression).
            toHashCode();
      }

      @Override
      public String toString() {
         final StringBuilder tos = new StringBuilder();
         tos.append(getClass().getSimpleName()).append(": ");
         if (_outcome != TranslationResult.Outcome.Filter) {
            tos.append(_outcome).append("()");
         } else {
            tos.append("expression ").append(_expression);
         }

         return tos.toString();
      }
   }

   /**
    * A non-null _knownOutcome means one operand alone has decided the result: MatchesNothing under
    * AND, or MatchesAll under OR. From then on every further operand is ignored.
    */
   private final boolean _optimizeConjunctions;
   private final QueryContext _queryContext;
   private final LogicalOperator _operator;

   private TranslationResult.Outcome _knownOutcome;
   private List<PropertyPredicate> _leaves;
   private List<PredicateTree> _subTrees;

   /**
    * @param operator the logical operator for this node of the tree (connects the operands). Refer to
    *    {@link PredicateTree}
    * @param optimizeConjunctions whether it is safe to optimize the conjunctions of simple predicates for the provider.
    * @see PredicateTree
    */
   public HomogeneousResultBuilder(LogicalOperator operator, boolean optimizeConjunctions, QueryContext queryContext) {
      _leaves = new ArrayList<PropertyPredicate>();
      _subTrees = new ArrayList<PredicateTree>();

      _operator = operator;
      _knownOutcome = null;
      _optimizeConjunctions = optimizeConjunctions;
      _queryContext = queryContext;
   }

   public HomogeneousResultBuilder add(TranslationResult nestedResult) {
      // The outcome is combined before the early return, so one absorbing operand short-circuits
      // the whole node, even if earlier operands were already collected.
      combineOutcome(nestedResult.getOutcome());
      if (_knownOutcome != null) {
         return this;
      }

      if (nestedResult.getOutcome() == TranslationResult.Outcome.Filter) {
         final Filter filter = nestedResult.getFilter();
         // A filter with the same operator is flattened into this node, as in A or (B or C)
         // becoming A or B or C. A different operator becomes a one-level subtree.
         if (filter.getOperator() == _operator) {
            _leaves.addAll(filter.getCriteria());
         } else {
            // the new subTree is a tree of 1 level by definition
            _subTrees.add(new PredicateTree(filter.getOperator(), null, filter.getCriteria()));
         }
      }

      return this;
   }

   public HomogeneousResultBuilder add(CompositeTranslationResult nestedResult) {
      combineOutcome(nestedResult.getOutcome());
      // An operand that matches all under AND, or matches nothing under OR, changes nothing. It
      // falls through here and adds no leaves.
      if (_knownOutcome == null && nestedResult.getOutcome() == TranslationResult.Outcome.Filter) {
         final  PredicateTree expression = nestedResult.getExpression();
         add(expression);
      }

      return this;
   }

   public HomogeneousResultBuilder add(PredicateTree expression) {
      // A tree with a different operator and more than one operand must stay nested. A
      // same-operator tree, or one with a single operand, is merged. A single operand means the
      // operator does not matter: (B) equals B.
      if (_operator != expression.getOperator() && expression.size() != 1) {
         _subTrees.add(expression);
      } else {
         _leaves.addAll(expression.getLeaves());
         _subTrees.addAll(expression.getSubTrees());
      }

      return this;
   }

   public CompositeTranslationResult build() {
      if (_knownOutcome != null) {
         // combineOutcome only ever records MatchesAll or MatchesNothing, so a known outcome never
         // carries an expression.
         assert _knownOutcome != TranslationResult.Outcome.Filter;
         return new CompositeTranslationResult(_knownOutcome, null);
      }

      // No operands can remain when every added result was neutral. For example, AND over two
      // MatchesAll results gives MatchesAll, and OR over none gives MatchesNothing.
      if (isEmptyTree()) {
         return new CompositeTranslationResult(getOutcomeForEmptyTree(), null);
      }

      return getOptimizedResult(_queryContext);
   }

   private boolean isEmptyTree() {
      return _subTrees.size() + _leaves.size() == 0;
   }

   /**
    * These are the identity values: an empty conjunction is true, so it matches all, and an empty
    * disjunction is false, so it matches nothing. The only operators supported are AND and OR.
    */
   private TranslationResult.Outcome getOutcomeForEmptyTree() {
      if (_operator == LogicalOperator.AND) {
         return TranslationResult.Outcome.MatchesAll;
      } else {
         assert _operator == LogicalOperator.OR;
         return TranslationResult.Outcome.MatchesNothing;
      }
   }

   private void combineOutcome(TranslationResult.Outcome nestedResultOutcome) {
      // A null outcome is ignored. Once an outcome is known it is never overwritten.
      if (nestedResultOutcome == null || _knownOutcome != null) {
         return;
      }

      switch (nestedResultOutcome) {
         case MatchesNothing:
            if (_operator == LogicalOperator.AND) {
               _knownOutcome = TranslationResult.Outcome.MatchesNothing;
            }
            break;

         case MatchesAll: {
            if (_operator == LogicalOperator.OR) {
               _knownOutcome = TranslationResult.Outcome.MatchesAll;
            }
            break;
         }

         case Filter:
            break;

         // An outcome value added later must be handled here, or every add fails.
         default:
            throw new IllegalStateException(
               "Internal error (incomplete implementation): unknown TranslationResult.Outcome " + nestedResultOutcome);
      }
   }

   private CompositeTranslationResult getOptimizedResult(QueryContext queryContext) {
      // Leaves go through ClauseReducer, which may merge simple predicates. Conjunctions are
      // merged only when _optimizeConjunctions allows it.
      final ClauseReducer clauseReducer = new ClauseReducer(_operator, _optimizeConjunctions);
      clauseReducer.addAll(_leaves);

      final List<PredicateTree> optimizedSubTrees = new ArrayList<PredicateTree>(_subTrees.size());

      for (PredicateTree subTree : _subTrees) {
         // Chains like ((A)) are unwrapped first, so the single-operand check below sees the
         // innermost node.
         subTree = unpackSingleNodeSubtree(subTree);
         // A subtree stays nested only if it has more than one operand and either holds subtrees
         // of its own or uses a different operator. Otherwise its leaves are inlined; a
         // same-operator subtree here has only leaves.
         if (subTree.size() != 1 &&
            (!subTree.getSubTrees().isEmpty() ||
               _operator != subTree.getOperator())) {
            optimizedSubTrees.add(subTree);
         } else {
            // achieving "a or (b)" => "a or b" optimization by inlining the subTree leaves
            clauseReducer.addAll(subTree.getLeaves());
         }
      }

      final List<PropertyPredicate> optmizedLeaves = clauseReducer.getEquivalent(queryContext);
      // A null result from the reducer means the leaves alone decide the node: contradictory under
      // AND, so nothing matches, or exhaustive under OR, so everything matches.
      if (optmizedLeaves == null) {
         // the filter matches all or none
         if (_operator == LogicalOperator.AND) {
            return CompositeTranslationResult.empty();
         } else {
            assert _operator == LogicalOperator.OR;
            return CompositeTranslationResult.all();
         }
      } else if (optmizedLeaves.isEmpty() && optimizedSubTrees.size() == 1) {
         // the filter tree was optimized to a single node
         final PredicateTree optimizedExpression = optimizedSubTrees.get(0);
         return CompositeTranslationResult.expression(optimizedExpression);
      } else {
         final PredicateTree optimizedExpression = new PredicateTree(
            _operator, optimizedSubTrees, optmizedLeaves);
         return CompositeTranslationResult.expression(optimizedExpression);
      }
   }

   /**
    * The loop steps down through nodes whose only operand is a subtree. It stops at a node with
    * several operands or with a single leaf.
    */
   private static PredicateTree unpackSingleNodeSubtree(PredicateTree subTree) {
      for (;;) {
         if (subTree.size() != 1) {
            return subTree;
         } else if (subTree.getLeaves().size() == 1) {
            return subTree;
         }

         subTree = subTree.getSubTrees().get(0);
      }
   }
}
