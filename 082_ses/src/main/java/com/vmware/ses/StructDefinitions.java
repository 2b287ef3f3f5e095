/*
 * Declares a public class in this package that holds no fields or methods.
 */
package com.vmware.ses;

public class StructDefinitions {

}
