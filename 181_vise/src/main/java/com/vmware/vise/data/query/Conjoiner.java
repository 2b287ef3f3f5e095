package com.vmware.vise.data.query;

/**
 * Conjoiner is used to combine the nested constraints of a CompositeConstraint
 *
 *
 * AND-> child1 AND child2
 * OR -> child1 OR child2
 * EXCEPT -> child1 EXCEPT child2
 *
 */
public enum Conjoiner {
   AND,
   OR,
   /**
    * Unlike AND and OR, EXCEPT depends on which child comes first.
    */
   EXCEPT;
}
