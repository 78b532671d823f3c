package fr.caldalio.observe.spi.dto;

import fr.caldalio.observe.dto.referential.ReferentialDto;

import java.util.Set;

/**
 * A model of dtos: its name, the definitions of its dto types, and its referential types. Models
 * register as services (java.util.ServiceLoader).
 */
public interface DtoModelDefinition extends Iterable<IdDtoDefinition<?, ?>> {

    String getName();

    Set<Class<? extends ReferentialDto>> getReferentialTypes();
}
