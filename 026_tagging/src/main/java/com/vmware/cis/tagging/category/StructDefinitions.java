package com.vmware.cis.tagging.category;

/**
 * Declares no fields or methods; the class body is empty.
 */
public class StructDefinitions {






}
