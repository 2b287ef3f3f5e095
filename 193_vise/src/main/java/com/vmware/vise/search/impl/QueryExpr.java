package com.vmware.vise.search.impl;

import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.util.Composite;

/*
 * Interface of an object that can be evaluated to an XQuery expression.
 */
interface QueryExpr extends QueryElement, Composite<QueryExpr> {
   /** The expression's parent, or null if there is no parent. */
   QueryElement getParent();

   /**
    * Sets the parent object of this expresion.
    * @param parent the parent element to set
    */
   void setParent(QueryElement parent);

   /**
    * If this expression is composed of multiple expressions, this getter returns the conjoiner associated with joining
    * together the subexpressions. If this expression is composed of a single expression, null is returned by this
    * method. If this method returns a non-null conjoiner, this expression is considered to be composed of multiple
    * sub-expressions.
    * @return the conjoiner for this object
    */
   ConstraintConjoiner getConjoiner();

   /**
    * If this expression is composed of multiple expressions, this setter sets the conjoiner associated with joining
    * together the sub-expressions.
    * @param conjoiner the conjoiner to set
    */
   void setConjoiner(ConstraintConjoiner conjoiner);

   /**
    * This returns the XQuery for this expression if it is constructed using a single expression
    * @return the expr
    */
   String getExpr();

   /**
    * Sets the general expression of this object.
    * @param expr the expression to set
    */
   void setExpr(String expr);

   /**
    * Returns whether this object has not been modified. Returns true if both the expression and the
    * sub-expressions are unset. Returns false otherwise.
    * @return whether this object has not been modified
    */
   boolean isUnset();

   /**
    * Clears the expressions found in this object.
    */
   void clear();
}
