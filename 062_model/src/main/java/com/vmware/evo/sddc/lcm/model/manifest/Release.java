/*
 * Models a product release: its product and version, a BOM of product versions, SKUs, release
 * updates, patch bundles and dates. The setters keep these rules: the BOM must be non-empty with
 * unique product names, a release date can be set only once the BOM has entries, and EOL cannot
 * come before the release date. The BOM and update helpers replace entries matched by name or by
 * equality. compareTo orders releases by product and then by VMwareProductVersion, and clone
 * copies the collections so that edits on the copy leave the original's lists alone.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.UtcTimeDeserializer;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Getter
@ToString(of = {"product", "version"})
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"product", "version", "minCompatibleVcfVersion", "description", "releaseDate", "bom", "sku", "updates", "patchBundles", "eol", "upgradeOrder", "minInstallerVersion"})))
@EqualsAndHashCode(of = {"product", "version", "sku"})
public class Release implements Comparable<Release>, Cloneable {
    @NotBlank(message = "Release product name cannot be blank. Ex: VCF")
    private final String product;

    @NotBlank(message = "Release product version cannot be blank. Ex: 3.7.0")
    private final String version;

    private String minCompatibleVcfVersion;

    private String description;

    @NotNull(message = "Release releaseDate cannot be null. Ex: 1552978800000 in epoch")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Long releaseDate;

    @NotEmpty(message = "Release should contain BOM's")
    private Collection<ProductVersion> bom;

    @Setter
    private Collection<SkuBomDetails> sku;

    private Collection<ReleaseUpdate> updates;

    private Collection<PatchBundle> patchBundles;

    private Long eol;

    private String upgradeOrder;

    private String minInstallerVersion;

    public Release(String product, String version) {
        // Both product and version must be non-blank, and every collection starts as an empty list
        // so the add and remove helpers can be used straight away.
        if (StringUtils.isAnyBlank(product, version)) {
            throw new IllegalArgumentException("name or, version cannot be blank");
        }
        this.product = product;
        this.version = version;
        this.bom = Lists.newArrayList();
        this.sku = Lists.newArrayList();
        this.updates = Lists.newArrayList();
        this.patchBundles = Lists.newArrayList();
    }

    public void setMinCompatibleVcfVersion(String vcfVersion) {
        this.minCompatibleVcfVersion = vcfVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReleaseDate(Long releaseDate) {
        // This needs an order of calls: setBom or updateReleaseBom must add entries before
        // setReleaseDate, or this throws.
        if (this.bom.isEmpty()) {
            throw new UnsupportedOperationException("Release BOM cannot be empty");
        }
        this.releaseDate = releaseDate;
    }

    public ProductVersion getProductVersionFromReleaseBom(String productName) {
        // Names match ignoring case, and the result is null when no entry matches; productName
        // must be non-null because equalsIgnoreCase is called on it.
        return this.bom.stream()
                .filter(x -> productName.equalsIgnoreCase(x.getName()))
                .findAny()
                .orElse(null);
    }

    public void setBom(Collection<ProductVersion> bom) {
        if (CollectionUtils.isEmpty(bom)) {
            throw new IllegalArgumentException("bom cannot be null or, empty");
        }
        // Duplicates are found by exact, case-sensitive name: for [esx 7.0, esx 8.0], put returns
        // the first entry when the second is added, so the call throws whatever the versions,
        // while "ESX" and "esx" both pass.
        Map<String, ProductVersion> map = Maps.newHashMap();
        Collection<ProductVersion> duplicates = Lists.newArrayList();
        for (ProductVersion element : bom) {
            ProductVersion prev = map.put(element.getName(), element);
            if (prev != null) {
                duplicates.add(element);
                duplicates.add(prev);
            }
        }
        if (duplicates.size() > 0) {
            throw new IllegalArgumentException("Duplicate product or, versions in the bom");
        }
        // The BOM is stored as a new list built from the argument, so later changes made through
        // updateReleaseBom don't touch the caller's collection.
        this.bom = bom.stream()
                .collect(Collectors.toList());
    }

    public void updateReleaseBom(ProductVersion productVersion) {
        if (productVersion == null) {
            throw new IllegalArgumentException("cannot be null");
        }
        var result = this.bom
                .stream()
                .filter(x -> productVersion.getName().equalsIgnoreCase(x.getName()))
                .findAny()
                .orElse(null);

        // With no case-insensitive name match, the entry is appended; otherwise the whole BOM is
        // mapped with the match replaced and passed through setBom, which checks again for
        // duplicates.
        if (result == null) {
            this.bom.add(productVersion);
        } else {
            this.setBom(this.bom
                    .stream()
                    .map(x -> x.getName().equalsIgnoreCase(productVersion.getName()) ? productVersion : x)
                    .collect(Collectors.toList()));
        }
        this.bom = this.bom
                .stream()
                .collect(Collectors.toList());
    }

    public void removeProductFromReleaseBom(String productName) {
        var it = this.bom.iterator();
        while (it.hasNext()) {
            var element = it.next();
            // Only the first case-insensitive match is removed, and an unknown name leaves the BOM
            // unchanged.
            if (element.getName().equalsIgnoreCase(productName)) {
                it.remove();
                break;
            }
        }
    }

    public void setPatchBundles(Collection<PatchBundle> bundles) {
        // Null is rejected but an empty collection is accepted; the given collection is stored as
        // is, so the caller's later changes show through.
        if (bundles == null) {
            throw new IllegalArgumentException("Patch bundles cannot be null");
        }
        this.patchBundles = bundles;
    }

    // Adds the update, replacing any equal entry already in the list
    public void addReleaseUpdate(ReleaseUpdate update) {
        if (update == null) {
            throw new IllegalArgumentException("Release update cannot be null");
        }

        if (!update.getProductName().equals(this.product)) {
            throw new IllegalArgumentException("Release update must be for the same product release");
        }

        if (!update.getBaseProductVersion().equals(this.version)) {
            throw new IllegalArgumentException("Release update must be for the same product release version");
        }

        // The update is appended, then every element equal to it is mapped to the new instance and
        // distinct drops repeats. For example, [A, B] plus B2 equal to B becomes [A, B, B2], then
        // [A, B2, B2], then [A, B2].
        this.updates.add(update);
        this.updates = this.updates
                .stream()
                .map(x -> x.equals(update)
                        ? update
                        : x)
                .distinct()
                .collect(Collectors.toList());
    }

    public void removeReleaseUpdate(String releaseUpdateId) {
        var it = this.updates.iterator();
        while (it.hasNext()) {
            var element = it.next();
            // Only the first update with a matching id is removed.
            if (element.getId().equals(releaseUpdateId)) {
                it.remove();
                break;
            }
        }
    }

    public void setEol(Long eol) {
        if (eol == null) {
            throw new UnsupportedOperationException("EOL cannot be null");
        }
        // For example, with releaseDate 1000 an eol of 900 throws; when no release date is set,
        // any non-null eol is accepted.
        if (this.releaseDate != null && eol.compareTo(this.releaseDate) < 0) {
            throw new UnsupportedOperationException("EOL cannot be smaller than release date");
        }
        this.eol = eol;
    }

    @Override
    public int compareTo(Release o) {
        var compareName = this.product.compareTo(o.getProduct());
        // Versions are parsed with VMwareProductVersion here rather than compared as strings as in
        // ProductVersion.
        return compareName == 0 ? new VMwareProductVersion(this.version)
                .compareTo(new VMwareProductVersion(o.getVersion()))
                : compareName;
    }

    public void setUpgradeOrder(String upgradeOrder) {
        this.upgradeOrder = upgradeOrder;
    }

    public void setMinInstallerVersion(String minInstallerVersion) {
        this.minInstallerVersion = minInstallerVersion;
    }

    @Override
    public Release clone() {
        try {
            // Shallow copy of the elements: the bom, sku, updates and patchBundles collections are
            // copied into new lists, so adding or removing on the clone leaves the original intact.
            var cloneRelease = (Release) super.clone();
            // copyOf keeps a null collection null, which can happen with the all-args constructor.
            cloneRelease.bom = copyOf(this.bom);
            cloneRelease.sku = copyOf(this.sku);
            cloneRelease.updates = copyOf(this.updates);
            cloneRelease.patchBundles = copyOf(this.patchBundles);
            return cloneRelease;
        } catch (CloneNotSupportedException e) {
            // The fallback clones the elements of sku, bom and patchBundles through their own
            // clone methods, a deeper copy than the main path makes.
            var cloneRelease = new Release(this.product, this.version);
            cloneRelease.sku = this.getSku()
                    .stream()
                    .map(SkuBomDetails::clone)
                    .collect(Collectors.toList());
            cloneRelease.bom = this.getBom()
                    .stream()
                    .map(ProductVersion::clone)
                    .collect(Collectors.toList());
            cloneRelease.description = this.getDescription();
            cloneRelease.eol = this.getEol();
            cloneRelease.upgradeOrder = this.upgradeOrder;
            cloneRelease.minCompatibleVcfVersion = this.getMinCompatibleVcfVersion();
            cloneRelease.releaseDate = this.getReleaseDate();
            cloneRelease.patchBundles = this.getPatchBundles()
                    .stream()
                    .map(PatchBundle::clone)
                    .collect(Collectors.toList());
            cloneRelease.updates = cloneRelease.getUpdates()
                    .stream()
                    .map(ReleaseUpdate::clone)
                    .collect(Collectors.toList());
            cloneRelease.setUpgradeOrder(this.upgradeOrder);
            cloneRelease.setMinInstallerVersion(this.getMinInstallerVersion());
            return cloneRelease;
        }
    }

    private static <T> Collection<T> copyOf(Collection<T> source) {
        return source == null ? null : Lists.newArrayList(source);
    }
}
