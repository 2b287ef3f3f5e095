package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ObjectUtil;

/**
 * A relational constraint can be defined on two object types OB1 and OB2, which are in a relationship;
 * the relation is described by the relation property.
 * The constraint is applied on objects of OB1. It often embeds a constraint on objects of type OB2
 * (so it is applied when traversing the relationships described by the relation).
 */
@data
public class RelationalConstraint extends Constraint {
    /**
     * The relation spec that describes the relation between the object of type OB1 and a related object of type OB2
     * (on which given embedded constraint is defined).
     */
    public String relation;

    /**
     * This is true if a relationship in the opposite direction to relation is defined.
     * The default is false.
     */
    public boolean hasInverseRelation = false;

    /**
     * The constraint applied on the related object, if defined.
     */
    public Constraint constraintOnRelatedObject;

    /**
     * The relation string and the boolean flag are copied as they are. The embedded constraint
     * gets its own clone, so changes to the copy's nested constraint do not reach this one. A null
     * embedded constraint stays null.
     */
    @Override
    public RelationalConstraint clone() throws CloneNotSupportedException {
        RelationalConstraint clone = (RelationalConstraint) super.clone();
        clone.relation = relation;
        clone.hasInverseRelation = hasInverseRelation;
        clone.constraintOnRelatedObject = constraintOnRelatedObject != null ? constraintOnRelatedObject.clone() : null;
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RelationalConstraint)) {
            return false;
        }
        // Fields of the base class take part in equality. hashCode mixes in super.hashCode() for
        // the same reason, so equal objects keep equal hashes.
        if (!super.equals(obj)) {
            return false;
        }

        RelationalConstraint constraint = (RelationalConstraint) obj;
        return ObjectUtil.objectsEqual(this.relation, constraint.relation)
                && ObjectUtil.objectsEqual(this.hasInverseRelation, constraint.hasInverseRelation)
                && ObjectUtil.objectsEqual(this.constraintOnRelatedObject, constraint.constraintOnRelatedObject);
    }

    /**
     * Combines the same fields that equals compares, starting from 17 and multiplying by 31 at
     * each step.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + super.hashCode();
        result = 31 * result + ObjectUtil.getHashCode(relation);
        result = 31 * result + ObjectUtil.getHashCode(hasInverseRelation);
        result = 31 * result + ObjectUtil.getHashCode(constraintOnRelatedObject);
        return result;
    }
}
