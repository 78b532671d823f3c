package fr.caldalio.observe.spi.module;

import fr.caldalio.observe.dto.BusinessDto;
import fr.caldalio.observe.dto.data.ContainerDto;
import fr.caldalio.observe.dto.data.SimpleDto;
import fr.caldalio.observe.dto.referential.ReferentialDto;

import java.util.Set;

/**
 * The business model of a project: its kinds of data dtos and how they map to each other. A
 * project registers its own as a service (java.util.ServiceLoader).
 */
public abstract class BusinessProject {

    public static boolean isReferential(Class<? extends BusinessDto> dtoType) {
        return ReferentialDto.class.isAssignableFrom(dtoType);
    }

    public abstract Set<Class<? extends ContainerDto<?>>> getContainerDataTypes();

    public abstract Set<Class<? extends SimpleDto>> getSimpleDataTypes();

    public abstract Mapping getMapping();

    /**
     * The links between the dto types of the project.
     */
    public interface Mapping {

        /**
         * @return the type of the references to {@code dtoType}, or null if it has none
         */
        Class<?> getReferenceType(Class<? extends BusinessDto> dtoType);

        /**
         * @return the dto that holds {@code dtoType} (itself when it holds itself)
         */
        Class<? extends BusinessDto> getMainDtoType(Class<? extends BusinessDto> dtoType);
    }
}
