package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.vise.data.adapters.core.QueryContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supports collecting clauses and other predicates which connect
 * multiple property-constraints, and later rewriting consecutive property-
 * constraint clauses with equivalent, semantically compatible queries
 * that may perform better.
 * 
 * <p>The ClauseReducer supports both logical OR and logical AND connectives,
 * although you must choose one of those at the object's construction time.
 */
public final class ClauseReducer {
   /**
    * Creates a reducer for the selected logical operator.  Can be used to
    * reduce translations of property-constraints that are connected
    * through either or logical OR or logical AND.
    *  
    * @param operator construct to which this reducer is scoped
    * @param optimizeConjunctions whether equality predicates on properties
    *    other than "@modelKey" may be reduced under logical AND
    */
   public ClauseReducer(final LogicalOperator operator, final boolean optimizeConjunctions) {
      _operator = operator;
      _verbatimPredicates = new ArrayList<PropertyPredicate>();
      _propertyValueSets = new LinkedHashMap<PredicateKey, ValueSet>();
      _optimizeConjunctions = optimizeConjunctions;
   }

   /**
    * Adds an entire collection of predicates to the set to reduce.
    * 
    * @param predicates clauses to examine / record
    */
   public void addAll(Collection<PropertyPredicate> predicates) {
      for (final PropertyPredicate predicate : predicates) {
         add(predicate);
      }
   }

   /**
    * Adds the predicate to the set to reduce.
    * 
    * @param predicate the clause of interest
    */
   public void add(PropertyPredicate predicate) {
      boolean mayOptimize = isEqualityOperator(predicate.getOperator());
      // Only AND is narrowed here; under OR every EQUAL, IN and NOT_EQUAL predicate goes to a
      // value set regardless of property or the optimization flag.
      if (_operator == LogicalOperator.AND &&
            !PROPERTY_CONSTRAINT_KEY.equals(predicate.getProperty())) {
         /*
          * Under logical AND, equality predicates are always reduced for the
          * "@modelKey" attribute; for any other attribute they are reduced
          * only when conjunction optimization is enabled.  Otherwise they
          * are kept verbatim.
          */
         mayOptimize = mayOptimize && _optimizeConjunctions;
      }

      if (mayOptimize) {
         addToValueSet(predicate);
      }
      else {
         _verbatimPredicates.add(predicate);
      }
   }

   /**
    * Retrieves the full list of predicates that include both those
    * that could be verbatim copies of predicates that were input and
    * those that might be derived from inputs but are semantically
    * equivalent to the union of inputs.
    * 
    * @param queryContext query translation context of interest
    * @return predicate clauses equivalent to the entire set of
    *    inputs aggregated ... or {@code null} if no such equivalent set exists
    */
   public List<PropertyPredicate> getEquivalent(QueryContext queryContext) {
      final List<PropertyPredicate> reducedPredicates = new ArrayList<PropertyPredicate>(_verbatimPredicates);
      // The map is a LinkedHashMap, so reduced predicates come out in the order their property
      // keys were first seen, after all verbatim predicates.
      for (final PredicateKey predicateKey : _propertyValueSets.keySet()) {
         final ValueSet valueSet = _propertyValueSets.get(predicateKey);

         final List<PropertyPredicate> equivalentForProperty;
         if (_operator == LogicalOperator.AND) {
            equivalentForProperty =
               translateIntersection(predicateKey, valueSet, queryContext);
         }
         else {
            equivalentForProperty =
               translateUnion(predicateKey, valueSet, queryContext);
         }

         // A single property with no equivalent makes the whole reduction return null, even if
         // other properties reduced fine.
         if (equivalentForProperty == null) {
            // no equivalent exists for this property,
            // so abandon strategy and return
            return null;
         }
         else {
            reducedPredicates.addAll(equivalentForProperty);
         }
      }

      return reducedPredicates;
   }

   private void addToValueSet(PropertyPredicate predicate) {
      // Predicates on the same property but with different case sensitivity land in separate
      // groups, since ignoreCase is part of the key.
      final PredicateKey predicateKey = new PredicateKey(predicate);
      ValueSet valueSet = _propertyValueSets.get(predicateKey);
      if (valueSet == null) {
         valueSet = new ValueSet();
         _propertyValueSets.put(predicateKey, valueSet);
      }

      // Only EQUAL, IN and NOT_EQUAL reach this point, because add() sends everything else to the
      // verbatim list.
      if (predicate.getOperator() == ComparisonOperator.EQUAL ||
            predicate.getOperator() == ComparisonOperator.IN) {
         // Equality Predicate: eligible for set-based processing
         addInclusions(valueSet, predicate.getComparableValue());
      }
      else {
         // Inequality Predicate: eligible for set-based processing
         assert predicate.getOperator() == ComparisonOperator.NOT_EQUAL;
         addExclusions(valueSet, predicate.getComparableValue());
      }
   }

   private void addInclusions(ValueSet valueSet, Object comparableValue) {
      // Inclusions are unioned under OR and intersected under AND. For example, "A IN {a,b} AND A
      // = b" leaves {b}.
      final boolean add = (_operator == LogicalOperator.OR);
      valueSet.inclusionSet = updateValueSet(valueSet.inclusionSet, comparableValue, add);
   }

   private void addExclusions(ValueSet valueSet, Object comparableValue) {
      // Exclusions are unioned under AND ("A != a AND A != b" excludes {a,b}) and intersected
      // under OR, where only a value excluded by every clause stays excluded.
      final boolean add = (_operator == LogicalOperator.AND);
      valueSet.exclusionSet = updateValueSet(valueSet.exclusionSet, comparableValue, add);      
   }

   /**
    * The first predicate for a key seeds the set as-is, so intersection only starts with the
    * second. The returned set must be stored back, because a new set is created when existing is
    * null.
    */
   private Set<Object> updateValueSet(Set<Object> existing, Object value, boolean add) {
      if (existing == null) {
         // Copying into a LinkedHashSet keeps later addAll and retainAll from changing the
         // predicate's own collection, and keeps the values in first-seen order.
         existing = new LinkedHashSet<Object>(toCollection(value));
      }
      else {
         if (add) {
            existing.addAll(toCollection(value));
         }
         else {
            existing.retainAll(toCollection(value));
         }
      }
      return existing;
   }


   private List<PropertyPredicate> translateIntersection(
         PredicateKey predicateKey,
         ValueSet valueSet,
         QueryContext queryContext) {

      assert _operator == LogicalOperator.AND;
      final List<PropertyPredicate> predicates;

      // A ValueSet always has at least one set, since it is created only just before a value is
      // added to it. If inclusions are null, exclusions are therefore non-null.
      if (valueSet.inclusionSet == null) {
         /*
          * This is an intersection of inequality operators.
          * 
          * Example:
          *    Input is "A != 'alpha' AND A != 'beta' AND A != 'gamma'"
          *    
          * Translation:
          *    One not-equal predicate per excluded value.
          */
         predicates = new ArrayList<PropertyPredicate>(valueSet.exclusionSet.size());
         for (final Object value : valueSet.exclusionSet) {
            final PropertyPredicate subClause =
               TranslatorTools.toNotEqualPredicate(
                  predicateKey.property, value, predicateKey.ignoreCase, queryContext);
            predicates.add(subClause);
         }
      }
      else {
         /*
          * This is an intersection of equality operators,
          * possibly with exclusions.
          * 
          * Example:
          *    Input is "A = 'alpha' AND A = 'beta'"
          *    
          * Translation:
          *    The inclusion sets are intersected: {alpha} and {beta}
          *    yield the empty set.
          */
         final Set<Object> effectiveInclusion;
         if (valueSet.exclusionSet == null) {
            effectiveInclusion = valueSet.inclusionSet;
         }
         else {
            /*
             * This is an intersection of equality operators,
             * possibly with exclusions.
             * 
             * Example:
             *    Input is "A = 'alpha' AND A != 'gamma'"
             *    
             * Translation:
             *    Set -- {alpha} minus {gamma} == {alpha}
             *    A = 'alpha'
             */
            effectiveInclusion = new LinkedHashSet<Object>(valueSet.inclusionSet);
            effectiveInclusion.removeAll(valueSet.exclusionSet);
         }

         // Null here makes getEquivalent return null for the whole reducer, instead of producing a
         // predicate that can never match.
         if (effectiveInclusion.isEmpty()) {
            /*
             * No value can satisfy all clauses (e.g. the attribute must be
             * both 'alpha' and 'beta'), so no equivalent is produced.
             */
            predicates = null;
         }
         else {
            final PropertyPredicate subClause =
               TranslatorTools.toEqualityPredicate(
                  predicateKey.property,
                  effectiveInclusion,
                  predicateKey.ignoreCase,
                  queryContext);
            predicates = Collections.singletonList(subClause);
         }
      }
      return predicates;
   }

   private List<PropertyPredicate> translateUnion(
         PredicateKey predicateKey,
         ValueSet valueSet,
         QueryContext queryContext) {

      assert _operator == LogicalOperator.OR;

      final PropertyPredicate equivalentPredicate;
      if (valueSet.exclusionSet != null) {
         /*
          * This is a union of inequality operators, possibly with inclusions.
          * 
          * Example:
          *    Input is "A != 'beta' OR A != 'gamma'"
          *    
          * Translation:
          *    The exclusion sets are intersected, since such a disjunction
          *    holds for every value unless the excluded values are equal.
          *    {beta} and {gamma} yield the empty set, i.e. always true.
          */
         final Set<Object> effectiveExclusion;
         if (valueSet.inclusionSet == null) {
            effectiveExclusion = valueSet.exclusionSet;
         }
         else {
            /*
             * This is a union of equality operators, with exclusions.
             * 
             * Example:
             *    Input is "A IN {'alpha'} OR A != 'alpha'"
             *    
             * Translation:
             *    Included values are removed from the exclusions, since
             *    they already satisfy the disjunction.
             */
            effectiveExclusion = new LinkedHashSet<Object>(valueSet.exclusionSet);
            effectiveExclusion.removeAll(valueSet.inclusionSet);
         }

         // Under OR, exclusions are intersected, so two different NOT_EQUAL values already give an
         // empty set. More than one value would mean the set was never intersected.
         if (effectiveExclusion.size() > 1) {
            throw new IllegalStateException(
               "Bug: disjunction of equality predicates yielded multi-value exclusion set.");
         }
         else if (effectiveExclusion.size() == 1) {
            /*
             * This is a union of equality operators, with exclusions.
             * 
             * Examples:
             *    Input is "A = 'alpha' OR A != 'beta'"
             *    
             * Translation:
             *    (A != 'beta'), since 'alpha' already differs from 'beta'
             */
            final Object comparableValue = effectiveExclusion.iterator().next();
            equivalentPredicate = TranslatorTools.toNotEqualPredicate(
               predicateKey.property, comparableValue, predicateKey.ignoreCase, queryContext);
         }
         else {
            /*
             * This is the case where all exclusions were excluded by inclusions
             * in the translateUnion(.) stage.  This would happen for trivially
             * "always true" predicates such as:
             *    "(A = 'alpha' OR A != 'alpha')"
             */
            equivalentPredicate = null;
         }

      }
      else {
         /*
          * This is a union of equality operators, without exclusions.
          * 
          * Example:
          *    Input is "A = 'alpha' OR A = 'beta'"
          *    
          * Translation:
          *   "A IN {'alpha', 'beta'}"
          */
         equivalentPredicate = TranslatorTools.toEqualityPredicate(
            predicateKey.property, valueSet.inclusionSet, predicateKey.ignoreCase, queryContext);
      }

      return equivalentPredicate == null ?
         null :
         Collections.singletonList(equivalentPredicate);
   }

   private static Collection<?> toCollection(final Object value) {
      // An IN predicate's value is treated as a collection of values; any other value, including
      // null, becomes a one-element set.
      if (value instanceof Collection<?>) {
         return (Collection<?>) value;
      }
      return Collections.singleton(value);
   }

   private static boolean isEqualityOperator(ComparisonOperator operator) {
      // NOT_EQUAL counts as eligible here too, because it is collected as an exclusion set.
      return (operator == ComparisonOperator.EQUAL ||
            operator == ComparisonOperator.IN ||
            operator == ComparisonOperator.NOT_EQUAL);
   }

   /*
    * ENCAPSULATED STATE
    */
   private final List<PropertyPredicate> _verbatimPredicates;
   private final Map<PredicateKey, ValueSet> _propertyValueSets;
   private final LogicalOperator _operator;
   private final boolean _optimizeConjunctions;

   /**
    * The @modelKey attribute, which is always eligible for reduction
    * under logical AND.
    */
   private static final String PROPERTY_CONSTRAINT_KEY = "@modelKey";

   /**
    * Records the included and excluded values collected for one
    * property key; whether they are combined by union or intersection
    * depends on the logical operator of the enclosing reducer.
    */
   private static final class ValueSet {
      Set<Object> inclusionSet;
      Set<Object> exclusionSet;
      
      ValueSet() {
         inclusionSet = null;
         exclusionSet = null;
      }
   }

   /**
    * Used as a composite hashable key to perform dual "grouping" operations
    * over a collection PropertyPredicates.  For a key, these objects record:
    *    1. a single property attribute, like "vm_mem_usage"
    *    2. whether the comparison ignores case
    */
   private static final class PredicateKey {
      final String property;
      final boolean ignoreCase;
      private final int computedHashCode;

      PredicateKey(PropertyPredicate predicate) {
         property = predicate.getProperty();
         ignoreCase = predicate.isIgnoreCase();
         computedHashCode = computeHashCode();
      }

      @Override
      public boolean equals(Object other) {
         final boolean areEqual;
         if (other instanceof PredicateKey) {
            final PredicateKey right = (PredicateKey) other;
            // Property is never null here, because hashCode was already computed from it in the
            // constructor.
            areEqual = property.equals(right.property) &&
               ignoreCase == right.ignoreCase;
         }
         else {
            areEqual = false;
         }
         return areEqual;
      }

      @Override
      public int hashCode() {
         return computedHashCode;
      }

      private int computeHashCode() {
         // The hash is computed once in the constructor, since both fields are final.
         int hash = 23;
         hash = 31 * hash + property.hashCode();
         hash = 31 * hash + (ignoreCase ? 1 : 0);
         return hash;
      }
   }
}
