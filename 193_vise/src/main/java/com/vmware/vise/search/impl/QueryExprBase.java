/*
 * Base for XQuery expression nodes that hold either a single expression string or a list of child
 * expressions joined by a conjoiner. Nodes form a tree through parent links, and a node with no
 * entity type of its own takes it from its parent. Subclasses supply evaluate, which produces the
 * XQuery text.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Base class for classes that can be converted to XQuery expressions.
 */
abstract class QueryExprBase implements QueryExpr {
   /**
    * Shared by every instance; an array of length zero cannot be altered, so callers cannot change
    * it.
    */
   private static QueryExpr[] emptyExprArray = new QueryExpr[0];

   private String _expr;
   /**
    * Stays null until the first addChild; getChildren and isUnset treat null and empty lists
    * alike.
    */
   private List<QueryExpr> _subExprs;
   private QueryElement _parent;
   private String _entityType;
   private String _resourceModel;
   private ConstraintConjoiner _conjoiner;

   public QueryExprBase() {
   }

   public QueryExprBase(QueryExpr orig) {
      ValidationUtil.paramsNotNull(orig);

      _expr = orig.getExpr();
      // The children are copied into a modifiable list, so addChild and removeChild work on a copy.
      // The resource model is not copied.
      _subExprs = new ArrayList<QueryExpr>(Arrays.asList(orig.getChildren()));
      // The copy keeps the original's parent reference, but the constructor does not add the copy
      // to that parent's children.
      _parent = orig.getParent();
      _entityType = orig.getEntityType();
      _conjoiner = orig.getConjoiner();
   }

   @Override
   public QueryElement getParent() {
      return _parent;
   }

   @Override
   public void setParent(QueryElement parent) {
      _parent = parent;

      // An entity type that is already set takes precedence; setting the parent to null keeps
      // whatever type was inherited.
      if ((_parent != null) && (_entityType == null)) {
         _entityType = parent.getEntityType();
      }
   }

   @Override
   public String getEntityType() {
      // The parent's type is stored on the first lookup, so later changes to the parent's type are
      // not seen here.
      if ((_entityType == null) && (_parent != null)) {
         _entityType = _parent.getEntityType();
      }

      return _entityType;
   }

   @Override
   public void setEntityType(String entityType) {
      _entityType = entityType;

      // Passing null does not clear the type while a parent exists; the parent's type is taken at
      // once.
      if ((_entityType == null) && (_parent != null)) {
         _entityType = _parent.getEntityType();
      }
   }

   @Override
   public String getResourceModel() {
      return _resourceModel;
   }

   @Override
   public void setResourceModel(String resourceModel) {
      _resourceModel = resourceModel;
   }

   /**
    * This returns the XQuery for this set if it is constructed using a single expression
    * @return the expr
    */
   @Override
   public String getExpr() {
      return _expr;
   }

   @Override
   public void setExpr(String expr) {
      _expr = expr;
   }

   @Override
   public String toString() {
      String setExpr = null; // NOTE: the base implementation passes no set expression; subclasses that need one
                             // should override this method.
      return evaluate(setExpr);
   }

   @Override
   public ConstraintConjoiner getConjoiner() {
      return _conjoiner;
   }

   @Override
   public void setConjoiner(ConstraintConjoiner conjoiner) {
      _conjoiner = conjoiner;
   }

   @Override
   public void addChild(QueryExpr subExpr) {
      // A null child is ignored rather than rejected.
      if (subExpr == null) {
         return;
      }

      if (this._subExprs == null) {
         this._subExprs = new ArrayList<QueryExpr>(2);
      }

      // Setting the parent first lets a child with no type inherit this node's entity type.
      subExpr.setParent(this);
      this._subExprs.add(subExpr);
   }

   @Override
   public QueryExpr[] getChildren() {
      if (_subExprs == null) {
         return emptyExprArray;
      }

      return _subExprs.toArray(new QueryExpr[_subExprs.size()]);
   }

   @Override
   public void removeChild(QueryExpr subExpr) {
      if ((this._subExprs == null) || (this._subExprs.size() == 0)) {
         return;
      }

      // Only a direct child of this node is detached; the list lookup uses equals.
      if ((subExpr == null) || (subExpr.getParent() != this)) {
         return;
      }

      subExpr.setParent(null);
      this._subExprs.remove(subExpr);
      return;
   }

   public void replaceChild(QueryExpr oldExpr, QueryExpr newExpr) {
      if ((oldExpr == null) || (newExpr == null)) {
         throw new IllegalArgumentException();
      }

      // If oldExpr is not a child, nothing changes; otherwise the new child takes the same
      // position.
      int index = this._subExprs.indexOf(oldExpr);
      if (index >= 0) {
         newExpr.setParent(this);
         this._subExprs.set(index, newExpr);
      }
   }

   @Override
   public boolean isUnset() {
      // The conjoiner, entity type and resource model do not count; only the expression and the
      // children do.
      return getExpr() == null && getChildren().length == 0;
   }

   @Override
   public void clear() {
      // Parent, entity type and resource model survive a clear, and the list object is reused.
      if (_subExprs != null) {
         _subExprs.clear();
      }

      _expr = null;
      _conjoiner = null;
   }

}
