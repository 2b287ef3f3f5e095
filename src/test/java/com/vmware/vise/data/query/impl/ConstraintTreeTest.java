package com.vmware.vise.data.query.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.vise.data.query.RelationalConstraint;

import org.junit.jupiter.api.Test;

/**
 * Copying a constraint tree.
 */
class ConstraintTreeTest {

   @Test
   void relationalConstraintWithoutRelatedConstraintIsCloned() {
      RelationalConstraint constraint = new RelationalConstraint();
      constraint.relation = "vm";

      RelationalConstraint copy =
            (RelationalConstraint) new ConstraintTree(constraint).clone().getRoot().getData();

      assertNotSame(constraint, copy);
      assertEquals("vm", copy.relation);
      assertNull(copy.constraintOnRelatedObject);
   }
}
