package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.QueryContextType;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.impl.TypeRefDirectory;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.FunctionExpression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.StringLiteralExpression;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;

/**
 * Renders XQuery for property to return.
 *
 */
final class XQueryReturnPropertyRenderer implements PropertyRenderer {

    /**
     * XQuery function to be called for retrieving return node for
     * normal (non-computed) properties
     */
    private static final String DEFAULT_PROPERTY_RENDER_FUNCTION = "local:returnnode";

    /**
     * XQuery function to be called for retrieving return node for
     * boolean typed computed properties
     */
    private static final String BOOLEAN_PROPERTY_RENDER_FUNCTION = "local:returnboolean";

    /**
     * Hold information for Return properties.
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
    XQueryReturnPropertyRenderer(TypeRefDirectory typeRefDirectory) {
        ValidationUtil.paramsNotNull(typeRefDirectory);

        _typeRefDirectory = typeRefDirectory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String render() {
        PropertyDescriptor propDesc = _propertyRendererContext.propertyDescriptor;
        String targetId = _propertyRendererContext.targetId;
        // The property spec is escaped so it can be used as an XML element name in the result
        // node.
        String propTag = XMLUtil.escapeXmlTag(_propertyRendererContext.propertySpec);

        // Returned values always use the bounded-context expression, qualified with the target id.
        String propExpr = getReturnPropExpression(propDesc, targetId);

        Expression target = new VarRefExpression(targetId);
        Expression property = new LiteralExpression(propExpr);
        Expression nodeName = new StringLiteralExpression(propTag);
        // The default call passes the target variable, the property expression and the node name.
        Expression xqueryExpression = new FunctionExpression(DEFAULT_PROPERTY_RENDER_FUNCTION,
                target, property, nodeName);

        String propType = propDesc.getType();
        TypeRef propTypeRef = _typeRefDirectory.getTypeRef(propType);

        // boolean typed computed properties use a dedicated render function
        if (propDesc.isComputed() &&
                TypeRefUtils.isBooleanType(propTypeRef)) {
            xqueryExpression = new FunctionExpression(BOOLEAN_PROPERTY_RENDER_FUNCTION,
                    property, nodeName);
        }

        return xqueryExpression.evaluate();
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
        // The context is stored even when verification then throws.
        _propertyRendererContext = context;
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

    /**
     * Calculates return property expression.
     *
     * @param propDescriptor the property descriptor for the property to return
     * @param targetId the target id value
     * @return string representation of XQuery expression
     */
    private String getReturnPropExpression(PropertyDescriptor propDescriptor, String targetId) {

        // The bounded-context expression is qualified with the target id.
        String xpath = MetadataUtil.getQueryExpression(propDescriptor, QueryContextType.CONTEXT_BOUNDED);
        xpath = XQueryUtils.toQualifiedXPath(targetId, xpath);
        return xpath;
    }
}
