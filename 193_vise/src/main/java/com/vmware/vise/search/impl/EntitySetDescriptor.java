/*
 * Describes one named entity set and renders it as an XQuery let clause. The filter lives in a
 * SetExpr tree whose parent is set to this descriptor when that tree has none. evaluate combines
 * the filter with a base expression, or with an expression matching the entity type, into one
 * string and replaces cascading clauses with and. toDeclaration binds that string to a variable
 * named from the id plus a suffix. The static helpers do this for a list of descriptors,
 * optionally skipping descriptors whose expression was already emitted.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.LetClauseExpression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.ParenthesizedExpression;
import com.vmware.vise.search.xquery.PredicatedExpression;
import com.vmware.vise.search.xquery.RangeExpression;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Set definition for entity with specified id and entity type
 *
 */
final class EntitySetDescriptor implements QueryElement {
   private SetExpr _setExpr;
   private String _baseSetExpr;
   private String _entityType;
   private String _resourceModel;
   /**
    * Boxed so that "never set" can be told apart. An unset cardinality counts as multiple, and an
    * unset write-singular flag counts as false.
    */
   private Boolean _cardinalityMultiple;
   private Boolean _writeExprAsSingular;
   private final MetadataDirectory _metadataDirectory;

   public String id;
   public ConstraintInternal constraint;

   @Override
   public String getEntityType() {
      // An unset entity type falls back to the root type ref name. evaluate uses this name to
      // build the type-matching expression when no base expression exists.
      if (_entityType == null) {
         return TypeRefUtils.ROOT_TYPEREF.getName();
      }
      return _entityType;
   }

   @Override
   public void setEntityType(String entityType) {
      _entityType = entityType;
   }

   @Override
   public String getResourceModel() {
      return _resourceModel;
   }

   @Override
   public void setResourceModel(String resourceModel) {
      _resourceModel = resourceModel;
   }

   public boolean isCardinalityMultiple() {
      return (_cardinalityMultiple == null) ? true : _cardinalityMultiple;
   }

   public void setCardinalityMultiple(boolean cardinalityMultiple) {
      _cardinalityMultiple = cardinalityMultiple;
   }

   public boolean isWriteExprAsSingular() {
      return (_writeExprAsSingular == null) ? false : _writeExprAsSingular;
   }

   public void setWriteExprAsSingular(boolean writeExprAsSingular) {
      _writeExprAsSingular = writeExprAsSingular;
   }

   public SetExpr getSetExpr() {
      return _setExpr;
   }

   public void setSetExpr(SetExpr setExpr) {
      _setExpr = setExpr;
      // Only claims a set expression that has no parent yet, so a SetExpr already attached
      // elsewhere keeps its parent.
      if (_setExpr != null && _setExpr.getParent() == null) {
         _setExpr.setParent(this);
      }
   }

   public String getExpr() {
      return _baseSetExpr;
   }

   public void setExpr(String expr) {
      _baseSetExpr = expr;
   }

   /**
    * Instances come from newInstance, which always attaches a freshly built SetExpr.
    */
   private EntitySetDescriptor(MetadataDirectory metadataDirectory) {
      this._metadataDirectory = metadataDirectory;
   }

   public MetadataDirectory getMetadataDirectory() {
      return _metadataDirectory;
   }

   /**
    * Create a new EntitySetDescriptor using specified parameters
    * @param id
    * @param targetType
    * @param metadataDirectory
    * @return entity definition
    */
   static EntitySetDescriptor newInstance(String id, String targetType, MetadataDirectory metadataDirectory) {
      EntitySetDescriptor entitySetDefn = new EntitySetDescriptor(metadataDirectory);
      entitySetDefn.id = id;
      entitySetDefn.setEntityType(targetType);
      entitySetDefn.setSetExpr(new SetExpr(metadataDirectory));
      return entitySetDefn;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Uses the suffix "Set", so an id of vm yields a variable named vmSet.
      String setDefExpr = evaluate("/*");
      return toDeclaration("Set", setDefExpr);
   }

   /**
    * @param setIdSuffix
    * @param setDefExpr
    * @return entity definition XQuery for entity
    */
   String toDeclaration(String setIdSuffix, String setDefExpr) {
      ValidationUtil.paramsNotNull(new Object[]{setIdSuffix, setDefExpr});

      VarRefExpression varRefExpr = new VarRefExpression(id + setIdSuffix);
      Expression rhsExpression = new LiteralExpression(setDefExpr);

      // Only when the set is multiple and also written as singular is the right-hand side
      // parenthesized and predicated with range 1, limiting the variable to the first item. Either
      // flag alone leaves the expression as is.
      if (isCardinalityMultiple() && isWriteExprAsSingular()) {
         ParenthesizedExpression primaryRhsExpression = new ParenthesizedExpression(rhsExpression);
         RangeExpression rangeExpr = new RangeExpression(1);
         rhsExpression = new PredicatedExpression(primaryRhsExpression, rangeExpr);
      }

      Expression letClause = new LetClauseExpression(varRefExpr, rhsExpression);
      return letClause.evaluate();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String evaluate(String baseExpr) {
      // With no filter, or an unset one, a non-empty base expression is returned alone after its
      // cascading clauses are replaced. In every other case, the filter is evaluated against a
      // starting expression.
      QueryExpr conditional = _setExpr;
      if (conditional == null || conditional.isUnset()) {
         if (!Strings.isNullOrEmpty(_baseSetExpr)) {
            // don't append the base expr (if specified) if there's no filter specified
            // also write the baseSetExpr by replacing the CascadingClause with And Expr
            String retExpr = XQueryUtils.replaceCascadingClausesWithAnd(_baseSetExpr);
            return retExpr;
         }
      }
      // TODO it can be moved to separate class,
      // which may be responsible for query optimisation(may be not only here)
      String typeMatchingSetExpr = _baseSetExpr;
      // Without a base expression, the starting point is an expression matching the entity type,
      // built from the metadata directory.
      if (Strings.isNullOrEmpty(typeMatchingSetExpr)) {
         typeMatchingSetExpr = XQueryUtils.typeMatchingExpression(getEntityType(), _metadataDirectory);
      }
      String setDefExpr = conditional.evaluate(typeMatchingSetExpr);

      // format the final xpath expression
      // if there's a cascading clause, then replace it with an And expression
      setDefExpr = XQueryUtils.replaceCascadingClausesWithAnd(setDefExpr);
      return setDefExpr;
   }

   /**
    * @param entitySetDefns
    * @param setIdSuffix
    * @return a unique array of entity definitions
    */
   static String[] toUniqueSetDefnClauses(List<EntitySetDescriptor> entitySetDefns, String setIdSuffix) {
      boolean checkForExprUniqueness = true;
      return toSetDefnClauses(entitySetDefns, setIdSuffix, checkForExprUniqueness);
   }

   /**
    * @param entitySetDefns
    * @param setIdSuffix
    * @return array of entity definitions
    */
   static String[] toSetDefnClauses(List<EntitySetDescriptor> entitySetDefns, String setIdSuffix) {
      boolean checkForExprUniqueness = false;
      return toSetDefnClauses(entitySetDefns, setIdSuffix, checkForExprUniqueness);
   }

   /**
    * @param entitySetDefns
    * @param checkForExprUniqueness
    * @param setIdSuffix
    * @return array of entity definitions
    */
   static String[] toSetDefnClauses(List<EntitySetDescriptor> entitySetDefns, String setIdSuffix,
         boolean checkForExprUniqueness) {
      // Uniqueness is judged by the evaluated expression string, not by the id. If descriptors a
      // and b both evaluate to the same string, only a's declaration is produced.
      HashSet<String> rhsExprs = null;
      if (checkForExprUniqueness) {
         rhsExprs = new HashSet<String>(entitySetDefns.size());
      }

      List<String> xqueries = new ArrayList<String>(entitySetDefns.size());
      for (EntitySetDescriptor entitySetDefn : entitySetDefns) {
         // Each descriptor is evaluated exactly once. The same string is used both for the
         // duplicate check and for the declaration.
         String setDefExpr = entitySetDefn.evaluate(null);

         if (checkForExprUniqueness) {
            if (rhsExprs.contains(setDefExpr)) {
               continue;
            }
            rhsExprs.add(setDefExpr);
         }
         String xq = entitySetDefn.toDeclaration(setIdSuffix, setDefExpr);
         xqueries.add(xq);
      }
      // Declarations keep the input list's order, minus any skipped duplicates.
      return xqueries.toArray(new String[xqueries.size()]);
   }

}
