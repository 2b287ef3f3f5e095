package com.vmware.vcf.lcm.internal.taskrunner.spel;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;
import com.vmware.vcf.lcm.internal.taskrunner.utils.CommonUtils;
import com.vmware.vcf.lcm.internal.taskrunner.utils.CustomBeanUtils;

import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.expression.BeanResolver;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.SpelEvaluationException;
import org.springframework.expression.spel.SpelNode;
import org.springframework.expression.spel.ast.CompoundExpression;
import org.springframework.expression.spel.ast.PropertyOrFieldReference;
import org.springframework.expression.spel.standard.SpelExpression;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * All methods share one parser. Expressions are parsed again on every call, and nothing is cached.
 */
public class SpelExpressionUtil
{
    private static final Logger logger = LcmLogger.getLogger(SpelExpressionUtil.class);

    private static final ExpressionParser expressionParser = new SpelExpressionParser();

    /**
     * This only checks syntax. A parsable expression can still fail at evaluation, for example on
     * an unknown property or a type mismatch.
     */
    public static boolean isValidExpression(String expression)
    {
        try
        {
            expressionParser.parseExpression(expression);
            return true;
        }
        catch (Exception e)
        {
            logger.error("Failed to parse expression: {}", expression, e);
        }
        return false;
    }

    /**
     * Evaluate the expression by binding it to the provided evaluation context.
     * If no evaluation context is provided, the expression is evaluated without one.
     *
     * Use appropriate bean definitions in the evaluation context in order to provide beans or methods to the
     * context to be evaluated.
     *
     * @see StandardEvaluationContext
     * @see ExpressionMapAccessor
     * @see ConstrainedTypeComparator
     */
    public static <T> T evaluateExpression(final String spelExpr,
            final EvaluationContext evaluationContext,
            Class<T> returnType )
    {
        // Parse errors and evaluation errors both propagate unchanged to the caller.
        try
        {
            final Expression expression = expressionParser.parseExpression(spelExpr);
            if (evaluationContext != null)
            {
                return expression.getValue(evaluationContext, returnType);
            }
            else
            {
                // Without a context, the map accessor, comparator and variables from
                // buildEvalContext do not apply.
                return expression.getValue(returnType);
            }
        } catch (SpelEvaluationException e)
        {
            throw e;
        }
    }

    /**
     * Evaluate the expression with the data map provided as the evaluation context
     *
     * @param spelExpr          The SpEL expression to be evaluated
     * @param dataMap       The map that holds the values related to the evaluation of the expression
     * @param returnType    The type of value to return from this method
     * @return  The result of the evaluation
     * @param <T>
     */
    public static <T> T evaluateExpression(final String spelExpr,
            final Map<String, Object> dataMap,
            Class<T> returnType )
    {
        // Process the optional fields to prevent errors on missing fields
        processOptionalSpelFields(spelExpr, dataMap);

        // Build the evaluation context for the Builder on which all functions should be available in SPEL
        final EvaluationContext evaluationContext =
                SpelExpressionUtil.buildEvalContext(dataMap, null, null);

        // Attempt to run the SPEL Expression with the evaluationContext on which all functions are available
        return SpelExpressionUtil.evaluateExpression(spelExpr, evaluationContext, returnType);
    }

    /**
     * Build an evaluation context using a map, default strict mapping
     * properties resolver, a permissive type comparator, an optional context
     * interceptor and an optional bean resolver. If a bean resolver
     * is not provided, SpEL will be unable resolve and access beans.
     */
    public static EvaluationContext buildEvalContext(
            final Map<String, Object> contextMap,
            final SpelFunctionRegistry.ExpressionEvaluationContextInterceptor evaluationContextInterceptor,
            final BeanResolver beanResolver )
    {
        // The map is both the root object and the variable source, so "name" is read through the
        // map accessor and "#name" as a variable. A null map leaves the root null and registers no
        // variables.
        final var sec = new StandardEvaluationContext(contextMap);
        sec.setVariables(contextMap != null ? contextMap : new HashMap<>());
        // Numbers read from the map arrive as Double; see ExpressionMapAccessor.
        sec.addPropertyAccessor(new ExpressionMapAccessor());
        // Ordering operators such as < and > now need non-null operands of exactly the same class.
        sec.setTypeComparator(new ConstrainedTypeComparator());
        if (beanResolver != null)
        {
            sec.setBeanResolver(beanResolver);
        }
        // The interceptor runs last so it can register functions and replace any setting made
        // above. Functions share the variable namespace, so a function named like a map key takes
        // over "#key".
        if (evaluationContextInterceptor != null)
        {
            evaluationContextInterceptor.intercept(sec);
        }
        return sec;
    }

    /**
     * This function will process the fields used in the provided spel expression and set the optional fields (fields that are not defined) to null in the data map
     *
     * Optional fields are fields, that are not currently defined in the provided data map
     *
     * @param spelExpr   Spel expression to be parsed
     * @param dataMap   The data map that should be modified (any optional fields not currently defined are set to null)
     */
    public static void processOptionalSpelFields(final String spelExpr, Map<String, Object> dataMap) {
        // The expression is parsed here a second time, so a syntax error surfaces before
        // evaluation. dataMap must be non-null and mutable. Variable references such as #payload
        // are not property references and are never added.
        final List<String> fieldRefs = extractFieldReferences(spelExpr);

        fieldRefs.forEach(field -> processOptionalSpelField(
                field,
                spelExpr,
                dataMap
        ));
    }

    /**
     * Process a single spel field and set it to null in the data map if it is not currently defined.
     *
     * @param field      Field to be processed
     * @param spelExpr   The spel expression from which the field was extracted
     * @param dataMap   The data map that will be modified (field is set to null if not currently defined)
     */
    private static void processOptionalSpelField(final String field, final String spelExpr, Map<String, Object> dataMap) {
        // containsKey is used rather than get, so a key that already holds null is left as it is.
        // Without the entry, reading "a" fails as unreadable. With it, "a" reads null and "a?.b"
        // gives null, but "a.b" still fails.
        if (!dataMap.containsKey(field)) {
            logger.debug("Field {} in SpEL expression {} is not defined. Setting value to null.", field, spelExpr);
            dataMap.put(field, null);
        }
    }


    /**
     * Extract all the Root Fields/Properties used in the given SpEL expression.
     * @param spelExpr Spel expression to be parsed
     * @return  List of the fields used in the expression, top level fields are returned for nested fields. For example calling for the expression 'Nested.InnerField' will return ['Nested']
     */
    private static List<String> extractFieldReferences(String spelExpr) {
        final Expression expr = expressionParser.parseExpression(spelExpr);
        SpelExpression spExpr = (SpelExpression) expr;

        // Get the Abstract Syntax Tree
        SpelNode rootNode = spExpr.getAST();

        // Traverse the Abstract Syntax Tree, to find the Property or Field Reference Nodes
        List<PropertyOrFieldReference> fieldRefs = new ArrayList<>();

        findFieldRefs(rootNode, fieldRefs);

        // Duplicates are kept: 'a > 1 and a < 5' yields [a, a]. The second one is a no-op in
        // processOptionalSpelField.
        return fieldRefs.stream().map(PropertyOrFieldReference::getName).collect(Collectors.toList());
    }

    /**
     * Searches through the Abstract Syntax Tree for PropertyOrFieldReference nodes
     *
     * @param node Node being processed
     * @param fieldRefs List to store the found PropertyOrFieldReference nodes
     */
    private static void findFieldRefs(SpelNode node, List<PropertyOrFieldReference> fieldRefs) {
        // A bare reference is a root field: 'x == 1' yields x.
        if (node instanceof PropertyOrFieldReference) {
            fieldRefs.add((PropertyOrFieldReference) node);
        }
        else if (node instanceof CompoundExpression) {
            // Only the first element of a compound expression is the root; later
            // PropertyOrFieldReference children are nested accesses and are skipped.
            int numChildren = node.getChildCount();
            for (int i = 0; i < numChildren; i++) {
                SpelNode childNode = node.getChild(i);
                // Later children that are not plain references, such as indexers or method calls,
                // are still searched because their arguments are read from the root. 'list[idx]'
                // yields both list and idx.
                if (i == 0 || !(childNode instanceof PropertyOrFieldReference)) {
                    findFieldRefs(childNode, fieldRefs);
                }
            }
        }
        else {
            int numChildren = node.getChildCount();
            for (int i = 0; i < numChildren; i++) {
                // Operators and other nodes hold references only in their children. Literals have
                // no children and end the recursion.
                SpelNode childNode = node.getChild(i);
                findFieldRefs(childNode, fieldRefs);
            }
        }
    }

    /**
     * Will evaluate the input SPEL expression against the payload
     * and other Java classes/beans injected to get the result of the expression.
     * <br/>
     * NOTE: <code>payload</code> refers to the input payload object, which has been set
     * to a variable name payload.
     *
     * <br/>
     * <br/>
     * For eg. to read the value of sddcManagerVersion key inside json response of the API (pseudo code):
     * <code>
     * "runCondition" : "(#payload.body.sddcManagerVersion =="5.0")"
     * </code>
     * <br/>
     * <br/>
     * NOTE: To invoke Java static methods or use Spring manged beans present in application context in
     * spel expression, use @param expressionFunctionPackageName and @param beanClassNames accordingly.
     * <br/>
     * @param spelRunCondition        SPEL expression mentioned in the input json payload <code>"runCondition" : ""</code>
     * @param expressionFunctionPackageName Comma separated list of fully qualified class names whose static
     *                                      methods can be invoked from spel expressions body
     * @param beanClassNames Names of Spring beans to be used inside spel expression. The name of bean
     *                                      will be returned based on precedence order of class mentioned.
     * @param inputPayload  Payload
     *
     * @return true if the run condition is blank or the spel expression evaluates to true, false otherwise.
     *
     * @throws InternalTaskRunnerException if spel expression evaluation fails due to any reason.
     */
    public static boolean evaluateRunCondition(
            String spelRunCondition,
            String expressionFunctionPackageName,
            String beanClassNames,
            Object inputPayload)
            throws InternalTaskRunnerException
    {
        // A blank or null condition means run unconditionally, and nothing is parsed.
        if (StringUtils.isBlank(spelRunCondition))
        {
            logger.info("Run Condition not set");
            return true;
        }

        // Without a payload, "payload" is not in the map. Optional fields are not filled in on
        // this path, so referencing it as a property fails evaluation.
        Map<String, Object> dataMap = new HashMap<>();
        if (inputPayload != null)
        {
            dataMap.put("payload", inputPayload);
        }

        boolean isRunConditionSatisfied;
        try
        {
            // Class and bean entries are added after the payload, so a class with simple name
            // "payload" or a bean named "payload" replaces it.
            populateDataMapForClasses(expressionFunctionPackageName, beanClassNames, dataMap);
            // No bean resolver or interceptor is given, so @bean references and registered
            // #functions are unavailable here. Static methods are reachable only through class
            // entries, for example String.valueOf(1) when "String" maps to the class.
            final EvaluationContext evaluationContext = SpelExpressionUtil.buildEvalContext(dataMap, null, null);

            isRunConditionSatisfied = SpelExpressionUtil.evaluateExpression(spelRunCondition, evaluationContext,
                    boolean.class);

        }
        catch (Exception exception)
        {
            // Everything is wrapped as FSM_TASK_RUN_CONDITION_EVALUATION_FAILED, including the
            // parse-input error thrown by populateDataMapForClasses, which then becomes the cause.
            logger.debug("Final dataMap context for SpEL expression: {}", dataMap);
            logger.debug("SpEL expression provided {}", spelRunCondition);
            logger.error("Exception occurred while evaluating SpEl Expression: ", exception);
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_TASK_RUN_CONDITION_EVALUATION_FAILED.withArgs(
                    exception.getMessage()), exception);
        }

        return isRunConditionSatisfied;
    }

    /**
     * Populate Context data map with key and class object or bean instance object.
     * <br/>
     * NOTE: In case of class methods static method can only be invoked and in case of
     * bean all methods/static methods can be invoked
     *
     * @param expressionBuildPlannerClassPaths  Comma separated list of class names for which class object is
     *                                          required to be set in context data map
     * @param beanClassNames                    Comma separated list of class names for which bean instance is
     *                                          required to be set in context data map
     * @param dataMap DataMap object to store key and value for the classes input.
     *                Cannot be null.
     */
    public static void populateDataMapForClasses(
            String expressionBuildPlannerClassPaths,
            String beanClassNames,
            @NotNull Map<String, Object> dataMap)
    {
        try
        {
            // Classes go in before beans, so a bean whose name equals a class's simple name
            // replaces that class entry.
            populateDataMapForSimpleClass(expressionBuildPlannerClassPaths, dataMap);
            populateDataMapForBeanClass(beanClassNames, dataMap);
        }
        catch (Exception exception)
        {
            // The logged map holds only the entries added before the failure.
            logger.error("Error building DataMap: {} for provided class or bean: ", dataMap, exception);
            // Wrap with runtime exception
            throw new InternalTaskRunnerException(
                    ITRErrorCodes.FSM_TASK_RUN_CONDITION_PARSE_INPUT_FOR_BEAN_AND_CLASS_NAME_ERROR, exception);
        }
    }

    /**
     * This method builds data map for Simple class objects. Each
     * class name in @param simpleClassNames should be fully qualified.
     *
     * @param simpleClassNames Comma separated list of fully qualified class names present in class path. Method will
     *                         convert each class object to its corresponding simple name and fill the data map where
     *                         key is the simple name and value is class object. (key: "String", value: <code>java.lang.String.class</code>)
     * @param dataMap DataMap object to store key and value for the class input.
     * @throws ClassNotFoundException if any one of the classes present in @param simpleClassNames is not found in class path.
     */
    public static void populateDataMapForSimpleClass(String simpleClassNames, Map<String, Object> dataMap) throws ClassNotFoundException {
        final List<String> staticMethodClassPaths =
                CommonUtils.getListFromString(simpleClassNames, ",");
        Class<?> clazz;
        for (String classPath : staticMethodClassPaths) {
            // Class.forName also initializes the class. Only the simple name is kept, so
            // java.util.Date and java.sql.Date both map to "Date", and the later one wins.
            clazz = Class.forName(classPath);
            dataMap.put(clazz.getSimpleName(), clazz);
        }
    }

    /**
     * Obtain the name of the bean object for a list of input class names.
     * The bean name will be returned based on precedence order of provided class inside
     * each class name. This method will invoke
     * {@link CustomBeanUtils#getBeanByNameOrClass(String beanNameOrClassName, StringBuilder beanName)}
     * to obtain the bean object.
     * <br/>
     * <br/>
     * NOTE: If the bean name of the object could not be obtained, the bean object is not put in
     * the data map
     *
     * @param beanClassNames Comma separated list of fully qualified bean class names present in class path. Method
     *                       will check if a bean object for input class name is registered in application context.
     * @param dataMap      DataMap object to store key and value for the bean input.
     *
     * @throws NoSuchBeanDefinitionException if bean not found for input class names
     * @throws ClassNotFoundException        if any one of the classes present in beanset is not found in class path.
     * @throws IllegalArgumentException      if neither input class names nor any of the class names in inheritance
     *                                       hierarchy is a type of class object representing a bean object.
     */
    public static void populateDataMapForBeanClass(String beanClassNames, Map<String, Object> dataMap)
            throws NoSuchBeanDefinitionException, ClassNotFoundException, IllegalArgumentException
    {
        final List<String> beanClassNamesList =
                CommonUtils.getListFromString(beanClassNames, ",");
        for (String beanNameOrClassPath : beanClassNamesList)
        {
            // The builder is an out-parameter that receives the resolved name. If it stays blank,
            // the object is dropped and no key is added.
            final StringBuilder beanOrClassName = new StringBuilder();
            final Object object = CustomBeanUtils.getBeanByNameOrClass(beanNameOrClassPath, beanOrClassName);
            if (StringUtils.isNotBlank(beanOrClassName.toString()))
            {
                // A later entry with the same name overwrites an earlier one.
                dataMap.put(beanOrClassName.toString(), object);
            }
        }
    }
}
