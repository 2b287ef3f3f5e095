package com.vmware.vise.search;

/**
 * Interface representing a constraint on the presence of an object in a result
 * set of a search query.
 *
 * @see Constraint
 * @see QuerySpec
 */
public interface ObjectIdentityConstraint extends Constraint {
   /**
    * Retrieving the object reference for this object identity constraint.
    * 
    * @return the object to be searched for in the response
    */
   Object getTarget();

   /**
    * Setting the object reference for this object identity constraint.
    * 
    * @param target the object to be searched for in the response
    */
   void setTarget(Object target);

   /*
    * Overriding CustomCloneable method. The only reason we do this is so that
    * derived classes do not have to cast on the client side.
    */
   @Override
   ObjectIdentityConstraint getDeepCopy();
}
