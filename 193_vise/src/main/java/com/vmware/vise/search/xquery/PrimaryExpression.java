package com.vmware.vise.search.xquery;

/**
 * Represents a primary expression according to the following grammar:
 *
 * <pre>
 * Primary Expression ::= Literal | VarRef | ParenthesizedExpr | ContextItemExpr | FunctionCall
 * </pre>
 */
public interface PrimaryExpression extends Expression {

}
