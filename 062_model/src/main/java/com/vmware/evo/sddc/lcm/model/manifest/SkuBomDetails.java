/*
 * Groups a named list of product-version BOM entries with SKU-specific patch bundles. Lombok
 * equality uses name, description and bom but ignores the patch bundles. Ordering compares names
 * first and, on a tie, walks both BOMs element by element after sorting them in descending order.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import com.google.common.collect.Lists;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(exclude = "skuSpecificPatchBundles")
public class SkuBomDetails implements Comparable<SkuBomDetails>, Cloneable {
  private String name;
  private String description;
  /**
   * Both collections start as empty ArrayLists, so getters return non-null unless a setter was
   * given null.
   */
  private Collection<SkuSpecificPatchBundles> skuSpecificPatchBundles = Lists.newArrayList();

  @NotEmpty(message = "Sku bom details should contain BOM's")
  private Collection<ProductVersion> bom = Lists.newArrayList();

  @Override
  public SkuBomDetails clone() {
    try {
      // The shallow copy shares the same collection objects, so adding to the clone's bom also
      // changes the original's.
      return (SkuBomDetails) super.clone();
    } catch (CloneNotSupportedException e) {
      SkuBomDetails skuBomDetailsClone = new SkuBomDetails();
      skuBomDetailsClone.setName(this.getName());
      skuBomDetailsClone.setDescription(this.getDescription());
      // The fallback builds new lists of cloned elements instead of sharing the originals.
      skuBomDetailsClone.setSkuSpecificPatchBundles(this.getSkuSpecificPatchBundles().stream().map(SkuSpecificPatchBundles::clone).collect(Collectors.toList()));
      skuBomDetailsClone.setBom(this.getBom().stream().map(ProductVersion::clone).collect(Collectors.toList()));

      return skuBomDetailsClone;
    }
  }

  @Override
  public int compareTo(@NotNull SkuBomDetails o) {
    // name is dereferenced directly, so a null name on this side throws NullPointerException.
    int compareName = name.compareTo(o.getName());
    // If either bom is null, names alone decide, so equal names then give 0.
    if (compareName == 0 && this.getBom() != null && o.getBom() != null) {
      return compareBomCollection(this.getBom(), o.getBom());
    } else {
      return compareName;
    }
  }

  private int compareBomCollection(@NotNull Collection<ProductVersion> bomCollection, @NotNull Collection<ProductVersion> otherBomCollection) {
    // Sorted copies leave the stored collections untouched and pair the largest entries first by
    // ProductVersion's natural order, so input order does not matter.
    Iterator<ProductVersion> sortedBomsIterator =  bomCollection.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList()).iterator();
    Iterator<ProductVersion> otherSortedBomsIterator =  otherBomCollection.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList()).iterator();
    while (sortedBomsIterator.hasNext() && otherSortedBomsIterator.hasNext()) {
      ProductVersion currentBom = sortedBomsIterator.next();
      ProductVersion otherBom = otherSortedBomsIterator.next();
      int compareBom = currentBom.compareTo(otherBom);
      if (compareBom != 0) {
        return compareBom;
      }
    }
    // If one of the lists is completely iterated before the other
    if (sortedBomsIterator.hasNext()) {
      return 1;
    } else if (otherSortedBomsIterator.hasNext()) {
      return -1;
    } else {
      // Both the lists are equal
      return 0;
    }
  }
}
