package com.vmware.vise.search.xquery.render;

import com.vmware.vise.core.model.optional;
import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.util.Translator;
import com.vmware.vise.search.xquery.ComparisonExpression;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.FunctionExpression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.LogicalExpression;
import com.vmware.vise.search.xquery.StringLiteralExpression;
import com.vmware.vise.search.xquery.xhive.fts.Translators;
import com.vmware.vise.vim.commons.MixedUtil;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 *
 * Utility methods used by the XQuery renderers
 */
final class RendererUtils {
   private static final char QUOTE = '"';
   private static final String NULL = "null";
   /**
    * Matches text wrapped in double quotes with at least one character and no inner quote between
    * them: "abc" matches, while "" and "a"b" do not.
    */
   private static final String EXACT_MATCH_PATTERN = "^\"[^\"]+\"$";

   /**
    * The PropertyRenderInfo bears information about a property that is to be rendered
    *
    */
   static final class PropertyRenderInfo {
      /**
       * an XQuery expression that identifies the property
       */
      String propertyExpression;
      /**
       * The providerType of the type that defines the property
       */
      TypeRef providerType;
      /**
       * The name of the property
       */
      String propertyName;
      /**
       * The type of property values
       */
      TypeRef propertyType;
      /**
       * Indicates whether the property corresponds to a calced field.
       */
      boolean isComputed;
      /**
       * Indicates whether the property is case sensitive.
       */
      @optional
      boolean caseSensitive;

      /**
       * caseSensitive is not set here and stays false, so text comparisons are case-insensitive
       * unless a caller changes it.
       */
      PropertyRenderInfo(String propertyExpression,
            TypeRef providerType,
            String propertyName,
            TypeRef propertyType,
            boolean isComputed) {

         this.propertyExpression = propertyExpression;
         this.providerType = providerType;
         this.propertyName = propertyName;
         this.propertyType = propertyType;
         this.isComputed = isComputed;
      }
   }

   /**
    * The ValueRenderInfo bears information about a comparative value that is to be rendered
    *
    */
   static final class ValueRenderInfo {
      /**
       * The comparative value to be rendered
       */
      public Object comparativeValue;
      /**
       * The 'parent' PropertyRenderInfo that corresponds to the property with which the comparative value is related
       */
      public PropertyRenderInfo propertyRenderInfo;

      public ValueRenderInfo() {

      }

      public ValueRenderInfo(PropertyRenderInfo propertyRenderInfo, Object value) {
         this.propertyRenderInfo = propertyRenderInfo;
         this.comparativeValue = value;
      }

      /**
       * Creates a ValueRenderInfo array from a set of comparative values
       * and the PropertyRenderInfo that they correspond to
       */
      public static ValueRenderInfo[] fromComparativeValues(PropertyRenderInfo propertyRenderInfo, Object[] comparativeValues) {

         // The result has one entry per value, in the same order. A null values array throws.
         ValueRenderInfo[] valueRenderInfos = new ValueRenderInfo[comparativeValues.length];

         int index = 0;
         for (Object value : comparativeValues) {
            ValueRenderInfo valueInfo = new ValueRenderInfo();
            valueInfo.propertyRenderInfo = propertyRenderInfo;
            valueInfo.comparativeValue = value;
            valueRenderInfos[index++] = valueInfo;
         }

         return valueRenderInfos;
      }
   }

   /**
    * renders a filter predicate that filters Vim objects based on a property constraint
    * @param propertyInfo information about the property to be filtered
    * @param comparisonOperator the comparison operator of the property
    * @param valueInfos information about the comparative values
    * @return the rendered predicate, or null for an unsupported operator
    */
   public static String toPropertyPredicate(PropertyRenderInfo propertyInfo,
         ComparisonOperator comparisonOperator,
         ValueRenderInfo[] valueInfos) {
      String propExpr = null;

      switch (comparisonOperator) {
         case EQUALS:
         case NOT_EQUALS:
         case GREATER:
         case GREATER_OR_EQUALS:
         case SMALLER:
         case SMALLER_OR_EQUALS:
            propExpr = RendererUtils.getComparisonPredicate(propertyInfo, comparisonOperator, valueInfos);
            break;
         case STARTS_WITH:
            propExpr = getTextFunctionPredicate("fn:starts-with", propertyInfo, valueInfos);
            break;
         case ENDS_WITH:
            propExpr = getTextFunctionPredicate("fn:ends-with", propertyInfo, valueInfos);
            break;
         case CONTAINS:
         case TEXTUALLY_MATCHES:
            propExpr = RendererUtils.getContainsPredicate(propertyInfo, valueInfos);
            break;
         // Operators with no rendering leave the result null.
         default:
            break;
      }

      return propExpr;
   }

   /*
    * Renders a sequence of String values into a single xquery evaluable FTS query string.
    */
   private static Expression toFtsValueExpression(ValueRenderInfo[] valueInfos) {
      if (valueInfos.length == 0) {
         // With no values, the full-text predicate receives the single wildcard "*".
         return new StringLiteralExpression(String.valueOf('*'));
      }

      Expression[] compValueExpressions = new Expression[valueInfos.length];

      int index = 0;
      for (ValueRenderInfo compValue : valueInfos) {

         // Each value is trimmed and escaped before full-text translation. A null value throws
         // here.
         String value = toFtsQueryText(compValue.comparativeValue.toString(), compValue.propertyRenderInfo);
         Expression valueExpression = new LiteralExpression(value);

         compValueExpressions[index++] = valueExpression;
      }

      // All values are OR-joined inside one string literal, so a single full-text call tests them
      // all.
      return new StringLiteralExpression(new LogicalExpression(LogicalExpression.Operator.OR, compValueExpressions));
   }

   /*
    * Renders a sequence of String values into a single xquery evaluable text comparison string.
    */
   private static Expression toTextFunctionValueExpression(ValueRenderInfo[] valueInfos) {
      if (valueInfos.length == 0) {
         // With no values, the text function is given an empty string literal.
         return new StringLiteralExpression("");
      }

      Expression[] compValueExpressions = new Expression[valueInfos.length];

      int index = 0;
      for (ValueRenderInfo compValue : valueInfos) {

         String value = RendererUtils.prepareForTextComparison(
               compValue.comparativeValue.toString(), compValue.propertyRenderInfo);
         Expression valueExpression = new LiteralExpression(value);

         compValueExpressions[index++] = valueExpression;
      }

      return new StringLiteralExpression(new LogicalExpression(LogicalExpression.Operator.OR, compValueExpressions));
   }

   /*
    * Verifies whether the given text starts and ends with a double quote. This suggests that the
    * query author is looking for an exact match and, which implies that the text they enter
    * should NOT be further processed/tokenized.
    */
   static boolean isLookingForExactMatch(String text) {
      return Pattern.matches(EXACT_MATCH_PATTERN, text);
   }

   /*
    * Creates a xhive:fts predicate
    */
   private static String getContainsPredicate(
         PropertyRenderInfo propertyInfo,
         ValueRenderInfo[] valueInfos) {
      Expression valueExpr = toFtsValueExpression(valueInfos);
      Expression propExpression = new LiteralExpression(propertyInfo.propertyExpression);

      Expression xqueryExpression = new FunctionExpression(
            "xhive:fts", propExpression, valueExpr);

      return xqueryExpression.evaluate();
   }

   private static String getTextFunctionPredicate(
         String function,
         PropertyRenderInfo propertyInfo,
         ValueRenderInfo[] valueInfos) {
      Expression valueExpr = toTextFunctionValueExpression(valueInfos);
      Expression propExpression = new LiteralExpression(propertyInfo.propertyExpression);

      Expression xqueryExpression = new FunctionExpression(
            function, propExpression, valueExpr);

      return xqueryExpression.evaluate();
   }

   /*
    * Creates a comparison predicate that can be applied to a property of an entity
    */
   private static String getComparisonPredicate(
         PropertyRenderInfo propertyInfo,
         ComparisonOperator comparisonOperator,
         ValueRenderInfo[] valueInfos) {
      // One constraint per value, OR-joined at the end. An empty array yields an OR of nothing,
      // because the check below runs only per value.
      Expression[] constraintsExpr = new Expression[valueInfos.length];
      int index = 0;
      for (ValueRenderInfo valueInfo : valueInfos) {

         String comparisonValue = valueInfo.comparativeValue.toString();

         // Both the property expression and the comparison value are required
         if (Strings.isNullOrEmpty(propertyInfo.propertyExpression) || Strings.isNullOrEmpty(comparisonValue)) {
            throw new IllegalArgumentException("Could not define property expression.");
         }

         TypeRef propertyType = propertyInfo.propertyType;
         if (propertyType == null) {
            // Property type information is required only when raw index and
            // xquery (isComputed = true) is used. Properties specified in raw
            // index already contain type information and in this case they can
            // also be used by xquery renderer but propertyType should be null.
            propertyType = TypeRefUtils.ROOT_TYPEREF;
         }

         // Runs before the exact-match check, so the trim here lets padded input such as '  "Foo"
         // ' still count as an exact match.
         comparisonValue = RendererUtils.prepareForTextComparison(comparisonValue,
               propertyInfo);

         // make textual operations case insensitive
         boolean definedExactMatch = false;

         // for enums and other number based xsystem types we don't want to compare lowercase values
         if (TypeRefUtils.isTextType(propertyType)) {

            // check whether the user wants to do an exact match
            definedExactMatch = RendererUtils.isLookingForExactMatch(comparisonValue);

            if (definedExactMatch) {
               // An exact match keeps its case and only drops the wrapping quotes: "Foo" becomes
               // Foo.
               comparisonValue = Strings.trim(comparisonValue, QUOTE);
            }
            if (!definedExactMatch && !propertyInfo.caseSensitive) {
               // Uses the default locale, so the result can vary with the JVM locale.
               comparisonValue = comparisonValue.toLowerCase(Locale.getDefault());
            }
         }

         // Handle numbers.
         Expression valueExpression = toComparativeValue(propertyInfo.propertyType,
               comparisonValue, valueInfo.comparativeValue);
         Expression propExpression = new LiteralExpression(propertyInfo.propertyExpression);

         /*
          * Special cases: 1. VC: Serializer does not write objects with null property values. So, if
          * we perform query for null values, query fails to find objects with null property. Thus,
          * for null values we replace propExpression with not(propExpression) function. Example:
          * //name/@message[ . = "."] - query cannot find objects with null string properties // Use
          * this hack to for null values: //name/not(@message)[ . = "."]
          *
          * 2. Support computed properties of boolean type. Example query for hasSnapshot property
          * (model:BOOL/@qs:holdValue) 
          *
          * Before model upgrade (old way):
          *  //* [model:BOOL[xs:boolean(@qs:holdValue) = false()]]
          *
          * In this case we need the query to be transformed in //* [%{xs:boolean(@qs:holdValue) =
          * false()}] 
          *
          * After model upgrade (new way):
          * //* [o:hasSnapshot[(@message)[ . = "true"] and (@message)[ . != ""]]]
          *
          * In this case we want to keep the query intact
          */
         final boolean valueIsNull = comparisonValue.toLowerCase(Locale.getDefault())
               .equals(RendererUtils.NULL);

         ComparisonExpression.Operator binaryOp = toComparisonOperator(comparisonOperator);
         Expression constraintExp = null;

         // add constraints only to textual properties in order to avoid duplication of checks
         // against non-textual properties
         if (TypeRefUtils.isTextType(propertyType) &&
               !definedExactMatch &&
               !valueIsNull &&
               !propertyInfo.caseSensitive) {

            // Built on the raw property expression before it is wrapped in lower-case below.
            Expression existsExpression = new FunctionExpression("exists", propExpression);

            // wrap the property in case-insensitive function
            propExpression = new FunctionExpression("lower-case", propExpression);

            Expression comparisonExpression = new ComparisonExpression(
                  propExpression, binaryOp, valueExpression);

            // we cannot distinguish between the cases when a user looks for the empty string or an
            // empty string is sent by the meta trigger for containers or namespaces, thus, for now
            // the simplified exists expression for the case when:
            // 1. the comparison operator is equals
            // 2. the value is the empty string
            if (comparisonOperator == ComparisonOperator.EQUALS && !comparisonValue.isEmpty()) {
               constraintExp = new ComparisonExpression(
                     propExpression, binaryOp, valueExpression);
            } else {
               constraintExp = new LogicalExpression(LogicalExpression.Operator.AND, comparisonExpression, existsExpression);
            }
         } else {
            constraintExp = new ComparisonExpression(
                  propExpression, binaryOp, valueExpression);
         }

         // override the default logic in special cases
         switch (comparisonOperator) {
         case EQUALS: {
            // A computed boolean property compared with "true" (in any case) renders as the bare
            // property expression instead of a comparison.
            if (propertyInfo.isComputed &&
                  TypeRefUtils.isBooleanType(propertyType) &&
                  comparisonValue.toString().toLowerCase(Locale.getDefault())
                  .equals(Boolean.TRUE.toString())) {
               constraintExp = propExpression;
            } else if (!definedExactMatch && valueIsNull) {
               // An unquoted "null" (in any case) becomes not(property), because objects whose
               // property is null have no such node to compare against. A quoted "null" is
               // compared literally.
               constraintExp = new FunctionExpression("not", propExpression);
            }
         }
         break;

         default:
            break;
         }

         constraintsExpr[index++] = constraintExp;
      }

      Expression finalPredicateExpr = new LogicalExpression(LogicalExpression.Operator.OR, constraintsExpr);

      return finalPredicateExpr.evaluate();
   }

   /**
    * Covers only the six comparison operators routed here by toPropertyPredicate. Any other
    * operator throws.
    */
   private static ComparisonExpression.Operator toComparisonOperator(ComparisonOperator comparisonOperator) {

      switch (comparisonOperator) {
      case EQUALS:
         return ComparisonExpression.Operator.EQUALS;
      case NOT_EQUALS:
         return ComparisonExpression.Operator.NOT_EQUALS;
      case GREATER:
         return ComparisonExpression.Operator.GREATER_THAN;
      case GREATER_OR_EQUALS:
         return ComparisonExpression.Operator.GREATER_OR_EQUALS;
      case SMALLER:
         return ComparisonExpression.Operator.LESS_THAN;
      case SMALLER_OR_EQUALS:
         return ComparisonExpression.Operator.LESS_OR_EQUALS;

      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Transforms the given value to comparative value.
    * If the given value is boolean then return the value as func:true() or func:false()
    * Literal expression for the comparative value to be used in the comparison predicate used in the query
    * @param propertyType the proper type of the comparative value
    * @param value string representation of the comparative value
    * @param originalValue the comparative value as it was sent by the query
    * @return expression that represents the comparative value to be used in the comparison predicate used in the query
    */
   private static Expression toComparativeValue(TypeRef propertyType, String value, Object originalValue) {

      // "true" and "false", in any case, become the true() and false() functions whatever the
      // property type, including text properties.
      String boolValue = value.toLowerCase();
      if (boolValue.equals(Boolean.TRUE.toString())) {
         return new FunctionExpression("true");
      }
      if (boolValue.equals(Boolean.FALSE.toString())) {
         return new FunctionExpression("false");
      }

      Expression valueExpr = new StringLiteralExpression(value);

      // Numeric property types and Number values render unquoted, so 42 is compared as a number
      // rather than as the string "42".
      if (TypeRefUtils.isNumericType(propertyType) || originalValue instanceof Number) {
         valueExpr = new LiteralExpression(value);
      }
      return valueExpr;
   }

   /*
    * Transforms a query text into a FTS-ready query text. Vim specific transformations are
    * handled here as well
    */
   private static String toFtsQueryText(String searchText, PropertyRenderInfo propInfo) {
      String text = prepareForTextComparison(searchText, propInfo);

      /*
       * compose the queryString
       */
      Translator translator = Translators.newXhiveFtsTranslator();
      return translator.translate(text);
   }

   /*
    * Handles non-fts, vim specific transformations and text comparison.
    */
   static String prepareForTextComparison(String text, PropertyRenderInfo propInfo) {
      String retValue = text.trim();
      TypeRef providerType = propInfo.providerType;
      // The entity-name escaping runs before the quote and ampersand escaping below.
      if (isManagedEntity(providerType) && "name".equals(propInfo.propertyName)) {
         retValue = MixedUtil.escapeVimEntityNameSpecialChars(retValue);
      }

      // Escape quote character
      retValue = retValue.replaceAll("'", "''");
      // Escape ampersand.
      retValue = retValue.replaceAll("&", "&amp;");
      return retValue;
   }

   private static boolean isManagedEntity(TypeRef type) {
      // A null provider type counts as ManagedEntity, so a property named "name" without a
      // provider still gets entity-name escaping.
      if (type == null) {
         // If we don't provide provider type, then
         // assume provider type is ManagedEntity which means
         // that this is a ManagedEntity property, so special
         // chars in managed entity names get escaped.
         return true;
      }
      return type.isInstanceOf("ManagedEntity");
   }
}
