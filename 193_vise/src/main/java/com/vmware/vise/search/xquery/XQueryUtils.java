package com.vmware.vise.search.xquery;

import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.metadata.FunctionDescriptor;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.TypeDescriptor;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* A collection of utility methods that are useful when constructing xqueries.
* It provides helper methods for dealing with xpath expressions for example.
*/
public final class XQueryUtils {

   /**
    * The name of the default variable referring to the root of the
    * document that is being queried
    */
   public static final String DEFAULT_TARGET_ID = "target";

   /**
    * The name of the default variable referring to the target set of resources
    * that were matched
    */
   public static final String MATCHED_RESOURCE_IDS_SET =
      "matchedResourceIds";

   /**
    * The path expression matching all documents
    */
   public static final String ALL_DOCS = "/*";

   /** A character denoting a FullTextSearch for all characters */
   public static final char FTS_ALL_CHARS = '*';

   /** Group ordering spec separator */
   public static final String PROPSPEC_SEPARATOR = "::";

   public static final String QUERY_NAMESPACE = "query";

   public static final String VAPI_NAMESPACE_ALIAS = "vapi";
   public static final String VAPI_NAMESPACE = "urn:vim25";

   public static final String RESULT_TAG = "result";
   public static final QName RESULT_QNAME =
      new QName(QUERY_NAMESPACE, RESULT_TAG);
   public static final String ITEM_TAG = "item";
   public static final QName ITEM_QNAME =
      new QName(QUERY_NAMESPACE, ITEM_TAG);
   public static final String ITEM_COUNT_TAG = "itemCount";
   public static final QName ITEM_COUNT_QNAME =
      new QName(QUERY_NAMESPACE, ITEM_COUNT_TAG);
   public static final String SORTED_TAG = "resultSorted";
   public static final QName SORTED_QNAME =
      new QName(QUERY_NAMESPACE, SORTED_TAG);

   public static final String SERVICE_UUID_ATTRIB_NAME = "serviceUuid";
   public static final String PROVIDER_ATTRIB_NAME = "provider";
   public static final String DOC_PROVIDER_ATTRIB_NAME = "docProvider";
   public static final String RESOURCE_ATTRIB_NAME = "resource";
   public static final String DOC_RESOURCE_TYPE_ATTRIB_NAME =
      "docResourceType";
   public static final String GENERATION_ATTRIB_NAME = "generation";
   public static final String REDIRECT_ATTRIB_NAME = "xlink:href";

   public static final String VAPI_NAME_ATTRIB_NAME = "name";
   public static final String DOC_VAPI_NAME_ATTRIB_NAME = "docVapiName";

   public static final QName PROVIDER_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, PROVIDER_ATTRIB_NAME);
   public static final QName DOC_PROVIDER_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, DOC_PROVIDER_ATTRIB_NAME);

   public static final QName RESOURCE_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, RESOURCE_ATTRIB_NAME);
   public static final QName DOC_RESOURCE_TYPE_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, DOC_RESOURCE_TYPE_ATTRIB_NAME);
   public static final QName VAPI_NAME_ATTRIB_QNAME =
      new QName(VAPI_NAMESPACE, VAPI_NAME_ATTRIB_NAME);
   public static final QName DOC_VAPI_NAME_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, DOC_VAPI_NAME_ATTRIB_NAME);
   public static final QName GENERATION_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, GENERATION_ATTRIB_NAME);

   public static final String FACET_TAG = "facet";
   public static final QName FACET_QNAME =
      new QName(QUERY_NAMESPACE, FACET_TAG);
   public static final String PROP_PATH_TAG = "propPath";
   public static final QName PROP_PATH_ATTRIB_QNAME =
      new QName(QUERY_NAMESPACE, PROP_PATH_TAG);
   public static final String FACET_VALUE_TAG = "facetValue";
   public static final QName FACET_VALUE_QNAME =
      new QName(QUERY_NAMESPACE, FACET_VALUE_TAG);
   public static final String FACET_TOTAL_COUNT_TAG = "totalCount";

   /**
    * A reference to the default variable denoting the document root
    * (see {@link #DEFAULT_TARGET_ID})
    */
   public static final VarRefExpression DEFAULT_TARGET_REF_EXPR =
      new VarRefExpression(DEFAULT_TARGET_ID);

   private static final Log LOGGER = LogFactory.getLog(XQueryUtils.class);

   private static final Pattern XQUERY_FUNCTION_IDENTIFIER =
         // function signature is local:<function-name>(
         // we should find all of them
         Pattern.compile("local:[A-Za-z_]([A-Za-z_0-9]|-)*\\(");

   /**
    * Assumes that path is not fully qualified if it does not contain the
    * default variable ref expression or the target id
    *
    * Simple example: to turn
    * //category[@name='1100'] to
    * $target//category[@name='1100']
    *
    * @param targetId the identifier of the target in the query.
    *        Nothing is qualified if it is null or empty
    * @param xpath some path expression to qualify
    */
   public static String toQualifiedXPath(String targetId, String xpath) {
      // if null path or target id, nothing to do
      if(Strings.isNullOrEmpty(targetId) ||
         Strings.isNullOrEmpty(xpath)) {
         return xpath;
      }

      // The default reference is rendered through VarRefExpression so the comparison below uses
      // the same "$target" spelling the renderer produces.
      String defaultTarget = DEFAULT_TARGET_REF_EXPR.evaluate();
      Expression targetRefExpr;
      String target = targetId;
      // turn the id into a variable reference unless it already is one
      if(!targetId.startsWith(Character.toString('$'))) {
         targetRefExpr = new VarRefExpression(targetId);
         target = targetRefExpr.evaluate();
      }

      // if the path does not contain the target variable it is not qualified
      // with it: either swap the default target variable for it or
      // prefix the path with it
      if(!xpath.contains(target)) {
         // A path already qualified with the default "$target" is re-pointed at the new variable
         // instead of gaining a second prefix.
         if(xpath.contains(defaultTarget)) {
            xpath = replaceTargetIdWith(xpath, targetId);
         }
         else {
            xpath = addQualifiedTargetIdFor(null, targetId, xpath);
         }
      }

      return xpath;
   }

   /**
    * Generates xquery function definitions if applicable for the metadata
    * that are used in the specified xquery constraints
    */
   public static String functionDefinitionsIfApplicable(
                           MetadataDirectory metadataDirectory,
                           String constraintsXQuery) {
      ValidationUtil.paramsNotNull(metadataDirectory);
      // Keyed by function name, so a function used several times, or pulled in by more than one
      // caller, is emitted only once.
      Map<String, FunctionDescriptor> xQueryFunctions = new HashMap<>();
      // First find the function names using regular expression
      Matcher match = XQUERY_FUNCTION_IDENTIFIER.matcher(constraintsXQuery);
      while (match.find()) {
         String functionName = getFunctionName(match.group());
         addFunction(metadataDirectory, functionName, xQueryFunctions);
      }

      // Get the functions xquery definition
      StringBuilder xquery = new StringBuilder();
      // HashMap iteration order is unspecified, so the definitions may come out in any order
      // rather than with dependencies first.
      for (String key : xQueryFunctions.keySet()) {
         FunctionDescriptor xQueryFunc = xQueryFunctions.get(key);
         xquery.append(xQueryFunc.getDefinition().trim());
         xquery.append("\n");
      }

      return xquery.toString();
   }

   /*
    * Return the xquery expression that can be used to represent the specified
    * type, or the expression matching all documents when the type has none.
    * */
   public static String typeMatchingExpression(String type,
                                               MetadataDirectory directory) {
      ValidationUtil.paramsNotNull(directory);
      if (type == null) {
         return ALL_DOCS;
      }

      // An unknown type falls back to matching every document instead of failing the query.
      TypeDescriptor typeDesc = directory.getTypeDescriptor(type);
      if (typeDesc == null) {
         return ALL_DOCS;
      }

      String typeExpr = MetadataUtil.getQueryExpression(typeDesc);
      if (Strings.isNullOrEmpty(typeExpr)) {
         // by default, return all docs
         return ALL_DOCS;
      }

      return typeExpr;
   }

   /**
    * Creates an xquery expression that can be used to filter XML trees
    * by the model they are coming from
    *
    * Returns null if <code>resourceModel</code> is null.
    *
    */
   public static Expression createModelMatchingExpression(String resourceModel) {
      if (resourceModel == null) {
         return null;
      }

      // TODO: use a custom namespace than qs
      Expression modelExpr =
         new ComparisonExpression(
               new LiteralExpression("@qs:model"),
               ComparisonExpression.Operator.EQUALS,
               new StringLiteralExpression(resourceModel));
      return modelExpr;
   }

   /**
    * Adds a expression to an <code>baseExpr</code> that can be used to filter the
    * trees
    * matching <code>baseExpr</code> by the model they are coming from. Does
    * nothing
    * if <code>resourceModel</code> is <code>null</code>.
    */
   public static Expression addModelMatchingExpression(String resourceModel,
                                                       Expression baseExpr) {
      Expression modelExpr = createModelMatchingExpression(resourceModel);
      if (modelExpr == null) {
         return baseExpr;
      }

      // The model test comes first in the AND, with the caller's expression on the right.
      Expression result =
         new LogicalExpression(
            modelExpr, LogicalExpression.Operator.AND, baseExpr);

      return result;
   }

   /**
    * Returns a string where target item variable occurrences in expr have been
    * replaced with a custom item variable
    */
   public static String replaceTargetIdWith(
                           String expr, String replacementId) {
      ValidationUtil.paramsNotNull(expr);
      String defaultTargetId = DEFAULT_TARGET_REF_EXPR.evaluate();
      Expression replaceTargetIdExpr = new VarRefExpression(replacementId);
      String replaceTargetId = replaceTargetIdExpr.evaluate();
      // The leading backslash escapes "$", which is special both in the regex and in the
      // replacement string; without it "$target" would be read as an end anchor and a group
      // reference. The replacement id is not otherwise escaped, so regex-special characters in it
      // are not quoted.
      String returnVal = expr.replaceAll("\\" + defaultTargetId,
                                         "\\" + replaceTargetId);
      return returnVal;
   }

   /**
    * Replaces all cascading xquery filter clauses with and-ed clauses.
    * E.g.
    * $target/Content/ResourceSet/Resource[@type="vm"][PropertyName="templateSheet.linuxToLinux.moid"]
    * is replaced with
    * $target/Content/ResourceSet/Resource[(@type="vm") and (PropertyName="templateSheet.linuxToLinux.moid")]
    */
   public static String replaceCascadingClausesWithAnd(String expr) {
      ValidationUtil.paramsNotNull(expr);

      // The approach is to look for all occurrences of ][
      // and then treat the range from the "[" opening the first filter till
      // the "]" closing the last one as one filter,
      // substituting each "][" in it with ") and ("

      String toAND = "][";
      // go through all index of "]["
      int indexToAnd = 0;
      // Each pass rewrites one run of chained predicates and then searches the whole string again;
      // the loop ends only through the return when no "][" is left.
      do {
         indexToAnd = expr.indexOf(toAND);
         if (indexToAnd < 0) {
            return expr;
         }

         // find the "[" before "]["
         // that is not closed by "]" before
         Stack<Character> brackets = new Stack<>();
         int startPredicateIndex = 0;
         int currentIndex = indexToAnd;
         // Walks left from "][" counting nested "]"/"[" pairs; the first "[" left unmatched opens
         // the first predicate in the chain. Example: in a[x][y] it stops at the "[" before x.
         while (currentIndex >= 0) {
            currentIndex--;
            char curSymbol = expr.charAt(currentIndex);
            if (curSymbol == ']') {
               brackets.push(curSymbol);
            }

            else if (curSymbol == '[') {
               if (brackets.empty()) {
                  startPredicateIndex = currentIndex;
                  break;
               }
               brackets.pop();
            }
         }
         // find the "]" after "]["
         // that closes no "[" opened after it
         int endPredicateIndex = 0;
         // The scan starts just past "][" and looks for the first "]" that closes no "[" opened
         // after that point, which is the end of the last predicate in the chain.
         currentIndex = indexToAnd + toAND.length();
         while (currentIndex < expr.length())
         {
            currentIndex++;
            char curSymbol = expr.charAt(currentIndex);

            if (curSymbol == '[') {
               brackets.push(curSymbol);
            }
            else if (curSymbol == ']') {
               if (brackets.empty()) {
                  endPredicateIndex = currentIndex;
                  break;
               }
               brackets.pop();
            }
         }


         String leftPart = expr.substring(0, startPredicateIndex + 1);
         String middlePart = expr.substring(startPredicateIndex + 1, endPredicateIndex);
         // Every "][" between the outer brackets becomes a separator, so a[x][y][z] becomes a[(x)
         // and (y) and (z)] in one pass.
         middlePart = middlePart.replaceAll("]\\[", ") and (");
         String rightPart = expr.substring(endPredicateIndex);
         // The whole chain is wrapped in an extra pair of parentheses, giving "(x) and (y)"
         // between the outer brackets.
         expr = String.format("%1$s(%2$s)%3$s", leftPart, middlePart, rightPart);
      } while(indexToAnd >= 0);

      return expr;
   }

   /**
    * Maps a conjoiner onto XQuery set operators: OR becomes union and AND becomes intersect. Any
    * other value throws.
    */
   public static SetExpression.Operator toSetXQueryOperator(
                                  ConstraintConjoiner conjoiner) {
      switch(conjoiner) {
         case EXCEPT:
            return SetExpression.Operator.EXCEPT;

         case OR:
            return SetExpression.Operator.UNION;

         case AND:
            return SetExpression.Operator.INTERSECT;

         default: throw new UnsupportedOperationException();
      }
   }

   /**
    * Only OR and AND have logical forms; EXCEPT and any other value throw
    * UnsupportedOperationException.
    */
   public static LogicalExpression.Operator toLogicalXQueryOperator(
                                              ConstraintConjoiner conjoiner) {
      switch(conjoiner) {
         case OR:
            return LogicalExpression.Operator.OR;

         case AND:
            return LogicalExpression.Operator.AND;

         default:
            throw new UnsupportedOperationException();
      }
   }

   private static String getFunctionName(String match) {
      assert match != null;

      String openBracket = "(";
      int index = match.indexOf(openBracket);
      if (index < 0) {
         throw new IllegalArgumentException(String.format(
               "Invalid query. XQuery function with name {0} is " +
               "not recognized.", match));
      }

      // Returns the text before "(", so the name keeps its "local:" prefix, e.g. "local:f(" gives
      // "local:f".
      return match.substring(0, index);
   }

   private static void addFunction(
         MetadataDirectory metadataDirectory,
         String funcName,
         Map<String, FunctionDescriptor> xQueryFunctions) {
      assert metadataDirectory != null;
      assert xQueryFunctions != null;

      // Stopping on names already collected stops repeated work; a name is recorded only after its
      // dependencies, so a dependency cycle is not stopped by this check.
      if (xQueryFunctions.containsKey(funcName)) {
         return;
      }

      FunctionDescriptor func =
            metadataDirectory.getFunctionDescriptor(funcName);
      // A function with no metadata is logged and skipped, and the query is still built without
      // its definition.
      if (func == null) {
         // TODO: Throw an exception here? What if the function is
         // defined in the client and not with vise
         LOGGER.warn(String.format(
            "Function: %1$s have to be defined in the functions.xml meta-data",
            funcName));
         return;
      }

      // Lets see if there are any function that this one depends on
      for (String includeFuncName : func.getReferencedFunctionNames()) {
         addFunction(metadataDirectory, includeFuncName, xQueryFunctions);
      }

      xQueryFunctions.put(func.getName(), func);
   }

   /**
    * Qualifies the path expression with the target variable, e.g. turns
    * //category[@name='1100'] to
    * $target//category[@name='1100']
    *
    * @param resourceModel if not empty, the target is additionally filtered
    *        by this model
    * @param targetId the identifier of the target in the query.
    *        Nothing is qualified if it is null or empty
    * @param xpath some path expression to qualify
    */
   public static String addQualifiedTargetIdFor(
                           String resourceModel,
                           String targetId,
                           String xpath) {
      // if null path or target id, nothing to do
      if(Strings.isNullOrEmpty(targetId) ||
         Strings.isNullOrEmpty(xpath)) {
         return xpath;
      }

      LiteralExpression xpathExpr = new LiteralExpression(xpath);
      VarRefExpression varRefExpr = new VarRefExpression(targetId);
      Expression targetIdExpr = varRefExpr;
      // With a model, the variable becomes a predicated expression, roughly $target[@qs:model =
      // "m"], before the path is appended.
      if (!Strings.isNullOrEmpty(resourceModel)) {
         Expression modelMatchingExpression =
            createModelMatchingExpression(resourceModel);
         targetIdExpr =
            new PredicatedExpression(varRefExpr, modelMatchingExpression);
      }
      Expression pathExpr = new PathExpression(targetIdExpr, xpathExpr);
      String qualifiedXPathExpr = pathExpr.evaluate();

      return qualifiedXPathExpr;
   }
}
