package com.vmware.cis.data.internal.provider;

public class QueryQualifyingConnection {
}
