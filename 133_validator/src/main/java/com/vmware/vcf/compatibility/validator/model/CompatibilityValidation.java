package com.vmware.vcf.compatibility.validator.model;

import jakarta.validation.constraints.NotNull;

import java.util.HashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Class to store the results of compatibility validations between product versions for a given
 * domain.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CompatibilityValidation {
  // Whether all validated product versions are compatible.
  @Builder.Default private boolean compatible = true;

  // A set of product version pairs that are incompatible.
  @Builder.Default
  @Setter(AccessLevel.NONE)
  private Set<ImmutablePair<ProductTypeVersion, ProductTypeVersion>> incompatibleProductPairs =
      new HashSet<>();

  /**
   * Product versions that were validated without any compatibility data being found for them;
   * aggregation merges these by set union.
   */
  @Builder.Default
  private Set<ProductTypeVersion> productVersionsWithoutCompatibilityData = new HashSet<>();

  /**
   * Defaults to empty rather than null when built without a domain ID.
   */
  @Builder.Default private String domainId = "";

  // Adds a pair of objects to the set of incompatible product version pairs. This function avoids
  // adding the pair (p_1, p_2) if (p_2, p_1) is already in the set (or vice versa).
  public void addIncompatibleProductPair(final ProductTypeVersion prod1,
                                            final ProductTypeVersion prod2) {
    // The pair is treated as unordered for dedup: (a, b) and (b, a) are stored once, in whichever
    // order arrived first.
    ImmutablePair<ProductTypeVersion, ProductTypeVersion> productPair =
        new ImmutablePair<>(prod1, prod2);

    ImmutablePair<ProductTypeVersion, ProductTypeVersion> reverseProductPair =
        new ImmutablePair<>(prod2, prod1);

    // This works only if incompatibleProductPairs is not null; the builder default and the missing
    // setter keep it non-null unless the all-args constructor is given null.
    if (!this.incompatibleProductPairs.contains(productPair)
        && !this.incompatibleProductPairs.contains(reverseProductPair)) {
      this.incompatibleProductPairs.add(productPair);
    }
  }

  // Aggregates validation results from one validation object to another. Equivalent to
  // this_new.condition = this_old.condition && other.condition, for all conditions of interest.
  // The resulting object is this one, so it keeps its own domain ID.
  public CompatibilityValidation aggregateValidations(@NotNull final CompatibilityValidation other) {
    // A null other is tolerated despite the NotNull annotation, leaving this object unchanged.
    if (other == null) {
      return this;
    }

    // this_new.compatible = this_old.compatible && other.compatible
    this.compatible &= other.isCompatible();

    // this_new.incompatibleProductPairs = this_old.incompatibleProductPairs U other.incompatibleProductPairs
    // uses addIncompatibleProductPair to avoid adding an inverted pair that is already present.
    if (other.getIncompatibleProductPairs() != null) {
      // Merging pair by pair keeps the reversed-pair rule; a plain addAll could store both (a, b)
      // and (b, a).
      other.getIncompatibleProductPairs().forEach(otherIncompatPair ->
          this.addIncompatibleProductPair(otherIncompatPair.getLeft(),
              otherIncompatPair.getRight()));
    }

    // this_new.productVersionsWithoutCompatibilityData = this_old.productVersionsWithoutCompatibilityData U
    // other.productVersionsWithoutCompatibilityData
    if (other.getProductVersionsWithoutCompatibilityData() != null) {
      // This mutates and returns this object, so the caller's instance accumulates results across
      // successive calls.
      this.productVersionsWithoutCompatibilityData.addAll(
          other.getProductVersionsWithoutCompatibilityData());
    }

    return this;
  }
}
