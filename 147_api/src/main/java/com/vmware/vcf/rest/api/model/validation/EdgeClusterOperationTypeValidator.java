/*
 * Accepts an edge cluster update only when its operation matches the single sub-spec supplied:
 * EXPANSION with only an expansion spec, or SHRINKAGE with only a shrinkage spec.
 */
package com.vmware.vcf.rest.api.model.validation;

import com.vmware.vcf.rest.api.model.v1.edgeclusters.EdgeClusterUpdateSpec;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Validation for operation specific specs
 * */
@Slf4j
public class EdgeClusterOperationTypeValidator implements ConstraintValidator<EdgeClusterOperationTypeConstraint, EdgeClusterUpdateSpec> {

    @Override
    public boolean isValid(EdgeClusterUpdateSpec edgeClusterUpdateSpec, ConstraintValidatorContext constraintValidatorContext) {
        boolean isValid = false;

        // Operation names compare case-insensitively, so "expansion" also passes; supplying both
        // sub-specs fails both branches.
        if ("EXPANSION".equalsIgnoreCase(edgeClusterUpdateSpec.getOperation()) && edgeClusterUpdateSpec.getEdgeClusterExpansionSpec() != null && edgeClusterUpdateSpec.getEdgeClusterShrinkageSpec() == null) {
            isValid = true;
        } else if ("SHRINKAGE".equalsIgnoreCase(edgeClusterUpdateSpec.getOperation()) && edgeClusterUpdateSpec.getEdgeClusterShrinkageSpec() != null && edgeClusterUpdateSpec.getEdgeClusterExpansionSpec() == null) {
            isValid = true;
        } else {
            // Every other case, including a null or unknown operation, gets one operation-invalid
            // violation.
            constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.ECM_EDGE_CLUSTER_OPERATION_INVALID}")
                    .addConstraintViolation();
        }

        if (!isValid) {
            log.error("EdgeClusterUpdateSpec validation failed");
            // Disabling the default violation leaves only the message added above.
            constraintValidatorContext.disableDefaultConstraintViolation();
        }

        return isValid;
    }
}
