/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.esx.settings.repository.software.alternative_images;

public class StructDefinitions {

}
