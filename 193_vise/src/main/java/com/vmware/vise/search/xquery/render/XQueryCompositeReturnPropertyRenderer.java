/*
 * Renders a composite return property as one call to local:returncomposite. The call takes the
 * target variable, the tag name as a string literal and a parenthesized sequence of the children's
 * rendered expressions. Children are kept in a list through addChild and removeChild, and render
 * calls each child's render only when it runs itself, so children must be attached before
 * rendering.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.util.Renderer;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.FunctionExpression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.StringLiteralExpression;
import com.vmware.vise.search.xquery.VarRefExpression;

import java.util.ArrayList;
import java.util.HashSet;

final class XQueryCompositeReturnPropertyRenderer implements
CompositePropertyRenderer {
   private static final String COMPOSITE_PROPERTY_RENDER_FUNCTION = "local:returncomposite";

   private final String _tagName;
   private final String _targetId;
   private final ArrayList<PropertyRenderer> _nestedPropertyRenderers = new ArrayList<PropertyRenderer>();

   XQueryCompositeReturnPropertyRenderer(String tagName, String targetId) {
      _tagName = tagName;
      _targetId = targetId;
   }

   @Override
   public void addChild(PropertyRenderer renderer) {
      _nestedPropertyRenderers.add(renderer);
   }

   @Override
   public void removeChild(PropertyRenderer renderer) {
      // List.remove drops only the first element equal to the given renderer, so a renderer added
      // twice stays once.
      _nestedPropertyRenderers.remove(renderer);
   }

   @Override
   public PropertyRenderer[] getChildren() {
      return _nestedPropertyRenderers.toArray(new PropertyRenderer[0]);
   }
   @Override
   public String render() {
      // handle duplication of properties
      HashSet<String> uniqueExprs = new HashSet<String>(_nestedPropertyRenderers.size());
      for (Renderer nestedRenderer : _nestedPropertyRenderers) {
         String expr = nestedRenderer.render();
         if (!uniqueExprs.contains(expr)) {
            uniqueExprs.add(expr);
         }
      }

      String[] propsExpr = uniqueExprs.toArray(new String[0]);
      String sequenceOfPropsExpr = Strings.join(",", propsExpr);
      // For children rendering "$t/a" and "$t/b" this gives "( $t/a,$t/b )" in set order. With no
      // children it gives "(  )".
      sequenceOfPropsExpr = String.format("( %1$s )", sequenceOfPropsExpr);

      Expression varRefExpr = new VarRefExpression(_targetId);
      Expression nestedPropsExpr = new LiteralExpression(sequenceOfPropsExpr);
      Expression tagName = new StringLiteralExpression(_tagName);
      Expression renderFunction = new FunctionExpression(
            COMPOSITE_PROPERTY_RENDER_FUNCTION, varRefExpr, tagName, nestedPropsExpr);

      return renderFunction.evaluate();
   }
}
