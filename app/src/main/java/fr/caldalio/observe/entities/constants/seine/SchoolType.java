package fr.caldalio.observe.entities.constants.seine;

/**
 * Kind of school a set or an observed system is made on.
 */
public enum SchoolType {

    undefined,
    objectSchool,
    freeSchool
}
