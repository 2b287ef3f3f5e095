/*
 * Removes repeated identity constraints from a composite constraint. Nested
 * ObjectIdentityConstraints are keyed by their target in a map, so only one survives per target.
 * The other nested constraints keep their relative order, and the surviving identity constraints
 * are appended after them. Non-composite input passes through untouched.
 */
package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.transform.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Normalizes {@link CompositeConstraint}s, i.e.
 * - removes duplicate {@link ObjectIdentityConstraint}s
 * E.g.
 * 
 * Original query:
 * OR(((targetType: "VirtualMachine", target: "urn:vmomi:VirtualMachine:vm-100:b4d6a2a3-1f2b-48ff-b5fe-3ba7a251cfe2"),
 *     (targetType: "VirtualMachine", target: "urn:vmomi:VirtualMachine:vm-100:b4d6a2a3-1f2b-48ff-b5fe-3ba7a251cfe2")))
 * 
 * Normalized query:
 * OR(( targetType: "VirtualMachine", target:"urn:vmomi:VirtualMachine:vm-100:b4d6a2a3-1f2b-48ff-b5fe-3ba7a251cfe2"))
 */
public final class NormalizeConstraintTransformer
      implements Transformer<Constraint, Constraint> {
   
   @Override
   public Transformer.Result<Constraint> transform(Constraint constraint) {
      if (!(constraint instanceof CompositeConstraint)) {
         return new Result<>(constraint);
      }
      CompositeConstraint compositeConstr = (CompositeConstraint) constraint;
      // The composite is changed in place and the same instance is returned, so anyone else
      // holding it sees the new children.
      boolean madeModification = removeDuplicateChildren(compositeConstr);
      return new Result<>(compositeConstr, madeModification, null);
   }
   
   private boolean removeDuplicateChildren(CompositeConstraint compositeConstr) {
      Constraint[] children = compositeConstr.nestedConstraints;
      
      Map<Object, ObjectIdentityConstraint> uniqueIdentityConstraints =
            new HashMap<>();
      
      List<Constraint> nestedConstraints =
            new ArrayList<>(children.length);
      for (Constraint nestedConstraint : children) {
         // remove the duplicate ObjectIdentityConstraints
         if (nestedConstraint instanceof ObjectIdentityConstraint) {
            ObjectIdentityConstraint oic = 
                  (ObjectIdentityConstraint) nestedConstraint; 
            // When two identity constraints share a target, the later one replaces the earlier one
            // in the map. Their order at the end follows HashMap iteration, not input order.
            uniqueIdentityConstraints.put(oic.target, oic);
         } else {
            nestedConstraints.add(nestedConstraint);
         }
      }
      
      // add all of the ObjectIdentityConstraints in the end
      nestedConstraints.addAll(uniqueIdentityConstraints.values());
      
      boolean madeModification = false;
      // Only a change in count marks a modification. Example: children [P, I(x), I(x)] become [P,
      // I(x)], so 3 differs from 2 and the array is replaced. Without duplicates the original
      // array, with its original order, is kept.
      if (nestedConstraints.size() != children.length) {
         // Some duplicate constraints have been removed.
         madeModification = true;
         // Update the nestedConstraints of the original CompositeConstraint.
         Constraint[] newNestedConstraint =
               nestedConstraints.toArray(new Constraint[nestedConstraints.size()]);
         // The new array replaces the field outright, and the old array object is left as it was.
         compositeConstr.nestedConstraints = newNestedConstraint;
      }
      
      return madeModification;
   }
}
