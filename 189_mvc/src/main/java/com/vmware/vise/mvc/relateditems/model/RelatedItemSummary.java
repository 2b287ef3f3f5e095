/*
 * Plain data for one related-item group: type, relation ids, label, icon, list component spec, and
 * a boxed count that can be null.
 */
package com.vmware.vise.mvc.relateditems.model;

import com.vmware.vise.mvc.model.ComponentSpec;

public class RelatedItemSummary {
   public String         type;
   public String         relationId;
   public String         inverseRelation;
   public String         label;
   public String         icon;
   public ComponentSpec  listSpec;
   public Integer        count;
}
