/*
 * Builds the XQuery expression that serves as the sort key for one property in an order by clause.
 * A caller first passes in a context through setRendererContext, which checks it at once. render
 * then reads the property descriptor and target id from that context and turns the descriptor's
 * query expression into an XPath qualified by the target id. It wraps that path so values sort by
 * type: numbers by value, booleans unchanged, and other values case-insensitively unless the
 * descriptor is tagged case sensitive.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.QueryContextType;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.impl.TypeRefDirectory;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.PropertyDescriptorOption;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.FunctionExpression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.ValidationUtil;

/**
 * Renders XQuery for property to be used as a start of order by.
 *
 */
final class XQueryOrderingPropertyRenderer implements PropertyRenderer {

    /**
     * Hold information for Ordering by.
     */
    private final TypeRefDirectory _typeRefDirectory;

    /**
     * Hold PropertyRendererContext containing PropertyDescriptor.
     * TargetId and PropertySpec.
     */
    private PropertyRenderer.PropertyRendererContext _propertyRendererContext;

    /**
     * Constructor
     *
     * @param typeRefDirectory containing type refs.
     */
    XQueryOrderingPropertyRenderer(TypeRefDirectory typeRefDirectory) {
        // A null directory fails here in the constructor rather than later, when render looks up
        // the property type.
        ValidationUtil.paramsNotNull(typeRefDirectory);

        _typeRefDirectory = typeRefDirectory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String render() {
        // render has no null check of its own, so the context must already be set through
        // setRendererContext, which rejects a null context, a null descriptor and an empty target
        // id.
        PropertyDescriptor propDesc = _propertyRendererContext.propertyDescriptor;
        String targetId = _propertyRendererContext.targetId;

        String propExpr = "";
        // Only a property named exactly "name" takes its expression for the current context; every
        // other property uses the bounded-context expression.
        if ("name".equals(propDesc.getName())) {
            propExpr = MetadataUtil.getQueryExpression(propDesc, QueryContextType.CONTEXT_CURRENT);
        } else {
            propExpr = MetadataUtil.getQueryExpression(propDesc, QueryContextType.CONTEXT_BOUNDED);
        }

        propExpr = XQueryUtils.toQualifiedXPath(targetId, propExpr);

        Expression propExpression = new LiteralExpression(propExpr);
        TypeRef valueTypeRef = _typeRefDirectory.getTypeRef(propDesc.getType());

        // Numeric values are wrapped in fn:number so the order follows value: compared as strings
        // "10" sorts before "9", but as numbers 9 comes first.
        if (TypeRefUtils.isNumericType(valueTypeRef)) {
            propExpression = new FunctionExpression("fn:number", propExpression);
        } else if (!TypeRefUtils.isBooleanType(valueTypeRef)) {
            String caseSensitiveTag = (String) propDesc.getTags().get(PropertyDescriptorOption.CASE_SENSITIVE.toString());
            // A missing tag means case-insensitive order, and Boolean.parseBoolean returns true
            // only for "true" in any letter case, so values such as "yes" or "1" also leave the
            // ordering case-insensitive.
            boolean caseSensitiveOrder = caseSensitiveTag != null ? Boolean.parseBoolean(caseSensitiveTag) : false;

            // string values
            if (!caseSensitiveOrder) {
                // lower-case folds letters so that "apple" sorts before "Banana" instead of after
                // it, as it would under codepoint order, where all uppercase letters come first.
                propExpression = new FunctionExpression("lower-case", propExpression);
            }
        }

        return propExpression.evaluate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PropertyRenderer.PropertyRendererContext getRendererContext() {
        return _propertyRendererContext;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRendererContext(PropertyRenderer.PropertyRendererContext context) {
        _propertyRendererContext = context;
        // The field is assigned before verification, so a context that fails verification still
        // replaces the previous one.
        verifyContext(_propertyRendererContext);
    }

    /**
     * Verify if the context is valid.
     *
     * @param propertyRendererContext the context to be verified.
     */
    private static void verifyContext(PropertyRenderer.PropertyRendererContext propertyRendererContext) {
        if (propertyRendererContext == null) {
            throw new IllegalArgumentException("Context has to be set.");
        }

        if (propertyRendererContext.propertyDescriptor == null) {
            throw new IllegalArgumentException("Context.propertyDescriptor has to be set.");
        }

        if (Strings.isNullOrEmpty(propertyRendererContext.targetId)) {
            throw new IllegalArgumentException("Context.targetId has to be set.");
        }
    }
}
