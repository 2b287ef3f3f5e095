/*
 * Checks a SaltMinionConfigRequest across its fields: an id and a master are required only when
 * the minion service is enabled. A disabled or unset service passes whatever the other fields
 * hold. Each missing field adds its own message.
 */
package com.vmware.vcf.rest.api.model.v1.saltminion;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class SaltMinionConfigValidator implements
    ConstraintValidator<ValidSaltMinionConfig, SaltMinionConfigRequest> {
  @Override
  public boolean isValid(SaltMinionConfigRequest value, ConstraintValidatorContext context) {
    // A null request counts as valid here, so nullness is left to other constraints.
    if (value == null) {
      return true;
    }

    boolean valid = true;
    // Boolean.TRUE.equals treats a null flag as disabled and avoids unboxing a null.
    if (Boolean.TRUE.equals(value.getMinionServiceEnabled())) {
      // An enabled minion needs both an id and a master.
      if (value.getMinionId() == null || value.getMinionId().isBlank()) {
        // Suppressing the default message keeps only the specific template. Repeating this at the
        // master check is harmless, so both violations can be reported together.
        context.disableDefaultConstraintViolation();
        context.buildConstraintViolationWithTemplate(
            "{saltminion.SALT_MINION_ID_EMPTY}"
        ).addConstraintViolation();
        valid = false;
      }
      if (value.getMaster() == null) {
        context.disableDefaultConstraintViolation();
        context.buildConstraintViolationWithTemplate(
            "{saltminion.SALT_MASTER_NULL}"
        ).addConstraintViolation();
        valid = false;
      }
    }
    return valid;
  }
}
