/*
 * Renders a SimplePropertyConstraint as an XQuery predicate by handing it to
 * RendererUtils.toPropertyPredicate. setConstraint must be called first: it checks the type and
 * the required fields, and render throws if no constraint was set.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.SimplePropertyConstraint;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.util.Strings;

final class XQueryDefaultPropertyConstraintRenderer implements ConstraintRenderer {

   private SimplePropertyConstraint _propConstr;

   @Override
   public String render() {

      if (_propConstr == null) {
         throw new IllegalArgumentException("Constraint has to be set.");
      }

      String propName = _propConstr.getProperty();

      // The property name is both the XQuery property expression and the property name. The type
      // is string and the property is not computed. The null provider type makes
      // RendererUtils.isManagedEntity return true, so special characters are escaped when the
      // property is "name".
      RendererUtils.PropertyRenderInfo propRenderInfo = new RendererUtils.PropertyRenderInfo(
            propName,
            null,
            propName,
            TypeRefUtils.STRING_TYPEREF,
            false);

      RendererUtils.ValueRenderInfo[] valueRenderInfos = RendererUtils.ValueRenderInfo.
            fromComparativeValues(propRenderInfo, _propConstr.getComparativeValues());

      // Returns null when the constraint's operator is not handled by toPropertyPredicate.
      return RendererUtils.toPropertyPredicate(
            propRenderInfo,
            _propConstr.getComparisonOperator(),
            valueRenderInfos);
   }

   @Override
   public Constraint getConstraint() {
      return _propConstr;
   }

   @Override
   public void setConstraint(Constraint constraint) {

      // A null argument also fails this instanceof test and is rejected here.
      if (!(constraint instanceof SimplePropertyConstraint)) {
         throw new IllegalArgumentException("Parameter 'constraint' has to be of type: 'SimplePropertyConstraint'");
      }

      _propConstr = (SimplePropertyConstraint) constraint;
      verifyConstraint(_propConstr);
   }

   private static void verifyConstraint(SimplePropertyConstraint constraint) {

      if (constraint == null) {
         throw new IllegalArgumentException("SimplePropertyConstraint has to be set.");
      }

      String propName = constraint.getProperty();
      if (Strings.isNullOrEmpty(propName)) {
         throw new IllegalArgumentException("Property name must be defined.");
      }

      String targetType = constraint.getSearchTarget();
      if (targetType == null) {
         throw new IllegalArgumentException("SearchTarget must be defined.");
      }

      Object[] comparativeValues = constraint.getComparativeValues();
      // An empty comparative value array is rejected, so render always has at least one value to
      // turn into a predicate.
      if (comparativeValues.length <= 0) {
         throw new IllegalArgumentException("ComparativeValues must be defined.");
      }
   }
}
