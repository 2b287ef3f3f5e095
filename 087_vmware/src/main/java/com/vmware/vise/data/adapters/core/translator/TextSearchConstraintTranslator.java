package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.internal.provider.util.TokenAnalyzer;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TextSearchConstraintTranslator provide means to tokenize the comparable value of a
 * property contsraint and create multiple backend constraints. Each token yields one or two
 * CONTAINS constraints; two constraints for the same token are joined using AND.
 * The backend constraints of the tokens are joined using OR
 */
final class TextSearchConstraintTranslator implements PropertyConstraintTranslator.PropertyConstraintTranslationHandler {
   private static final Logger _logger = LoggerFactory.getLogger(TextSearchConstraintTranslator.class);

   private final TranslatorResolver _translatorResolver;

   /**
    * Constructs translator that tries to translate a text search property constraint
    */
   public TextSearchConstraintTranslator(TranslatorResolver translatorResolver) {
      assert translatorResolver != null;

      _translatorResolver = translatorResolver;
   }

   /**
    * @inheritDoc
    */
   @Override
   public Map<String, TranslationResult> tryTranslateConstraint(CoreQueryService queryService,
                                                                PropertyConstraint constraint,
                                                                QueryContext queryContext) {

      // Only TEXTUALLY_MATCHES is handled; null tells the caller to try another handler.
      if (constraint.comparator == Comparator.TEXTUALLY_MATCHES) {
         return getFilterForTextSearch(queryService, constraint, queryContext);
      }

      return null;
   }

   /**
    * Splits the constraint into multiple instances of {@link Constraint} using
    * {@link #createLikePropertyConstraint} and joins them with OR.
    *
    * @param queryService
    * @param constraint a constraint that should be treated as text search
    *
    * @return the translation results of the joined backend {@link Constraint}
    */
   private Map<String, TranslationResult> getFilterForTextSearch(CoreQueryService queryService,
                                                                 PropertyConstraint constraint,
                                                                 QueryContext queryContext) {
      assert constraint.comparator == Comparator.TEXTUALLY_MATCHES;

      // A non-string value is logged and yields an empty map instead of failing the query.
      if (!(constraint.comparableValue instanceof String)) {
         String valueType = (constraint.comparableValue == null ? "null" :
               constraint.comparableValue.getClass().getCanonicalName());
         _logger.warn("PropertyConstraint.comparableValue must be a String with the comparator is "
               + "TEXTUALLY_MATCHES, but was: " + valueType);
         return Collections.emptyMap();
      }

      List<Constraint> constraints = new ArrayList<Constraint>();

      String property = constraint.propertyName;
      String targetType = constraint.targetType;

      // With no tokens the list stays empty and an OR composite with no nested constraints is
      // built.
      List<String> tokens = TokenAnalyzer.getFTSTokens((String) constraint.comparableValue);
      for (String token : tokens) {
         Constraint currentConstraint = null;
         List<String> likeTokens = TokenAnalyzer.createLikeTokens(token);
         if (likeTokens.size() == 1) {
            String value = likeTokens.get(0);
            currentConstraint = createLikePropertyConstraint(property, targetType, value);
         } else {
            // createLikeTokens gives one or two patterns per token; two must both be contained, so
            // they are joined with AND.
            assert likeTokens.size() == 2;
            String firstValue = likeTokens.get(0);
            String secondValue = likeTokens.get(1);
            currentConstraint = createConjunction(property, targetType, firstValue, secondValue);
         }
         constraints.add(currentConstraint);
      }
      Constraint returnConstraint;
      // A single token is translated directly, avoiding a one-element OR.
      if (constraints.size() == 1) {
         returnConstraint = constraints.get(0);
      } else {
         returnConstraint = createCompositeConstraint(targetType, constraints);
      }

      // The rebuilt constraint goes back through the resolver so the ordinary CONTAINS and
      // composite translators handle it.
      return _translatorResolver.getTranslator(returnConstraint)
            .translate(queryService, returnConstraint, queryContext);
   }

   /**
    * Constructs a {@link PropertyConstraint} with comparator CONTAINS
    *
    * @param property the name of the property to compare
    * @param targetType the type of the target property
    * @param value the value that should be contained in the property name
    *
    * @return {@link PropertyConstraint} object with comparator CONTAINS
    */
   private PropertyConstraint createLikePropertyConstraint(String property, String targetType, String value) {
      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = targetType;
      pc.comparableValue = value;
      pc.comparator = Comparator.CONTAINS;
      pc.propertyName = property;
      return pc;
   }

   /**
    * Creates {@link CompositeConstraint} between two CONTAINS constraints and joins the results with AND
    *
    * @param property the name of the property to compare
    * @param targetType the type of the target property
    * @param firstValue the value used for the first contains constraint
    * @param secondValue the value used for the second contains constraint
    *
    * @return the AND {@link CompositeConstraint} of both constraints
    */
   private CompositeConstraint createConjunction(String property, String targetType, String firstValue,
                                                 String secondValue) {
      PropertyConstraint firstConstraint = createLikePropertyConstraint(property, targetType, firstValue);
      PropertyConstraint secondConstraint = createLikePropertyConstraint(property, targetType, secondValue);

      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.targetType = targetType;
      compositeConstraint.conjoiner = Conjoiner.AND;
      compositeConstraint.nestedConstraints = new Constraint[] {firstConstraint, secondConstraint};
      return compositeConstraint;
   }

   /**
    * Creates {@link CompositeConstraint} that joins the passed constraints using OR
    *
    * @param targetType the type of the target property
    * @param constraints list of constraints to be joined
    *
    * @return the OR {@link CompositeConstraint} of the passed constraints
    */
   private CompositeConstraint createCompositeConstraint(String targetType, List<Constraint> constraints) {
      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.targetType = targetType;
      compositeConstraint.conjoiner = Conjoiner.OR;
      // Array order follows token order from the search text.
      compositeConstraint.nestedConstraints = constraints.toArray(new Constraint[constraints.size()]);
      return compositeConstraint;
   }
}
