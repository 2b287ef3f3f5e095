// Stand-in for the credential store service's credential types (the constants its callers use).
package com.vmware.evo.sddc.css.model;

public enum CredentialType {
    SSH, FTP
}
