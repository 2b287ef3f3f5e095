package com.vmware.vcf.lcm.internal.taskrunner.spel;

import org.springframework.context.expression.MapAccessor;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.expression.AccessException;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.TypedValue;

/**
 * Custom Map accessor that handles SpEL expressions limited to read-only access.
 * Additionally - it checks if returned value is a {@link Number} instance - if so,
 * it then converts it internally to a {@link Double} type.
 */
public class ExpressionMapAccessor extends MapAccessor
{
    /**
     * Map entries can be read through expressions but never assigned through this accessor.
     */
    @Override
    public boolean canWrite(final EvaluationContext context, final Object target, final String name)
    {
        return false;
    }

    @Override
    public TypedValue read(final EvaluationContext context, final Object target, final String name)
            throws AccessException
    {
        final TypedValue readValue = super.read(context, target, name);
        // Every Number read from the map becomes a Double, so an Integer 5 and a Long 5 both read
        // as 5.0 and pass the exact-class check in ConstrainedTypeComparator. Numbers from other
        // sources keep their own type.
        if (readValue.getValue() != null && (readValue.getValue() instanceof Number))
        {
            Number numberValue = (Number) readValue.getValue();
            if (numberValue == null)
            {
                throw new AccessException(String.format("Could not convert typed value to number: %s", readValue));
            }
            // A long above 2^53 loses exactness: 9007199254740993 reads as 9007199254740992.0.
            return new TypedValue(numberValue.doubleValue(), TypeDescriptor.valueOf(Double.class));
        }
        else
        {
            return readValue;
        }
    }
}
