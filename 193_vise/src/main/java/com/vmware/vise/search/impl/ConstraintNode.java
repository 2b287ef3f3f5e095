/*
 * Child-editing operations; ConstraintBase rejects all edits, while the composite applies them to
 * its nested list.
 */
package com.vmware.vise.search.impl;

interface ConstraintNode {

   ConstraintInternal[] getChildren();

   void addChild(ConstraintInternal child);

   void setChild(int index, ConstraintInternal child);

   void removeChild(ConstraintInternal child);

   void clearChildren();

}
