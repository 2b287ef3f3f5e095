/*
 * Turns query filters into predicate entities, and lists of policy query entities into result
 * sets, for the data provider's query handlers. getPredicateEntityFromFilter checks a single
 * property predicate against a caller-supplied list of allowed property names. It collects the
 * predicate's string operands through validateAndGetComparableValue.
 * setResultSetWithPolicyEntities then wraps the entities fetched for that predicate into the
 * asynchronous call's result. Validation failures are reported through LocalizableMessageHelper
 * with a key that names the offending part of the QuerySpec.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.cis.data.provider.ResourceModelTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.data.DataType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;

import java.util.ArrayList;
import java.util.List;

public class QueryUtil {
    //////////////////////////////////////////////////////////////////
    ///////////////////  UTILITY METHODS ////////////////////////////
    /////////////////////////////////////////////////////////////////

    /**
     * Sets the result set of the call with the resulting list of query entities.
     * PolicyQueryEntity corresponds to one entity in the resulting set.
     */
    static void setResultSetWithPolicyEntities(List<PolicyQueryEntity> policyList, List<String> properties,
                                               AsyncContext<ResourceModelTypes.ResultSet> asyncContext) {
        // A null list is how the caller signals a failed lookup, so it becomes an internal server
        // error; an empty list is not an error and yields a result set with no items.
        if (policyList == null) {
            // Some error occurred during DB query
            asyncContext.setError(LocalizableMessageHelper.getInternalServerError("ErrorLoadingFromDatabase",
                    asyncContext));
        } else {
            List<ResourceModelTypes.ResourceItem> resourceItemList = new ArrayList<ResourceModelTypes.ResourceItem>();
            for (PolicyQueryEntity e : policyList) {
                ResourceModelTypes.ResourceItem resourceItem = new ResourceModelTypes.ResourceItem();
                // Each entity becomes one item whose values are taken in list order, so they must
                // line up, position by position, with the property names set on the result set
                // below.
                resourceItem.setPropertyValues(e.getDataValueList());
                resourceItemList.add(resourceItem);
            }
            ResourceModelTypes.ResultSet rs = new ResourceModelTypes.ResultSet();
            rs.setProperties(properties);
            rs.setItems(resourceItemList);
            asyncContext.setResult(rs);
        }
    }


    /**
     * Converts a filter specification into a predicate entity.
     * Checks that the specified property is an allowed one and that the comparable values are strings.
     */
    static PredicateEntity getPredicateEntityFromFilter(ResourceModelTypes.Filter filter,
                                                        List<String> allowedPredicateNames,
                                                        AsyncContext asyncContext) {
        if (filter == null) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.Filter", asyncContext);
        }
        List<ResourceModelTypes.PropertyPredicate> predicates = filter.getCriteria();
        // Exactly one criterion is accepted; zero criteria and two criteria are both rejected as
        // invalid.
        if (predicates == null || predicates.size() != 1) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.Filter.PropertyPredicate", asyncContext);
        }
        String predicateName = null;

        String propertyPredicateName = predicates.get(0).getProperty();
        // Matching is exact and case-sensitive: with allowed names ["tag_identifier"], a property
        // "Tag_Identifier" leaves predicateName null and is rejected below.
        for (String p : allowedPredicateNames) {
            if (p.equals(propertyPredicateName)) {
                predicateName = p;
                break;
            }
        }

        // There can be only one predicate as of now.
        ResourceModelTypes.PropertyPredicate propertyPredicate = predicates.get(0);
        if (predicateName == null) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.Filter.PropertyPredicate.Property",
                    asyncContext);
        }
        PredicateEntity predicateEntity = new PredicateEntity(predicateName);
        ResourceModelTypes.PropertyPredicate.ComparisonOperator operator = propertyPredicate.getOperator();

        // EQUAL yields one value and IN yields one value per list entry, so IN ["t1", "t2"] gives
        // an entity with values t1 and t2; every other operator is rejected.
        if (ResourceModelTypes.PropertyPredicate.ComparisonOperator.Values.EQUAL.equals(operator.getEnumValue())) {
            // get the ComparableValue
            DataValue propertyDataValue = propertyPredicate.getComparableValue();
            predicateEntity.addValue(validateAndGetComparableValue(propertyDataValue, asyncContext));
        } else if (ResourceModelTypes.PropertyPredicate.ComparisonOperator.Values.IN.equals(operator.getEnumValue())) {
            // get the ComparableValues
            List<DataValue> propertyDataValueList = propertyPredicate.getComparableList();
            // An IN with no operands is rejected rather than treated as matching nothing.
            if (propertyDataValueList.isEmpty()) {
                LocalizableMessageHelper.throwInvalidArgumentError(
                        "QuerySpec.Filter.PropertyPredicate.ComparableList", asyncContext);
            }

            for (DataValue propertyDataValue : propertyDataValueList) {
                predicateEntity.addValue(validateAndGetComparableValue(propertyDataValue, asyncContext));
            }
        } else {
            LocalizableMessageHelper.throwInvalidArgumentError(
                    "QuerySpec.Filter.PropertyPredicate.ComparisonOperator", asyncContext);
        }

        return predicateEntity;
    }

    /**
     * Accepts only non-null STRING data values and returns a new String built from the value's
     * text; anything else, such as an integer operand, is rejected with the ComparableValue error
     * key.
     */
    static String validateAndGetComparableValue(DataValue propertyDataValue, AsyncContext asyncContext) {
        if (propertyDataValue == null || !propertyDataValue.getType().equals(DataType.STRING)) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.Filter.PropertyPredicate.ComparableValue",
                    asyncContext);
        }
        return new String(((StringValue) propertyDataValue).getValue());
    }
}
