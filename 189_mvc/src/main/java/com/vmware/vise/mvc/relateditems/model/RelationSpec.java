/*
 * Describes one relation that an object type exposes: its id, label, icon and list view, plus an
 * optional relation, inverse relation, conditional property, target type and constraint.
 */
package com.vmware.vise.mvc.relateditems.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.data.Constraint;

public class RelationSpec {
   public String id;
   public String icon;
   public String label;
   /**
    * Starts as true, so it stays true unless something sets it.
    */
   @optional
   public boolean isFavorite = true;
   public String listViewId;
   @optional
   public String relation;
   @optional
   public String inverseRelation;
   @optional
   public String conditionalProperty;
   @optional
   public String targetType;
   @optional
   public Constraint constraint;
}
