package com.vmware.vcf.lcm.internal.taskrunner.spel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to signify methods are to be used as SpEL (Spring Expression Language)
 * expression builder planner function.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExpressionParserFunction
{
    /**
     * Provide a value for SpEL to register a function using. If not provided, the name of
     * the Java method is used.
     *
     * @return the function name as a string
     */
    String value() default "";
}
