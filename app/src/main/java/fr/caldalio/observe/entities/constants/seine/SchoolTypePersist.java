package fr.caldalio.observe.entities.constants.seine;

/**
 * Kind of school of a stored set; same constants as SchoolType.
 */
public enum SchoolTypePersist {

    undefined,
    objectSchool,
    freeSchool
}
