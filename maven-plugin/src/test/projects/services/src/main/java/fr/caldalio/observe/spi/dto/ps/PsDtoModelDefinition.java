/*
 * Describes the DTO model named "ps" through the DtoModelDefinition contract. It reports VesselDto
 * as the model's only referential type, and iterating over it gives one definition per DTO type.
 * Each call to iterator builds new Definition objects for TripDto, ActivityDto and VesselDto.
 * Every definition returns false for isOpenable and 0 for getOpenPriority, so the definitions
 * differ only in their class and their selectable flag.
 */
package fr.caldalio.observe.spi.dto.ps;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.dto.data.ps.ActivityDto;
import fr.caldalio.observe.dto.data.ps.TripDto;
import fr.caldalio.observe.dto.referential.ReferentialDto;
import fr.caldalio.observe.dto.referential.VesselDto;
import fr.caldalio.observe.spi.dto.DtoModelDefinition;
import fr.caldalio.observe.spi.dto.IdDtoDefinition;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PsDtoModelDefinition implements DtoModelDefinition {

    @Override
    public String getName() {
        return "ps";
    }

    @Override
    public Set<Class<? extends ReferentialDto>> getReferentialTypes() {
        return Set.of(VesselDto.class);
    }

    @Override
    public Iterator<IdDtoDefinition<?, ?>> iterator() {
        // List.of fixes the order, so callers always see TripDto first and VesselDto last.
        // VesselDto is listed here as well as in getReferentialTypes. ActivityDto is the only type
        // that is not selectable.
        return List.<IdDtoDefinition<?, ?>>of(new Definition<>(TripDto.class, true), new Definition<>(ActivityDto.class, false), new Definition<>(VesselDto.class, true)).iterator();
    }

    /**
     * Holds a DTO class and a selectable flag. The second type argument is fixed to Object.
     */
    static class Definition<D extends IdDto> implements IdDtoDefinition<D, Object> {

        private final Class<D> dtoType;
        private final boolean selectable;

        Definition(Class<D> dtoType, boolean selectable) {
            this.dtoType = dtoType;
            this.selectable = selectable;
        }

        @Override
        public Class<D> toDtoType() {
            return dtoType;
        }

        @Override
        public boolean isSelectable() {
            return selectable;
        }

        @Override
        public boolean isOpenable() {
            return false;
        }

        @Override
        public int getOpenPriority() {
            return 0;
        }
    }
}
