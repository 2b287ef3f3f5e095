package com.vmware.vcf.lcm.internal.taskrunner.spel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.reflections.Reflections;
import org.reflections.scanners.Scanners;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.util.ReflectionUtils;

/**
 * Allows registration of several methods as functions to be available in the evaluation context.
 *
 * By default there is one function, {@link #isFeatureToggleOn(String)}, meant for
 * integration with feature toggle functionality.
 *
 */
public class SpelFunctionRegistry
{
    /**
     * Private constructor
     */
    private SpelFunctionRegistry(){}

    /**
     * Defines a feature toggle function.
     *
     * <strong>NOTE:</strong> Not implemented yet, returns true by default.
     */
    @ExpressionParserFunction("isFeatureToggleOn")
    public static boolean isFeatureToggleOn(final String feature)
    {
        return true;
    }

    /**
     * This function will return an interceptor/mutator for the evaluation context meant to add functions to
     * a Spring expression context.
     *
     * More functions can be added to the standard evaluation context to be used as part of Spring expression
     * generation.
     */
    public static ExpressionEvaluationContextInterceptor registeringFunctionsFromPackage(final String packageName)
    {
        // The package is scanned each time the interceptor runs, once per context built, not when
        // the interceptor is created.
        return (evaluationContext) ->
                extractAnnotatedFunctionsFromPackage(ExpressionParserFunction.class, packageName)
                        .forEach(pair -> evaluationContext.registerFunction(pair.getKey(), pair.getValue()));
    }

    /**
     * This function will return an interceptor/mutator for the evaluation context meant to add functions to
     * a Spring expression context.
     */
    public static ExpressionEvaluationContextInterceptor registeringFunctionsFromClasses(final Class<?>... tClasses)
    {
        // Like the package variant, the methods are extracted again on every interception.
        return (evaluationContext) -> extractAnnotatedFunctionsFromClass(ExpressionParserFunction.class, tClasses)
                .forEach(pair -> evaluationContext.registerFunction(pair.getKey(), pair.getValue()));
    }

    /**
     * Extract all methods annotated with the provided annotation from the given package.
     *
     * Only methods marked with the provided annotation are picked up as Expression functions.
     */
    public static List<Pair<String, Method>> extractAnnotatedFunctionsFromPackage(
            Class<? extends Annotation> annotation,
            String packageName)
    {
        // Methods found here are not filtered to static ones. SpEL refuses to invoke a non-static
        // function, so annotated methods must be static to be callable.
        final Reflections reflections = new Reflections(packageName, Scanners.MethodsAnnotated);
        final Set<Method> methods = reflections.getMethodsAnnotatedWith(annotation);

        // Set order is not defined, so if two methods share a function name, which registration
        // wins is not fixed.
        return methods.stream()
                .map(method -> Pair.of(getFunctionName(method, annotation), method))
                .filter(pair -> pair.getKey() != null)
                .toList();
    }

    /**
     * Extract all static methods annotated with the provided annotation from the given classes.
     *
     * Only methods marked with the provided annotation are picked up as Expression functions.
     */
    public static List<Pair<String, Method>> extractAnnotatedFunctionsFromClass(
            Class<? extends Annotation> annotation,
            Class<?>... tClasses)
    {
        // getAllDeclaredMethods also returns superclass methods, so annotated static methods of
        // parent classes are registered too.
        return streamAllStaticMethodsInClass(tClasses)
                .map(method -> Pair.of(getFunctionName(method, annotation), method))
                .filter(pair -> pair.getKey() != null)
                .collect(Collectors.toList());
    }

    private static Stream<Method> streamAllStaticMethodsInClass(final Class<?>[] tClasses)
    {
        return Arrays.stream(tClasses).flatMap(tClass -> Arrays.stream(ReflectionUtils.getAllDeclaredMethods(tClass)))
                .filter(method -> Modifier.isStatic(method.getModifiers()));
    }

    private static String getFunctionName(Method method, Class<? extends Annotation> annotation)
    {
        // Only ExpressionParserFunction is recognised. Any other annotation yields null for every
        // method, so extraction returns an empty list.
        if (annotation != null && annotation.equals(ExpressionParserFunction.class))
        {
            ExpressionParserFunction expParserFunc =
                    AnnotationUtils.findAnnotation(method,
                            ExpressionParserFunction.class);
            if (expParserFunc != null)
            {
                // A blank value falls back to the method name: an annotated static max(...) is
                // called as #max(...).
                return StringUtils.isNotBlank(expParserFunc.value())
                        ? expParserFunc.value()
                        : method.getName();
            }
        }
        return null;
    }

    /**
     * This function interface takes a Spring EL {@link StandardEvaluationContext} to operate on.
     *
     * It basically takes the evaluation context built from the data passed around in the session
     * and adds more metadata to it for the next function to use.
     *
     * These functions can be very powerful as they allow for a clean definition of
     *
     *  <li>Functions and data to be very explicitly used.
     *  <li>Contextual open interfaces to the DI framework in place
     *  <li>Direct method exec integration through reflection
     *  <li>Unification of context-based processing into one that "makes sense"
     *
     */
    @FunctionalInterface
    public interface ExpressionEvaluationContextInterceptor
    {
        /**
         * Intercept the functionality of the evaluation context and perform operations on it.
         *
         * Operations can be any type of context processing, function registration,
         * processor registration, etc.
         *
         * @param ctx the evaluation context to operate on
         */
        void intercept(final StandardEvaluationContext ctx);
    }
}
