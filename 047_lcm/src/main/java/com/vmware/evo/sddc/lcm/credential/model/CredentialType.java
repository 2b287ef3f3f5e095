/*
 * Lists the kinds of credential as enum constants; the names are case-sensitive, so Administrator
 * differs from ADMINISTRATOR.
 */
package com.vmware.evo.sddc.lcm.credential.model;

public enum CredentialType {
    SSO, SSH, FTP, HTTP, API, Administrator, Certificate, BASIC_AUTH, PROXY_USER
}
