/*
 * Immutable reference to a DTO, made of its type plus an id and timestamp that may be null. Static
 * factories build it, and the instance `of` methods return copies with one field replaced.
 * Persisted state depends only on whether the id is null, and the ToolkitId accessors delegate to
 * the id and timestamp getters.
 */
package fr.caldalio.observe.dto;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

public class ShortIdDto implements ObserveDto, ToolkitId {

    private final Class<? extends IdDto> type;

    private final String id;
    private final Date timestamp;

    static public ShortIdDto of(Class<? extends IdDto> type) {
        return of(type, null, null);
    }

    static public ShortIdDto of(Class<? extends IdDto> type, String id) {
        return of(type, id, null);
    }

    static public ShortIdDto of(Class<? extends IdDto> type, String id, Date timestamp) {
        return new ShortIdDto(type, id, timestamp);
    }

    /**
     * Copies the topia id and last update date from the given ToolkitId, which must not be null.
     */
    static public ShortIdDto of(Class<? extends IdDto> type, ToolkitId id) {
        return new ShortIdDto(type, id.getTopiaId(), id.getLastUpdateDate());
    }

    /**
     * Type is mandatory, so a null type throws NullPointerException, while id and timestamp may be
     * null.
     */
    protected ShortIdDto(Class<? extends IdDto> type, String id, Date timestamp) {
        this.type = Objects.requireNonNull(type);
        this.id = id;
        this.timestamp = timestamp;
    }

    /**
     * Keeps type and timestamp and leaves the receiver unchanged; for example, `of((String)
     * null).isPersisted()` is false.
     */
    public ShortIdDto of(String id) {
        return new ShortIdDto(type, id, timestamp);
    }

    public ShortIdDto of(Date timestamp) {
        return new ShortIdDto(type, id, timestamp);
    }

    public Class<? extends IdDto> getType() {
        return type;
    }

    public Optional<String> getOptionalId() {
        return Optional.ofNullable(id);
    }

    public Optional<Date> getOptionalTimestamp() {
        return Optional.ofNullable(timestamp);
    }

    @Override
    public String getId() {
        return id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Timestamp is ignored, so an instance with a timestamp but no id still counts as not
     * persisted.
     */
    public boolean isPersisted() {
        return getId() != null;
    }

    public boolean isNotPersisted() {
        return !isPersisted();
    }

    @Override
    public String getTopiaId() {
        return getId();
    }

    @Override
    public Date getLastUpdateDate() {
        return getTimestamp();
    }
}
