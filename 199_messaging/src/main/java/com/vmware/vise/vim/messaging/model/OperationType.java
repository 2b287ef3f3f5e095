/*
 * Kinds of change that ObjectChangeInfo.operationType can report.
 */
package com.vmware.vise.vim.messaging.model;

public enum OperationType {
   ADD, DELETE, CHANGE, RELATIONSHIP_CHANGE, CHILDREN_UPDATE
}
