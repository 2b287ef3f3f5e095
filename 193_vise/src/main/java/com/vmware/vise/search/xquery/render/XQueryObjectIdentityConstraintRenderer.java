/*
 * Renders an ObjectIdentityConstraint as an equality test between an identity attribute and the
 * target's reference UID as a string literal. The code flavor given at construction picks the
 * attribute: @qs:id for LEGACY and @qs:resource for every other flavor. setConstraint must run
 * before render, which throws when no constraint is set.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ObjectIdentityConstraint;
import com.vmware.vise.search.metadata.CodeFlavor;
import com.vmware.vise.search.xquery.ComparisonExpression;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.StringLiteralExpression;

final class XQueryObjectIdentityConstraintRenderer implements
ConstraintRenderer {

   private final CodeFlavor _codeFlavor;
   private ObjectIdentityConstraint _oiConstr;

   public XQueryObjectIdentityConstraintRenderer(CodeFlavor codeFlavor) {
      _codeFlavor = codeFlavor;
   }

   @Override
   public String render() {

      if (_oiConstr == null) {
         throw new IllegalArgumentException(
               "Constraint has to be set.");
      }

      // The UID taken from QueryUtil.getReferenceUid is the right-hand string literal of the
      // comparison.
      String uri = QueryUtil.getReferenceUid(_oiConstr.getTarget());

      Expression valueExpression = new StringLiteralExpression(uri);

      Expression filterByIdExpression;
      // With LEGACY flavor the output looks like @qs:id = "uid", where uid is the reference UID.
      if (_codeFlavor == CodeFlavor.LEGACY) {
         Expression idExpression = new LiteralExpression(
               "@qs:id");
         Expression idComparisonExpression = new ComparisonExpression(
               idExpression, ComparisonExpression.Operator.EQUALS, valueExpression);

         filterByIdExpression = idComparisonExpression;
      } else {
         Expression resourceIdExpression = new LiteralExpression(
               "@qs:resource");
         Expression resourceIdComparisonExpression = new ComparisonExpression(
               resourceIdExpression, ComparisonExpression.Operator.EQUALS, valueExpression);

         filterByIdExpression = resourceIdComparisonExpression;
      }

      return filterByIdExpression.evaluate();
   }

   @Override
   public Constraint getConstraint() {
      return _oiConstr;
   }

   @Override
   public void setConstraint(Constraint constraint) {
      // A null argument also fails this instanceof test, so it is rejected before the cast.
      if (!(constraint instanceof ObjectIdentityConstraint)) {
         throw new IllegalArgumentException("Parameter 'constraint' has to be of type: 'ObjectIdentityConstraint'");
      }

      _oiConstr = (ObjectIdentityConstraint) constraint;
      verifyConstraint(_oiConstr);

   }

   private static void verifyConstraint(ObjectIdentityConstraint oiConstr) {

      if (oiConstr == null) {
         throw new IllegalArgumentException(
               "ObjectIdentityConstraint has to be set.");
      }

      Object searchTarget = oiConstr.getTarget();
      // A null target is rejected here, so render never passes null to getReferenceUid.
      if (searchTarget == null) {
         throw new IllegalArgumentException(
               "Invalid Target.");
      }
   }
}
