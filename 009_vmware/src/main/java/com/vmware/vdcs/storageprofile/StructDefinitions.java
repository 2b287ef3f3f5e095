/*
 * Declares an empty class with no fields or methods here.
 */
package com.vmware.vdcs.storageprofile;

public class StructDefinitions
{
}
