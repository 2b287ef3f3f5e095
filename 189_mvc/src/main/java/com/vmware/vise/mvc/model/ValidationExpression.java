/*
 * Pairs drop target types with an expression for drag-and-drop validation.
 */
package com.vmware.vise.mvc.model;

/**
 * @see com.vmware.vise.mvc.model.DragAndDropSpec
 */
public class ValidationExpression {
   public String dropTargetTypes;
   public String expression;
}
