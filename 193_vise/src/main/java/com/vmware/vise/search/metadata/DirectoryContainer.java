package com.vmware.vise.search.metadata;

import com.vmware.vise.search.impl.TypeRefDirectory;

import org.apache.commons.lang3.Validate;

/**
 * A container class that holds the metadata.
 */
public final class DirectoryContainer {
   private final PropertyDescriptorDirectory _propertyDirectory;
   private final RelationDescriptorDirectory _relationDirectory;

   /**
    * The container factory. Use the {@code Factory} to obtain a container.
    */
   public static final class Factory {

	   /**
	    * Creates a new container for the search metadata.
	    *
	    * @param typeRefDir The directory with the type descriptors
	    *
	    * @return DirectoryContainer
	    */
	   public static DirectoryContainer createContainer(
			   TypeRefDirectory typeRefDir) {
		   // The property directory must exist first because the relation directory is built on
		   // it.
		   PropertyDescriptorDirectory propertyDir =
				   new PropertyDescriptorDirectory(typeRefDir);
		   RelationDescriptorDirectory relationDir =
				   new RelationDescriptorDirectory(propertyDir);

		   return new DirectoryContainer(propertyDir, relationDir);
	   }
   }

   private DirectoryContainer(PropertyDescriptorDirectory propertyDirectory,
		   RelationDescriptorDirectory relationDirectory) {
      _propertyDirectory = propertyDirectory;

      _relationDirectory = relationDirectory;
   }

   /**
    * Adds a descriptor source to the containers directories.
    *
    * @param source The source of the metadata
    */
   public void addSource(DescriptorSource source) {
      Validate.notNull(source, "source");

      // Properties are added before relations, matching the construction order of the two
      // directories.
      _propertyDirectory.addAll(source.getProperties());

      _relationDirectory.addAll(source.getTypeRelationships());
   }

   /**
    * Clears the container.
    */
   public void clear() {
      // Empties both directories; the caller must re-add every remaining source to rebuild them.
      _propertyDirectory.clearAll();

      _relationDirectory.clearAll();
   }

   /**
    * @return PropertyDescriptorDirectory
    */
   public PropertyDescriptorDirectory getPropertyDirectory() {
      return _propertyDirectory;
   }

   /**
    * @return RelationDescriptorDirectory
    */
   public RelationDescriptorDirectory getRelationDirectory() {
      return _relationDirectory;
   }

}
