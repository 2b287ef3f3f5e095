/*
 * Mutable record of one license's key, name, entity display name, expiry, edition and expired
 * flag, created through a Lombok builder.
 */
package com.vmware.evo.sddc.lcm.model.license;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The constructor's property names must follow field declaration order, which the generated
 * constructor's parameters use.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"licenseKey", "licenseName", "entityDisplayName", "expirationDate", "editionKey", "isExpired"}))
public class LicenseInfo {

    private String licenseKey;
    private String licenseName;
    private String entityDisplayName;
    private Long expirationDate;
    private String editionKey;
    private Boolean isExpired;

}
