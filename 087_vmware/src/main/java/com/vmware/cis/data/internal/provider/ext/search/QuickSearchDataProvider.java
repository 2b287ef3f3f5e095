package com.vmware.cis.data.internal.provider.ext.search;

public class QuickSearchDataProvider {
}
