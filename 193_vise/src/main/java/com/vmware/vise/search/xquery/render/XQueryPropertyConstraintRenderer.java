package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.QueryContextType;
import com.vmware.vise.search.SimplePropertyConstraint;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.impl.TypeRefDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.PropertyDescriptorDirectory;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ValidationUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Renders a constraint. This is a basic implementation working with constraints
 * of type {@link SimplePropertyConstraint}.
 * 
 * This class is not thread safe. Encapsulated state is not protected from
 * concurrent modification.
 * 
 */
final class XQueryPropertyConstraintRenderer implements ConstraintRenderer {

   /**
    * The object used for logging.
    */
   private static final Logger LOG = LoggerFactory
         .getLogger(XQueryPropertyConstraintRenderer.class);

   /**
    * The name for the case sensitive tag. Putting this tag or true value will
    * make the property case sensitive.
    */
   private static final String CASE_SENSITIVE = "caseSensitive";

   /**
    * Hold type ref related information.
    */
   private final TypeRefDirectory _typeRefDirectory;

   /**
    * Hold information about the existing properties.
    */
   private final PropertyDescriptorDirectory _propertyDirectory;

   /**
    * Partial representation.
    */
   private SimplePropertyConstraint _propConstr;

   /**
    * Constructor
    * 
    * @param typeRegistry
    *           object keeping information about types, NEVER <tt>null</tt>
    * @param propertyDirectory
    *           object keeping information about properties, NEVER <tt>null</tt>
    */
   XQueryPropertyConstraintRenderer(TypeRefDirectory typeRegistry,
         PropertyDescriptorDirectory propertyDirectory) {
      ValidationUtil.paramsNotNull(typeRegistry, propertyDirectory);

      _typeRefDirectory = typeRegistry;
      _propertyDirectory = propertyDirectory;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String render() {
      if (_propConstr == null) {
         throw new IllegalArgumentException("Constraint has to be set.");
      }
      // The descriptor is looked up by property name and search target; a missing descriptor fails
      // below with a NullPointerException.
      PropertyDescriptor propDesc = _propertyDirectory
            .getPropertyDescriptor(_propConstr.getProperty(),
                  _propConstr.getSearchTarget());

      Object[] comparativeValues = _propConstr.getComparativeValues();

      ComparisonOperator operator = _propConstr.getComparisonOperator();
      // Checked again here in case the values array changed after setConstraint.
      if (comparativeValues == null || comparativeValues.length == 0) {
         throw new IllegalArgumentException("ComparativeValues must be set.");
      }

      TypeRef providerType = _typeRefDirectory
            .getTypeRef(propDesc.getProvider());
      TypeRef propertyType = _typeRefDirectory.getTypeRef(propDesc.getType());
      String propExpr = MetadataUtil.getQueryExpression(propDesc,
            QueryContextType.CONTEXT_CURRENT);

      // A missing current-context expression is only logged; rendering still goes on with a null
      // expression.
      if (propExpr == null) {
         LOG.error(_propConstr.getSearchTarget() + "/"
               + _propConstr.getProperty() + "is an xquery defined property "
               + "and it is used as constraint, but doesn't have an " 
               + "expression with attribute context='current'.");
      }
      
      RendererUtils.PropertyRenderInfo propRenderInfo = new RendererUtils.PropertyRenderInfo(
            propExpr, providerType, propDesc.getName(), propertyType, 
            propDesc.isComputed());

      // This looks up the literal tag key "caseSensitive" and not the PropertyDescriptorOption
      // constant used for ordering.
      String caseSensitiveMatch
           = (String) propDesc.getTags().get(CASE_SENSITIVE);
      // Matching is case-insensitive unless the tag parses as true.
      propRenderInfo.caseSensitive = caseSensitiveMatch != null ?
            Boolean.parseBoolean(caseSensitiveMatch) : false;

      // The operator and the comparative values are combined into one property predicate.
      return RendererUtils.toPropertyPredicate(propRenderInfo, operator,
            RendererUtils.ValueRenderInfo.fromComparativeValues(
                  propRenderInfo, comparativeValues));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Constraint getConstraint() {
      return _propConstr;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setConstraint(Constraint constraint) {
      if (!(constraint instanceof SimplePropertyConstraint)) {
         throw new IllegalArgumentException("Parameter 'constraint' has to be "
               + "of type: 'SimplePropertyConstraint'");
      }

      // The field is assigned before it is checked, so a constraint that fails verification stays
      // stored.
      _propConstr = (SimplePropertyConstraint) constraint;
      verifyConstraint(_propConstr);
   }

   /**
    * Verify if the constraint is valid.
    *
    * @param constraint the constraint to be verified
    */
   private static void verifyConstraint(SimplePropertyConstraint constraint) {
      if (constraint == null) {
         throw new IllegalArgumentException(
               "SimplePropertyConstraint has to be set.");
      }
      String propName = constraint.getProperty();
      if (Strings.isNullOrEmpty(propName)) {
         throw new IllegalArgumentException("Property name must be defined.");
      }

      String targetType = constraint.getSearchTarget();
      // Only null is rejected here; an empty search target passes.
      if (targetType == null) {
         throw new IllegalArgumentException("SearchTarget must be defined.");
      }
      Object[] comparativeValues = constraint.getComparativeValues();
      // An empty array is rejected as well as null, so every rendered predicate has at least one
      // value.
      if (comparativeValues == null || comparativeValues.length <= 0) {
         throw new IllegalArgumentException("ComparativeValues must be defined.");
      }
   }
}
