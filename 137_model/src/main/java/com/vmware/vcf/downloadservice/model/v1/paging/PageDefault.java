/*
 * Default paging values, held as strings: page number 1, size 10.
 */
package com.vmware.vcf.downloadservice.model.v1.paging;

public interface PageDefault {
   final String NUMBER = "1";
   final String SIZE = "10";
}
