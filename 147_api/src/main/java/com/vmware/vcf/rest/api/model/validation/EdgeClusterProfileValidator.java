/*
 * Checks that an edge cluster creation request supplies a profile spec when its profile type is
 * CUSTOM and omits it when the type is DEFAULT, comparing the type case-insensitively.
 */
package com.vmware.vcf.rest.api.model.validation;

import com.vmware.vcf.rest.api.model.v1.edgeclusters.EdgeClusterCreationSpec;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class EdgeClusterProfileValidator implements ConstraintValidator<EdgeClusterProfileConstraint, EdgeClusterCreationSpec> {

    @Override
    public boolean isValid(EdgeClusterCreationSpec edgeClusterCreationSpec,
                           ConstraintValidatorContext constraintValidatorContext) {
        boolean isValid = false;

        if ("CUSTOM".equalsIgnoreCase(edgeClusterCreationSpec.getEdgeClusterProfileType())) {
            isValid = true;
            // A CUSTOM type with no profile spec adds a violation and fails.
            if (edgeClusterCreationSpec.getEdgeClusterProfileSpec() == null) {
                constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_SPEC_REQUIRED_FOR_CUSTOM}")
                        .addConstraintViolation();
                isValid = false;
            }
        } else if ("DEFAULT".equalsIgnoreCase(edgeClusterCreationSpec.getEdgeClusterProfileType())) {
            isValid = true;
            // Unlike CUSTOM, a DEFAULT type fails when a profile spec is present.
            if (edgeClusterCreationSpec.getEdgeClusterProfileSpec() != null) {
                constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_SPEC_NOT_REQUIRED_FOR_DEFAULT}")
                        .addConstraintViolation();
                isValid = false;
            }
        } else {
            // Any other type, including null, passes this check whether or not a profile spec is
            // present.
            isValid = true;
        }

        if (!isValid) {
            log.error("EdgeClusterCreationSpec validation failed");
            // Reached only after a violation; disabling the default message leaves just the
            // specific one.
            constraintValidatorContext.disableDefaultConstraintViolation();
        }

        return isValid;
    }
}
