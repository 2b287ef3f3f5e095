/*
 * Rewrites a constraint tree so that a comparison on the VM tools-status property against one
 * status value becomes a group of comparisons against related values. The public transform starts
 * a fresh TransformationContext and walks the tree recursively, descending through relational and
 * composite constraints and handing each property constraint to the substitution step. That step
 * looks up the (target type, property name) pair in the registry, then the filter's value in that
 * property's value table, and builds either a single copy or a combined constraint via QueryUtil.
 * Relational and composite nodes are changed in place, and the context flag records whether any
 * leaf was replaced.
 */
package com.vmware.vise.data.query.transform.impl;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.util.Pair;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Transformer that substitutes filters with property value to filters with a
 * collection of values
 */
public final class PropertyValueSubstitutionTransformer implements
        Transformer<Constraint, Constraint> {

    // VirtualMachine prop="guest.toolsVersionStatus2" and value="guestToolsCurrent"
    //   should be substituted with 
    // VirtualMachine prop="guest.toolsVersionStatus2" is within ["guestToolsCurrent", "guestToolsSupportedNew"]
    private static final String TYPE_VM = "VirtualMachine";
    /**
     * The full property path and this alias map to the same value table, so a filter written with
     * either name is expanded the same way.
     */
    private static final String PROP_TOOLS_STATUS = "guest.toolsVersionStatus2";
    private static final String PROP_TOOLS_STATUS_ALIAS = "toolsVersionStatus";

    private static final String VALUE_CURRENT = "guestToolsCurrent";
    private static final String VALUE_SUPPORTED_NEW = "guestToolsSupportedNew";
    private static final String VALUE_TOO_OLD = "guestToolsTooOld";
    private static final String VALUE_TOO_BLACK_LISTED = "guestToolsTooBlackListed";
    private static final String VALUE_NEED_UPGRADE = "guestToolsNeedUpgrade";

    /**
     * Maps a (target type, property name) key to a table from a filter value to the values that
     * replace it; it is filled in the constructor and only read afterwards.
     */
    private final Map<Pair<String, String>, Map<String, List<String>>> _substitutionRegistry;

    // ----------------------------------------------------------------------------------------
    // API
    // ----------------------------------------------------------------------------------------

    /**
     * Creates new instance and pre-registers substitutions
     */
    public PropertyValueSubstitutionTransformer() {

        // for now we only support VMs with only 2 specific prop names
        final Map<String, List<String>> toolsVersionStatusValues =
                ImmutableMap.<String, List<String>>builder()
                        .put(VALUE_CURRENT,
                                        ImmutableList.<String>of(VALUE_CURRENT, VALUE_SUPPORTED_NEW))
                        .put(VALUE_TOO_OLD, ImmutableList.<String>of(VALUE_TOO_OLD,
                                        VALUE_TOO_BLACK_LISTED, VALUE_NEED_UPGRADE))
                        .build();

        // Keys pair the target type with the property name, and the property-constraint path
        // builds its lookup key the same way, so a filter matches only when both its targetType
        // and propertyName equal one of these entries.
        _substitutionRegistry =
                ImmutableMap.<Pair<String, String>, Map<String, List<String>>>builder()
                        .put(new Pair<String, String>(TYPE_VM, PROP_TOOLS_STATUS, true),
                                        toolsVersionStatusValues)
                        .put(new Pair<String, String>(TYPE_VM, PROP_TOOLS_STATUS_ALIAS, true),
                                        toolsVersionStatusValues)
                        .build();
    }

    @Override
    public Result<Constraint> transform(Constraint constraint) {

        // A new context per call keeps the transformed flag from carrying over between calls on
        // this instance.
        TransformationContext context = new TransformationContext();
        Constraint transformedConstraint = transform(constraint, context);
        return new Transformer.Result<Constraint>(transformedConstraint,
                context.isTransformed);
    }

    // ----------------------------------------------------------------------------------------
    // Implementation
    // ----------------------------------------------------------------------------------------

    protected Constraint transform(Constraint constraint,
                    TransformationContext context) {

        // Null is returned unchanged, including a null related or nested constraint reached
        // through recursion.
        if (constraint == null) {
            return constraint;
        }

        if (constraint instanceof PropertyConstraint) {

            PropertyConstraint propertyConstraint = (PropertyConstraint) constraint;
            return transform(propertyConstraint, context);
        }

        if (constraint instanceof RelationalConstraint) {
            RelationalConstraint relationalConstraint = (RelationalConstraint) constraint;
            Constraint transformedRelatedConstraint =
                    transform(
                            relationalConstraint.constraintOnRelatedObject,
                            context);
            // The related-object constraint is replaced on the same RelationalConstraint, so the
            // caller's tree changes and the same reference is returned.
            relationalConstraint.constraintOnRelatedObject = transformedRelatedConstraint;
            return relationalConstraint;
        }

        if (constraint instanceof CompositeConstraint) {
            CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;

            // A null or zero-length nested array is left as is; otherwise each slot is overwritten
            // in place with its transformed counterpart, which may be a new composite.
            if (ArrayUtils.isEmpty(compositeConstraint.nestedConstraints)) {
                return compositeConstraint;
            }

            for (int i = 0; i < compositeConstraint.nestedConstraints.length; i++) {
                Constraint transformedNestedConstraint =
                        transform(
                                compositeConstraint.nestedConstraints[i],
                                context);
                compositeConstraint.nestedConstraints[i] =
                        transformedNestedConstraint;
            }
            return compositeConstraint;
        }

        return constraint;
    }

    /**
     * A property constraint that fails any check (comparator, registry key or value) comes back as
     * the same object, and the context flag is left untouched.
     */
    private Constraint transform(PropertyConstraint constraint,
                    TransformationContext context) {

        // Only equality and ordering comparators are expanded; any other comparator leaves the
        // filter as it is.
        if (!isSupportedComparator(constraint.comparator)) {
            return constraint;
        }

        Pair<String, String> substitutionPairKey =
                new Pair<String, String>(constraint.targetType,
                                constraint.propertyName, true);

        // check whether current filter is part of substitution registry
        Map<String, List<String>> substitutionValueMap =
                _substitutionRegistry.get(substitutionPairKey);
        if (substitutionValueMap == null) {
            return constraint;
        }

        // when substitution map contains filter value -> we should substitute it
        String stringComparableValue = String.valueOf(constraint.comparableValue);
        // The value is converted to a string before the lookup, so a null comparableValue becomes
        // "null" and finds no entry; "guestToolsTooOld" yields the three too-old, black-listed and
        // need-upgrade values.
        List<String> substitutionValueList =
                substitutionValueMap.get(stringComparableValue);

        // when no substitutes are defined for current filter value -> no
        // transformation is needed
        if (CollectionUtils.isEmpty(substitutionValueList)) {
            return constraint;
        }

        // otherwise - extend current filter to combinedFilter:
        // [ ([prop='value'] is substitutionValue[0]) OR ... OR ([prop='value']
        // is substitutionValue[n]) ]
        Constraint newConstraint =
                getSubstitutionConstraint(constraint, substitutionValueList);

        // Set only here, so the result reports a change only when at least one leaf was
        // substituted.
        context.isTransformed = true;

        return newConstraint;
    }

    private boolean isSupportedComparator(Comparator comparator) {

        switch (comparator) {
        case EQUALS:
        case NOT_EQUALS:
        case GREATER:
        case GREATER_OR_EQUALS:
        case SMALLER:
        case SMALLER_OR_EQUALS:
            return true;
        }
        return false;
    }

    private Constraint getSubstitutionConstraint(PropertyConstraint origConstraint,
                    List<String> valueSubstitutes) {

        int substitutionSize = valueSubstitutes.size();

        // A one-element list yields a plain copy that carries the substitute value, rather than a
        // composite with a single member.
        if (substitutionSize == 1) {
            String newComparableValue = valueSubstitutes.get(0);
            PropertyConstraint newConstraint =
                    copyPropertyConstraintWith(origConstraint, newComparableValue);
            return newConstraint;
        }
        PropertyConstraint[] nestedConstraints =
                new PropertyConstraint[substitutionSize];

        for (int i = 0; i < substitutionSize; i++) {
            String newComparableValue = valueSubstitutes.get(i);
            nestedConstraints[i] =
                    copyPropertyConstraintWith(origConstraint, newComparableValue);
        }

        // NOT_EQUALS copies are joined with AND, so the value must differ from every substitute;
        // every other comparator uses OR. For example, status = "guestToolsCurrent" becomes
        // (status = current OR status = supportedNew), and status != "guestToolsCurrent" becomes
        // (status != current AND status != supportedNew).
        return QueryUtil.combineIntoSingleConstraint(nestedConstraints,
                        origConstraint.comparator == Comparator.NOT_EQUALS
                                ? Conjoiner.AND : Conjoiner.OR);
    }

    /**
     * Builds a fresh constraint with the original target type, property name and comparator and
     * only a new comparable value, so the original leaf is not modified.
     */
    private PropertyConstraint copyPropertyConstraintWith(
                    PropertyConstraint origConstraint, String newComparableValue) {

        PropertyConstraint newPropertyConstraint = new PropertyConstraint();
        newPropertyConstraint.targetType = origConstraint.targetType;
        newPropertyConstraint.propertyName = origConstraint.propertyName;
        newPropertyConstraint.comparator = origConstraint.comparator;
        newPropertyConstraint.comparableValue = newComparableValue;
        return newPropertyConstraint;
    }

    /**
     * A mutable flag shared by reference through the whole recursive walk of one transform call.
     */
    private static class TransformationContext {
        public boolean isTransformed = false;
    }
}
