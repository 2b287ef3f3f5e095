package com.vmware.vcf.lcm.internal.taskrunner.spel;

import org.springframework.expression.EvaluationException;
import org.springframework.expression.TypeComparator;
import org.springframework.expression.spel.SpelEvaluationException;
import org.springframework.expression.spel.SpelMessage;

/**
 * Enhances functionality of SpEl TypeComparator.
 * It uses standard {@link Comparable} interface instead of performing casts.
 *
 * @see SpelMessage#NOT_COMPARABLE
 */
public class ConstrainedTypeComparator implements TypeComparator
{
    /**
     * {@inheritDoc} <br/>
     * This custom implementation will return "true" for every combination
     * of operands.
     */
    @Override
    public boolean canCompare(Object firstObject, Object secondObject)
    {
        // Returning true for every pair sends all ordering comparisons to compare(), which does
        // the type checks itself and reports NOT_COMPARABLE there.
        return true;
    }

    /**
     * {@inheritDoc}
     * <br/>
     * This implementation uses standard {@link Comparable} interface instead of performing casts to
     * single types.
     * <br/>
     * <strong>NOTE</strong>: This will only work if operands are of single type i.e. if "firstObject"
     * and "secondObject" are not of the same type SPeL evaluation exception "NOT_COMPARABLE" is thrown.
     *
     * @see SpelMessage#NOT_COMPARABLE
     */
    @Override
    public int compare(Object firstObject, Object secondObject) throws EvaluationException
    {
        // Null operands are rejected rather than ordered, so comparing against a field that holds
        // null fails evaluation instead of giving true or false.
        if (null == firstObject || null == secondObject)
        {
            throw new SpelEvaluationException(SpelMessage.NOT_COMPARABLE, firstObject, secondObject);
        }

        // The classes must match exactly, so an Integer and a Long are never compared, even though
        // both are Comparable.
        if (!firstObject.getClass().equals(secondObject.getClass()))
        {
            throw new SpelEvaluationException(SpelMessage.NOT_COMPARABLE, firstObject.getClass(),
                    secondObject.getClass());
        }

        if (firstObject instanceof Comparable)
        {
            // Both operands share one class here, so compareTo receives an argument of its own
            // type.
            return ((Comparable) firstObject).compareTo(secondObject);
        }

        throw new EvaluationException(
                "Objects are not comparable, need to " + "implement 'compareTo()': " + firstObject + ", "
                        + secondObject);
    }

}
