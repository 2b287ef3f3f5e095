package com.vmware.vise.data.query.util;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;

import java.util.Set;

/**
 * Factory and analysis methods for query constraints. As documented: combineIntoSingleConstraint
 * returns a single input constraint unchanged and joins zero or several with the given conjoiner.
 * createRelationalConstraint skips an empty inner constraint. createConstraintForRelationship
 * describes the related object rather than the given one, and may resolve inverse relationship
 * names. With skipInverseNavigation true, getConstraintTargetTypes counts only relationship names
 * when navigating inversely.
 */
public interface QueryConstraintHelper {

   /**
    * Creates a relational constraint with the specified relation name and inner
    * constraint (the last part is optional and will be skipped for empty values)
    *
    * @param relationName
    * @param constraintOnRelatedObject
    * @param isInnerJoin
    * @param referenceTypeName
    * @return relational constraint
    */
   RelationalConstraint createRelationalConstraint(String relationName,
         Constraint constraintOnRelatedObject, Boolean isInnerJoin, String referenceTypeName);

   /**
    * Creates a constraint (can be relational or object identity) that describes the specified
    * relationship to the given object. The resulting constraint describes the related object
    * and not the given one. (Note: This method will resolve inverse relationship names if
    * necessary)
    *
    * @param object The object that we want to describe as related to some other object
    * @param relationshipName The name of the relationship we want to describe
    * @param relatedObjectType The type of the related object
    * @return Constraint that describes the specified relationship to the given relationship
    */
   Constraint createConstraintForRelationship(Object object,
         String relationshipName, String relatedObjectType);

   /**
    * Creates a property constraint with the specified name, operator, and value.
    * If the type is known in advance than it should be explicitly specified, if not it will
    * be derived from the specified value
    *
    * @param objectType
    * @param propertyName
    * @param operator
    * @param value
    * @return property constraint
    */
   PropertyConstraint createPropertyConstraint(String objectType,
         String propertyName, Comparator operator, Object value);

   /**
    * Creates a composite constraint with the specified (inner) sub constraints
    * and use the specified conjoiner to relate them
    *
    * @param constraints
    * @param conjoiner
    * @return composite constraint
    */
   CompositeConstraint createCompositeConstraint(Constraint[] constraints,
         Conjoiner conjoiner);

   /**
    * Creates an object identity constraint with the specified object ref
    *
    * @param objectInfo
    * @return object identity constraint
    */
   ObjectIdentityConstraint createObjectIdentityConstraint(Object objectInfo);

   /**
    * Combines the given constraints in single query. If there is only one
    * constraint in the array that exact constraint will be returned. For arrays
    * with size of 0 or greater than 1 the relation between the constraints will
    * be with the specified conjoiner
    *
    * @param constraints
    * @param conjoiner
    * @return constraint
    */
   Constraint combineIntoSingleConstraint(Constraint[] constraints,
         Conjoiner conjoiner);

   /**
    * Combines the single constraints created based on info objects. If there is
    * only one constraint exact that constraint will be returned. For arrays
    * with size of 0 or greater than 1 the relation between the constraints will
    * be with the specified conjoiner
    *
    * @param objects
    * @param conjoiner
    * @return constraint
    */
   Constraint combineIntoSingleConstraint(Object[] objects, Conjoiner conjoiner);

   /**
    * Validates if the given constraint follows the supported rules by the
    * platform and standard adapters
    *
    * @param constraint
    * @return boolean
    */
   boolean validateQueryConstraint(Constraint constraint);

   /**
    * Identifies the adapter-object types that the specified constraints target.
    * Both homogeneous (one target type) and heterogeneous (multiple target
    * types) queries can be targeted.
    *
    * In case of heterogeneous queries the RelationalConstraints are considered
    * to determine what object types are targeted over the different
    * relationship.
    *
    * For example, for the following query:
    *
    * R1 hasA (R2 hasB P1) or (R3 hasC P2) or (ID=1)
    *
    * The method will return the following set: [R1, R2, R3]
    *
    * @param constraint
    * @param skipInverseNavigation when true the target object type found via inverse navigation
    *        will be skipped, only relationship name is taken in count. when false the target
    *        object is taken in count when traversing inverse relationship
    * @return the object types that are identified as targets for the specified query (as they
    *         are directly specified in the query)
    */
   Set<String> getConstraintTargetTypes(Constraint constraint,
         boolean skipInverseNavigation);

   /**
    *
    * Get the adaptor-object type that matches the given constraint.
    * @param constraint
    */
   String getConstraintTargetType(Constraint constraint);
}
