// Stand-in for the generated REST client model of the operations manager's internal API: a product's licensing file entry.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import lombok.Data;

@Data
public class Dlf {
    public enum ProductTypeEnum {
    }

    private ProductTypeEnum productType;
}
