/*
 * Lists the ways a token is used: NA or BEARER.
 */
package com.vmware.vcenter.tokenservice.structures;

public enum TokenMethodType {
   NA,
   BEARER
}
