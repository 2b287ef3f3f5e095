package com.vmware.vise.search;

/**
 * Investigates whether a certain property of an object is equal to at least one
 * of the comparative values.
 */
public interface SimplePropertyConstraint extends Constraint {
   /**
    * Gets the property to investigate.
    */
   String getProperty();

   /**
    * Sets the property to investigate.
    * 
    * @see getProperty
    */
   void setProperty(String property);

   /**
    * Gets the comparison operator for this query
    */
   ComparisonOperator getComparisonOperator();

   /**
    * Sets the comparison operator for this query
    */
   void setComparisonOperator(ComparisonOperator comparisonOperator);

   /**
    * Gets the comparative values.
    */
   Object[] getComparativeValues();

   /**
    * Sets the comparative values.
    */
   void setComparativeValues(Object[] comparativeValues);

   /**
    * Gets a deep copy of the object.
    */
   SimplePropertyConstraint getDeepCopy();
}
