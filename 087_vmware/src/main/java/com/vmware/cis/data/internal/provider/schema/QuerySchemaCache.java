package com.vmware.cis.data.internal.provider.schema;

public class QuerySchemaCache {
}
