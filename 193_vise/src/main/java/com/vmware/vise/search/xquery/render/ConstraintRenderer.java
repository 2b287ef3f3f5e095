package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.util.Renderer;

/**
 * Has the responsibility to take a QuerySpec's Constraint and render
 * its corresponding XQuery expression from it.
 */
public interface ConstraintRenderer extends Renderer {
   /**
    * The constraint whose XQuery expression this renderer produces.
    */
   Constraint getConstraint();
   void setConstraint(Constraint constraint);
}
