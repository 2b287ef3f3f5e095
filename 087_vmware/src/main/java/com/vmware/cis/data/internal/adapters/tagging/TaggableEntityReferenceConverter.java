package com.vmware.cis.data.internal.adapters.tagging;

public interface TaggableEntityReferenceConverter {
}
