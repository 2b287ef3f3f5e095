/*
 * Holds a product's name, version and public name, plus a mutable release URL, metadata, install
 * flag and lifecycle owner. toVersionCompatibilityString writes a product version as
 * "name:version", and fromVersionCompatibilityString parses that form back. compareTo orders by
 * name and then by version, while equality covers name, version and public name.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import com.google.common.base.Splitter;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Getter
@ToString(of = {"name", "version"})
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "version", "publicName", "releaseURL", "additionalMetadata", "automatedInstall", "lifecycleManagedBy"})))
@EqualsAndHashCode(of = {"name", "version", "publicName"})
public class ProductVersion implements Comparable<ProductVersion>, Cloneable {

    @NotBlank(message = "{lcm.LCM_ERROR_PRODUCT_NAME_BLANK}")
    private final String name;

    private final String version;

    private final String publicName;

    private URL releaseURL;

    private String additionalMetadata;

    private Boolean automatedInstall;

    private String lifecycleManagedBy;

    public ProductVersion(String name, String version, String publicName) {
        // With a single argument, isAnyBlank rejects null, empty or whitespace-only names; version
        // and public name are not checked.
        if (StringUtils.isAnyBlank(name)) {
            throw new IllegalArgumentException("name cannot be blank");
        }
        this.publicName = publicName;
        this.name = name;
        this.version = version;
    }

    public void setAdditionalMetadata(String additionalMetadata) {
        this.additionalMetadata = additionalMetadata;
    }

    public void setReleaseURL(URL releaseInfo) {
        this.releaseURL = releaseInfo;
    }

    public void setAutomatedInstall(Boolean automatedInstall) {
        this.automatedInstall = automatedInstall;
    }

    public void setLifecycleManagedBy(String lifecycleManagedBy) {
        this.lifecycleManagedBy = lifecycleManagedBy;
    }

    // For example, name "vcenter" and version "7.0.3" give "vcenter:7.0.3", and a null version
    // gives "vcenter:null".
    public String toVersionCompatibilityString() {
        return name + ":" + version;
    }

    public static ProductVersion fromVersionCompatibilityString(String productVersion, String publicName) {
        if (StringUtils.isBlank(productVersion)) {
            throw new IllegalArgumentException("Product version cannot be blank");
        }
        if (StringUtils.containsNone(productVersion, ':')) {
            throw new IllegalArgumentException("Product version illegal string");
        }
        // Parts are trimmed and empty ones dropped, so " esx : 8.0 " gives ["esx", "8.0"], while
        // "esx:" gives one part and "a:b:c" three, and the size check rejects both.
        List<String> resultList = Splitter.on(':')
                .trimResults()
                .omitEmptyStrings()
                .splitToList(productVersion);
        if (resultList.size() != 2) {
            throw new IllegalArgumentException("Product version illegal string");
        }
        return new ProductVersion(
                resultList.get(0),
                resultList.get(1),
                publicName
        );
    }

    @Override
    public int compareTo(ProductVersion o) {
        var compareName = this.name.compareTo(o.getName());
        // Names are compared case-sensitively first; when they are equal, versions are compared as
        // plain strings, so "10.0" sorts before "9.0". When this version is null, the zero name
        // result is returned.
        return compareName == 0 && this.version != null ? this.version.compareTo(o.getVersion()) : compareName;
    }

    @Override
    public ProductVersion clone() {
        try {
            // super.clone copies references, so the clone shares the same URL and string
            // instances.
            return (ProductVersion) super.clone();
        } catch (CloneNotSupportedException e) {
            URL urlCloned;
            try {
                if (getReleaseURL() != null) {
                    // NOSONAR
                    urlCloned = new URI(getReleaseURL().toString())
                            .toURL();
                } else {
                    urlCloned = null;
                }
            } catch (MalformedURLException | URISyntaxException malformedURLException) {
                // NOSONAR since we dont propagate
                urlCloned = null;
            }
            return new ProductVersion(
                    getName(),
                    getVersion(),
                    getPublicName(),
                    urlCloned,
                    getAdditionalMetadata(),
                    getAutomatedInstall(),
                    getLifecycleManagedBy()
            );
        }
    }
}
