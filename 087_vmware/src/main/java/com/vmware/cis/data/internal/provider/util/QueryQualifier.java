package com.vmware.cis.data.internal.provider.util;

public class QueryQualifier {
}
