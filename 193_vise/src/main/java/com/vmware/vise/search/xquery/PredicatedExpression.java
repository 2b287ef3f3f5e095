/*
 * Attaches a bracketed predicate to the text of a primary expression. evaluate evaluates both
 * parts and returns the primary text unchanged when the predicate is empty. Otherwise it checks
 * whether the primary text is a parenthesized, comma-separated list of slash-rooted paths with no
 * predicate after its closing parenthesis. Such a list gets the predicate copied onto every member
 * and is wrapped in parentheses again. Any other primary text gets a single predicate appended at
 * its end. hasPredicate and isDefinedTypeSequence make this decision by scanning the evaluated
 * string.
 */
package com.vmware.vise.search.xquery;

import com.vmware.vise.search.util.Strings;

/**
 * Represents a predicated expression according to the following grammar:
 *
 * <pre>
 * PredicatedExpr ::= PrimaryExpr Predicate*
 * Predicate      ::= "[" Expr "]"
 * </pre>
 */
public class PredicatedExpression implements Expression {

    /**
     * The comma is used both to split a list of types and to join the predicated members again,
     * with no blank added when joining.
     */
    private static final String DELIMITER = Character
            .toString(TerminalSymbols.COMMA_OPERATOR);

    private final PrimaryExpression _primaryExpr;
    private final Expression _predicateExpr;

    /**
     * Initializes a new instance of the {@link PredicatedExpression} class.
     *
     * @param primaryExpr
     *            The primary expression.
     * @param predicateExpr
     *            The predicate expression.
     */
    public PredicatedExpression(PrimaryExpression primaryExpr,
            Expression predicateExpr) {
        _primaryExpr = primaryExpr;
        _predicateExpr = predicateExpr;
    }

    @Override
    public String evaluate() {
        String primaryExpr = _primaryExpr.evaluate();
        if (Strings.isNullOrEmpty(primaryExpr)) {
            throw new IllegalArgumentException("SetExp must be defined.");
        }

        String predicateExpr = _predicateExpr.evaluate();
        // An empty predicate leaves the primary text as it is, for example "(/a)" stays "(/a)".
        if (Strings.isNullOrEmpty(predicateExpr)) {
            return primaryExpr;
        }

        // Detect if primary expressions is a type expressions and sequence.
        if (!hasPredicate(primaryExpr) && isDefinedTypeSequence(primaryExpr)) {
            // A single path such as "(/a)" gets one predicate and becomes "(/a)[p]". A list is
            // split on commas from the text that Strings.firstQuotedWord returns between the
            // parentheses. If that text is "/a,/b", each member is predicated and the result is
            // "(/a[p],/b[p])".
            if (!primaryExpr.contains(DELIMITER)) {
                return createPredicatedSetExpr(primaryExpr, predicateExpr);
            } else {
                String multiSetExpr = Strings.firstQuotedWord(primaryExpr,
                        TerminalSymbols.OPEN_PARANTHESIS,
                        TerminalSymbols.CLOSE_PARANTHESIS);
                String[] typeExprs = multiSetExpr.split(DELIMITER);
                String[] typePredicatedExprs = new String[typeExprs.length];
                int i = 0;
                for (String typeExpr : typeExprs) {
                    typePredicatedExprs[i++] = createPredicatedSetExpr(typeExpr,
                            predicateExpr);
                }

                String sequenceExpr = Strings.join(DELIMITER, typePredicatedExprs);
                Expression parenthesizedExpr =
                        new ParenthesizedExpression(new LiteralExpression(sequenceExpr));

                return parenthesizedExpr.evaluate();
            }
        }

        return createPredicatedSetExpr(primaryExpr, predicateExpr);
    }

    /**
     * Appends the predicate in square brackets with no blanks, so x and p give "x[p]".
     */
    private String createPredicatedSetExpr(String setExpr,
            String predicateExpr) {
        StringBuilder predicatedExpr = new StringBuilder();
        predicatedExpr
                .append(setExpr)
                .append(TerminalSymbols.OPEN_BRACKET)
                .append(predicateExpr)
                .append(TerminalSymbols.CLOSE_BRACKET);

        return predicatedExpr.toString();
    }

    /**
     * Looks for both an opening and a closing bracket at or after the last closing parenthesis.
     * Without any parenthesis, lastIndexOf returns -1 and indexOf treats a negative start as zero,
     * so the whole string is searched.
     */
    private static boolean hasPredicate(String setExpr) {
        int startIndex = setExpr.lastIndexOf(TerminalSymbols.CLOSE_PARANTHESIS);
        return setExpr.indexOf(TerminalSymbols.OPEN_BRACKET, startIndex) >= 0
                && setExpr.indexOf(TerminalSymbols.CLOSE_BRACKET, startIndex) >= 0;
    }

    /**
     * Only the first parenthesized group is checked. After trimming, every comma-separated member
     * between the first opening parenthesis and the next closing one must start with a slash. Text
     * without such a pair gives false. For "(/a, /b)" both members pass, while "(/a, b)" fails on
     * b.
     */
    private static boolean isDefinedTypeSequence(String setExpr) {
        String TYPE_EXPR_DEFINITION = "/";
        int startIndex = setExpr.indexOf(TerminalSymbols.OPEN_PARANTHESIS);
        if (startIndex < 0) {
            return false;
        }

        int endIndex = setExpr.indexOf(TerminalSymbols.CLOSE_PARANTHESIS,
                startIndex);
        if (endIndex < 0) {
            return false;
        }

        String[] typeExprs =
                setExpr.substring(startIndex + 1, endIndex)
                        .split(DELIMITER);
        for (String typeExpr : typeExprs) {
            if (!typeExpr.trim().startsWith(TYPE_EXPR_DEFINITION)) {
                return false;
            }
        }

        return true;
    }
}
