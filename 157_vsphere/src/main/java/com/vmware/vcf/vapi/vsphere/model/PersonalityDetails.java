/*
 * Holds the descriptive data of a personality: display names, description, zip and JSON file URIs,
 * base image name and version, owner, owner data and software spec. Lombok supplies accessors, a
 * builder, equality and a string form.
 */
package com.vmware.vcf.vapi.vsphere.model;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = {@ConstructorProperties({"personalityDisplayName",
    "personalityDescription", "personalityZipFileUri", "personalityJsonFileUri", "personalityBaseImageDisplayName",
    "personalityBaseImageDisplayVersion", "personalityOwner", "personalityOwnerData", "personalitySoftwareSpec"})})
public class PersonalityDetails {
    private String personalityDisplayName;
    private String personalityDescription;
    // These URIs are plain strings, so nothing here parses or validates them.
    private String personalityZipFileUri;
    private String personalityJsonFileUri;
    private String personalityBaseImageDisplayName;
    private String personalityBaseImageDisplayVersion;
    private String personalityOwner;
    private PersonalityOwnerData personalityOwnerData;
    private String personalitySoftwareSpec;
}
