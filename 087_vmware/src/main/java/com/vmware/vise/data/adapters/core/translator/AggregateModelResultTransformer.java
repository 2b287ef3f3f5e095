package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides result transformation to a faceted or root resource model for common use by different translators.
 */
public final class AggregateModelResultTransformer {

   private final RequestPropertyValidator _propertyValidator;

   /**
    * Creates aggregate model result transformer that uses the given property validator to determine whether the
    * converted child model property can be queried at the service or should be evaluated client side.
    */
   public AggregateModelResultTransformer(RequestPropertyValidator requestPropertyValidator) {
      _propertyValidator = requestPropertyValidator;
   }

   /**
    * Converts original result to a specific child model. Predicates that cannot be converted to the child model are
    * dropped; with an operator of AND such a predicate makes the result empty.
    *
    * @param original
    *           Result evaluating simple predicates associated to an aggregate model
    * @param originalModel
    *           Original model name
    * @param childModel
    *           New child model name
    * @return Result converted to the child model
    */
   public TranslationResult toChildModelResult(TranslationResult original, String originalModel, String childModel) {
      // Same model means the properties need no renaming, so the result is returned unchanged.
      if (originalModel.equals(childModel)) {
         return original;
      }
      // A result with no filter, such as an empty or match-all result, has nothing to convert.
      if (original.getFilter() == null) {
         return original;
      }
      Filter convertedFilter = toChildModel(original.getFilter(), originalModel, childModel);
      // Null means the filter could not be expressed on the child model, so this child contributes
      // no matches.
      return convertedFilter == null ? TranslationResult.empty() : TranslationResult.filter(convertedFilter);
   }

   /**
    * Converts original composite result to a specific child model. Predicates that cannot be converted to the child
    * model are dropped; with an operator of AND such a predicate makes the result empty. The transformation works
    * recursively among predicate sub trees.
    *
    * @param original
    *           Result composite expression associated to an aggregate model according to operator and sub tree
    * @param originalModel
    *           Original model name
    * @param childModel
    *           New child model name
    * @return Result converted to the child model
    */
   public HomogeneousResultBuilder.CompositeTranslationResult toChildModelResult(
         HomogeneousResultBuilder.CompositeTranslationResult original, String originalModel,
         String childModel) {
      if (originalModel.equals(childModel)) {
         return original;
      }
      // A result without an expression has nothing to convert and is returned as is.
      if (original.getExpression() == null) {
         return original;
      }
      HomogeneousResultBuilder.PredicateTree originalExpression = original.getExpression();
      HomogeneousResultBuilder.PredicateTree convertedExpression =
            toChildModel(originalExpression, originalModel, childModel);
      return convertedExpression == null ? HomogeneousResultBuilder.CompositeTranslationResult.empty()
            : HomogeneousResultBuilder.CompositeTranslationResult.expression(convertedExpression);
   }

   /*
    * Converts the tree to the child model, transforming sub trees recursively.
    * In the case of AND, a sub tree that cannot be converted makes the whole tree unconvertible (null).
    * In the case of OR, such sub trees are dropped.
    */
   private HomogeneousResultBuilder.PredicateTree
         toChildModel(HomogeneousResultBuilder.PredicateTree predicateTree, String originalModel, String childModel) {
      // get predicates having the same operator that may be directly contained at this level
      List<PropertyPredicate> convertedLeaves = toChildModel(predicateTree.getLeaves(), predicateTree.getOperator(),
            originalModel, childModel);
      if (convertedLeaves == null && !predicateTree.getLeaves().isEmpty()
            && predicateTree.getOperator() == LogicalOperator.AND) {
         // removing leaf predicate(s) in the case of AND would change the result
         return null;
      }
      // get sub trees as child model sub trees
      List<HomogeneousResultBuilder.PredicateTree> convertedSubTrees =
            new ArrayList<>(predicateTree.getSubTrees().size());
      // Sub trees are converted recursively. Under AND, one sub tree that cannot be converted
      // makes this whole level null; under OR it is just left out.
      for (HomogeneousResultBuilder.PredicateTree subTree : predicateTree.getSubTrees()) {
         HomogeneousResultBuilder.PredicateTree convertedSubTree = toChildModel(subTree, originalModel, childModel);
         if (convertedSubTree != null) {
            convertedSubTrees.add(convertedSubTree);
         } else if (predicateTree.getOperator() == LogicalOperator.AND) {
            // removing sub trees predicate(s) in the case of AND would change the result
            return null;
         }
      }
      // A level with no leaves left and no sub trees left matches nothing on the child model, so
      // it is reported as null and not as an empty tree.
      boolean expressionIsEmpty = convertedLeaves == null && convertedSubTrees.isEmpty();
      return expressionIsEmpty ? null : new HomogeneousResultBuilder.PredicateTree(predicateTree.getOperator(),
            convertedSubTrees, convertedLeaves);
   }

   /*
    * Converts a set of predicates (leaves in the predicate tree) to the child model. Predicates that cannot be
    * converted are dropped; in the case of AND a single such predicate makes the whole set unconvertible (null).
    * Returns null as well when no predicate remains.
    */
   private List<PropertyPredicate> toChildModel(List<PropertyPredicate> original, LogicalOperator operator,
         String originalModel, String childModel) {
      if (originalModel.equals(childModel)) {
         return original;
      }
      List<PropertyPredicate> convertedCriteria = new ArrayList<>(original.size());
      for (PropertyPredicate predicate : original) {
         PropertyPredicate convertedPredicate = toChildModel(predicate, originalModel, childModel);
         if (convertedPredicate != null) {
            convertedCriteria.add(convertedPredicate);
         } else if (operator == LogicalOperator.AND) {
            // removing predicate(s) of the same level in the case of AND would change the result
            return null;
         }
      }
      // An empty list is turned into null so callers treat "nothing convertible" the same way as
      // an AND failure.
      return convertedCriteria.isEmpty() ? null : convertedCriteria;
   }

   /*
    * Converts the filter criteria to the child model; returns null if they cannot be converted.
    */
   private Filter toChildModel(Filter original, String originalModel, String childModel) {
      if (originalModel.equals(childModel)) {
         return original;
      }
      List<PropertyPredicate> convertedCriteria =
            toChildModel(original.getCriteria(), original.getOperator(), originalModel, childModel);
      return convertedCriteria == null ? null : new Filter(convertedCriteria, original.getOperator());
   }

   /*
    * Converts the predicate property to child model when the property belongs to the original model.
    * Otherwise, keeps the predicate property as is.
    * The property is replaced only if RISE advertised it is filterable. Otherwise null is returned.
    */
   private PropertyPredicate toChildModel(PropertyPredicate original, String originalModel, String childModel) {
      String propertyName = original.getProperty();
      // Special properties are not tied to a model and are kept unchanged.
      if (PropertyUtil.isSpecialProperty(propertyName)) {
         return original;
      }
      QualifiedProperty qualifiedProp = QualifiedProperty.forQualifiedName(propertyName);

      // Only properties qualified with the original model are renamed; for example, with models A
      // and B, A/name becomes B/name and C/name is kept as it is.
      if (qualifiedProp.getResourceModel().equals(originalModel)) {
         String replacementProperty =
               QualifiedProperty.forModelAndSimpleProperty(childModel, qualifiedProp.getSimpleProperty()).toString();

         return replaceProperty(original, replacementProperty);
      }
      return original;
   }

   // Replaces the property name by the given one if the property is advertised as filterable by RISE. Otherwise,
   // returns null.
   private PropertyPredicate replaceProperty(PropertyPredicate original, String replacementProperty) {
      // A renamed property the service cannot filter by is dropped (null), and the caller then
      // applies the AND or OR rule.
      if (_propertyValidator.canFilterByProperty(replacementProperty)) {
         return new PropertyPredicate(replacementProperty, original.getArrayOperator(), original.getOperator(),
               original.getComparableValue(), original.isIgnoreCase());
      }
      return null;
   }
}
