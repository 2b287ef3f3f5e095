package com.vmware.vise.util.feature;

import org.apache.commons.lang3.StringUtils;

/**
 * Feature expressions of extension metadata: feature names joined by "||" (any) or "&&"
 * (all, binds tighter), each name optionally negated with "!".
 */
public final class FeatureUtil {

   private FeatureUtil() {
   }

   /**
    * Evaluates the feature expression of an extension.
    * @return true when the extension is to be filtered out (the expression is false);
    *         an empty expression keeps the extension
    */
   public static boolean evaluateFeatureExpression(FeatureStateService service, String expression) {
      if (StringUtils.isBlank(expression)) {
         return false;
      }
      // Splits on || first, so && binds tighter: "a && b || c" means (a && b) || c.
      for (String any : expression.split("\\|\\|")) {
         boolean all = true;
         for (String term : any.split("&&")) {
            String name = term.trim();
            boolean negated = name.startsWith("!");
            if (negated) {
               name = name.substring(1).trim();
            }
            // A term holds when the feature's state differs from its negation: "!a" holds when a
            // is off.
            all &= service.isEnabled(name) != negated;
         }
         if (all) {
            // The first satisfied group keeps the extension.
            return false;
         }
      }
      return true;
   }
}
