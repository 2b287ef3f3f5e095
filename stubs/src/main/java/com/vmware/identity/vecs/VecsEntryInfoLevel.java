// Stand-in for the certificate store client: how much of an entry is read.
package com.vmware.identity.vecs;

public enum VecsEntryInfoLevel {
    ENTRY_INFO_LEVEL_1, ENTRY_INFO_LEVEL_2
}
