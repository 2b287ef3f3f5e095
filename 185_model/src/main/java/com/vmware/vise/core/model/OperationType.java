package com.vmware.vise.core.model;

/**
 * CHILDREN_UPDATE is separate from CHANGE so that container updates can be told apart from changes
 * to the item itself.
 */
public enum OperationType {
   ADD,
   DELETE,
   CHANGE,
   RELATIONSHIP_CHANGE,
   //update children of container type data item
   CHILDREN_UPDATE
}
